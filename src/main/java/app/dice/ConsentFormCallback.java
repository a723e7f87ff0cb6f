/*
 * Turns a consent form outcome into a boolean for the owner's settings: a null error reports true
 * and any non-null error reports false.
 */
package app.dice;

import app.consent.error.ConsentError;
import app.settings.AppSettings;

import com.google.android.gms.internal.ads.Id;

public final class ConsentFormCallback {
   public final Id owner;

   public ConsentFormCallback(Id owner) {
      this.owner = owner;
   }

   public final void handleResult(ConsentError error) {
      AppSettings settings = owner.settings;
      if (error == null) {
         settings.onConsentResult(true);
      } else {
         settings.onConsentResult(false);
      }
   }
}
