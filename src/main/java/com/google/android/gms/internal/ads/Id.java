/*
 * Gathers what the consent flow needs in one place; the constructor copies activity.appSettings,
 * so that must be set before an Id is made, while consentInformation and form start null.
 */
package com.google.android.gms.internal.ads;

import android.app.Activity;

import app.consent.ConsentForm;
import app.consent.ConsentInformation;
import app.settings.AppSettings;

import com.privevan.jhandimunda.MainActivity;

/**
 * Holds the consent flow's parts: the activity, the consent information, the loaded form and the
 * activity's AppSettings, which takes the result.
 */
public final class Id {
   public Activity activity;
   public ConsentInformation consentInformation;
   public ConsentForm form;
   public AppSettings settings;

   public Id(MainActivity activity) {
      this.activity = activity;
      this.settings = activity.appSettings;
   }
}
