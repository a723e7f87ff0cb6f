// Stand-in for Firebase's Firebase entry point (not served here).
package com.google.firebase

object Firebase
