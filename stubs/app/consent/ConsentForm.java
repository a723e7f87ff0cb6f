// Stand-in for the consent SDK's loaded form (not served here).
package app.consent;

import android.app.Application;
import android.app.Dialog;

import app.consent.error.ConsentError;
import app.dice.ConsentFormCallback;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Dismissing unregisters the lifecycle hook, closes any dialog and calls the dismiss listener;
 * getAndSet clears both references, so a repeated dismiss reports nothing.
 */
public final class ConsentForm {
   public final AtomicBoolean showInvoked = new AtomicBoolean();
   public final boolean isPrivacyOptionsForm = false;
   public final Application application;
   public final ConsentContext activityHolder;
   public final FormView formView;
   public final AtomicReference<ActivityLifecycleHook> lifecycleCallbacks = new AtomicReference<>();
   public final AtomicReference<ConsentFormCallback> dismissListener = new AtomicReference<>();
   public Dialog dialog;

   public ConsentForm(Application application, ConsentContext store) {
      this.application = application;
      this.activityHolder = store;
      this.formView = new FormView(this);
   }

   /** Closes the form and tells the dismiss listener, once, how it ended (null: no error). */
   void dismiss(ConsentError error) {
      ActivityLifecycleHook hook = lifecycleCallbacks.getAndSet(null);
      if (hook != null) {
         application.unregisterActivityLifecycleCallbacks(hook);
      }
      if (dialog != null) {
         dialog.dismiss();
      }
      ConsentFormCallback listener = dismissListener.getAndSet(null);
      if (listener != null) {
         listener.handleResult(error);
      }
   }
}
