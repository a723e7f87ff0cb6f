// Stand-in for the consent SDK's internals (not served here): work posted to the form's handler;
// code 0 records that the form was presented.
package app.consent;

public final class ConsentRunnable implements Runnable {
   public final ConsentContext consentContext;
   public final int code;

   public ConsentRunnable(ConsentContext consentContext, int code) {
      this.consentContext = consentContext;
      this.code = code;
   }

   @Override
   public void run() {
      consentContext.preferences.edit().putLong("form_presented_at", System.currentTimeMillis()).apply();
   }
}
