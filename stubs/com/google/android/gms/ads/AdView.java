// Stand-in for Google Mobile Ads' AdView (not served here): an empty banner view that keeps the
// request it was given until it is destroyed; no ad is fetched or shown.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A plain View, where Google Mobile Ads' AdView is a ViewGroup.
 */
public class AdView extends View {
   public AdRequest request;

   public AdView(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   public void loadAd(AdRequest request) {
      this.request = request;
   }

   public void destroy() {
      request = null;
   }
}
