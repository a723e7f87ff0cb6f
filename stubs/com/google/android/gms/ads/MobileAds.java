// Stand-in for Google Mobile Ads' MobileAds (not served here): there is no ad service to start, so
// initialization completes at once.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
   private MobileAds() {
   }

   public interface OnInitializationCompleteListener {
      void onInitializationComplete();
   }

   public static void initialize(Context context, OnInitializationCompleteListener listener) {
      // Calls back at once on the calling thread and passes no status, unlike the SDK.
      listener.onInitializationComplete();
   }
}
