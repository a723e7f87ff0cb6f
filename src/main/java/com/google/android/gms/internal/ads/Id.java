package com.google.android.gms.internal.ads;

import com.privevan.jhandimunda.MainActivity;

/**
 * Holds the consent flow's parts: t the activity, u the consent information, v the loaded form
 * and w the activity's AppSettings, which takes the result.
 */
public final class Id {
   public Object t;
   public Object u;
   public Object v;
   public Object w;

   public Id(MainActivity activity) {
      this.t = activity;
      this.w = activity.appSettings;
   }
}
