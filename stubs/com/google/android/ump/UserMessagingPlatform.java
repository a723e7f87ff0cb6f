// Stand-in for the consent SDK's UserMessagingPlatform (not served here).
package com.google.android.ump;

import android.content.Context;

import app.consent.ConsentInformation;

public final class UserMessagingPlatform {
   private UserMessagingPlatform() {
   }

   public static ConsentInformation getConsentInformation(Context context) {
      // A new object on each call; UMP returns one shared instance.
      return new ConsentInformation(context);
   }
}
