// Stand-in for the consent SDK's error callback (not served here).
package app.consent.callback;

import app.consent.error.ConsentError;

public interface FormErrorCallback {
   void onFormLoadFailed(ConsentError error);
}
