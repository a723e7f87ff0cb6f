// Stand-in for androidx.core's SplashScreen (not served here): there is no splash to install, so
// the activity keeps its own theme.
package androidx.core.splashscreen

import android.app.Activity

class SplashScreen private constructor() {
    companion object {
        @JvmStatic
        fun Activity.installSplashScreen(): SplashScreen = SplashScreen()
    }
}
