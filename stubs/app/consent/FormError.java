// Stand-in for the consent SDK's internals (not served here): builds a ConsentError.
package app.consent;

import app.consent.error.ConsentError;

public final class FormError {
   private final String message;
   private final int code;

   public FormError(String message, int code) {
      this.message = message;
      this.code = code;
   }

   public ConsentError build() {
      return new ConsentError(code, message);
   }
}
