package app.util;

import android.view.Window;

public final class WindowUtils {
   private WindowUtils() {
   }

   /** False lets the window's content draw behind the system bars. */
   public static void setDecorFitsSystemWindows(Window window, boolean fits) {
      window.setDecorFitsSystemWindows(fits);
   }
}
