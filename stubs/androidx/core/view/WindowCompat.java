// Stand-in for androidx.core's WindowCompat (not served here): hands on to the framework.
package androidx.core.view;

import android.view.Window;

public final class WindowCompat {
   private WindowCompat() {
   }

   /** False lets the window's content draw behind the system bars. */
   public static void setDecorFitsSystemWindows(Window window, boolean fits) {
      window.setDecorFitsSystemWindows(fits);
   }
}
