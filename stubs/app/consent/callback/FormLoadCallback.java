// Stand-in for the consent SDK's form-load callback (not served here).
package app.consent.callback;

import app.consent.ConsentForm;

public interface FormLoadCallback {
   void onFormLoaded(ConsentForm form);
}
