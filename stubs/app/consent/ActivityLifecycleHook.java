// Stand-in for the consent SDK's internals (not served here): closes the form, with an error, when
// the activity that shows it is destroyed.
package app.consent;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityLifecycleHook implements Application.ActivityLifecycleCallbacks {
   public final ConsentForm form;
   public final Activity activity;

   public ActivityLifecycleHook(ConsentForm form, Activity activity) {
      this.form = form;
      this.activity = activity;
   }

   @Override
   public void onActivityDestroyed(Activity destroyed) {
      if (destroyed == activity) {
         form.dismiss(new FormError("The activity was destroyed.", 3).build());
      }
   }

   @Override
   public void onActivityCreated(Activity a, Bundle state) {
   }

   @Override
   public void onActivityStarted(Activity a) {
   }

   @Override
   public void onActivityResumed(Activity a) {
   }

   @Override
   public void onActivityPaused(Activity a) {
   }

   @Override
   public void onActivityStopped(Activity a) {
   }

   @Override
   public void onActivitySaveInstanceState(Activity a, Bundle state) {
   }
}
