/*
 * Reads and writes the app's preferences file, which is named after the package and private to the
 * app; apply updates memory at once and writes to disk later, so a read straight after sees the
 * new value.
 */
package app.settings;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's stored settings: dice faces, sound, effect, colour group and consent. */
public final class AppSettings {
   public final SharedPreferences prefs;

   /** MainActivity passes 13 as the code; it is not read. */
   public AppSettings(Context context, int code) {
      this.prefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
   }

   /** Stores the colour group, 1 to 5, that updateColors applies. */
   public final void saveColor(int colorGroup) {
      prefs.edit().putInt("colorBgPr", colorGroup).apply();
   }

   /** Stores the consent result; onCreate skips the consent flow once it is true. */
   public final void onConsentResult(boolean given) {
      prefs.edit().putBoolean("ConsentGiven", given).apply();
   }
}
