// Stand-in for the consent SDK's ConsentRequestParameters (not served here).
package com.google.android.ump;

/**
 * Keeps only the under-age tag; the consent SDK's builder also takes debug settings.
 */
public final class ConsentRequestParameters {
   public final boolean tagForUnderAgeOfConsent;

   private ConsentRequestParameters(boolean tagForUnderAgeOfConsent) {
      this.tagForUnderAgeOfConsent = tagForUnderAgeOfConsent;
   }

   public static final class Builder {
      private boolean tagForUnderAgeOfConsent;

      public Builder setTagForUnderAgeOfConsent(boolean tag) {
         this.tagForUnderAgeOfConsent = tag;
         return this;
      }

      public ConsentRequestParameters build() {
         return new ConsentRequestParameters(tagForUnderAgeOfConsent);
      }
   }
}
