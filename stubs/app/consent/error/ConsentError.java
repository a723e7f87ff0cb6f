// Stand-in for the consent SDK's error (not served here).
package app.consent.error;

public final class ConsentError {
   public final int code;
   public final String message;

   public ConsentError(int code, String message) {
      this.code = code;
      this.message = message;
   }
}
