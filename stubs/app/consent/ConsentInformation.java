// Stand-in for the consent SDK's consent information (not served here). Its stored
// "consent_status" is 0 unknown, 2 required, 3 obtained. There is no consent server: an update
// marks consent as required until the form has been answered, then a form is loaded.
package app.consent;

import android.app.Activity;
import android.content.Context;

import app.consent.callback.FormErrorCallback;
import app.consent.callback.FormLoadCallback;

import com.google.android.ump.ConsentRequestParameters;

public final class ConsentInformation {
   public final Object lock = new Object();
   public boolean infoUpdated;
   public final ConsentContext store;

   public ConsentInformation(Context context) {
      this.store = new ConsentContext(context);
   }

   /** The update cannot fail here, so onUpdateFailure is never called. */
   public <T extends FormLoadCallback & FormErrorCallback> void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params, T listener, FormErrorCallback onUpdateFailure) {
      // params is ignored and nothing is fetched, unlike the UMP SDK, which asks its consent
      // server.
      synchronized (lock) {
         if (store.preferences.getInt("consent_status", 0) != 3) {
            store.preferences.edit().putInt("consent_status", 2).apply();
         }
         infoUpdated = true;
      }
      if (activity.isFinishing()) {
         listener.onFormLoadFailed(new FormError("The activity is finishing.", 1).build());
      } else {
         listener.onFormLoaded(new ConsentForm(activity.getApplication(), store));
      }
   }
}
