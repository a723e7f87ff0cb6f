// Stand-in for Firebase Analytics (not served here): one instance that records nothing.
package com.google.firebase.analytics

import com.google.firebase.Firebase

object FirebaseAnalytics

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics
