/*
 * Receives the outcome of loading a consent form and decides whether to show it. On load it stores
 * the form on the owner and reads the saved consent_status, but only once consent info has been
 * updated. If that status is 2 it shows the form in a full-screen translucent dialog on the main
 * thread. Any other status, or a load failure, goes straight to the owner's settings through
 * onConsentResult. Showing the form wires a lifecycle hook, the activity and a ConsentFormCallback
 * into the form, and that callback is stored as the form's dismiss listener.
 */
package app.dice;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.view.WindowCompat;

import app.consent.ActivityLifecycleHook;
import app.consent.ConsentContext;
import app.consent.ConsentForm;
import app.consent.ConsentInformation;
import app.consent.ConsentRunnable;
import app.consent.ConsentUtils;
import app.consent.FormError;
import app.consent.FormView;
import app.consent.callback.FormErrorCallback;
import app.consent.callback.FormLoadCallback;
import app.consent.error.ConsentError;

import com.google.android.gms.internal.ads.Id;

import java.util.Objects;

public final class ConsentFlowListener implements FormLoadCallback, FormErrorCallback {
   public final Id owner;

   public ConsentFlowListener(Id owner) {
      this.owner = owner;
   }

   @Override
   public void onFormLoaded(ConsentForm form) {
      owner.form = form;
      ConsentInformation consentInformation = owner.consentInformation;
      boolean ready;
      // infoUpdated is read under the info's own lock, so a write made on another thread is seen
      // here; only this snapshot is used afterwards.
      synchronized (consentInformation.lock) {
         ready = consentInformation.infoUpdated;
      }

      // consent status 2 means the form has to be shown
      if ((!ready ? 0 : consentInformation.store.preferences.getInt("consent_status", 0)) == 2) {
         ConsentForm loadedForm = owner.form;
         Activity activity = owner.activity;
         ConsentFormCallback callback = new ConsentFormCallback(owner);
         Handler mainHandler = ConsentUtils.mainHandler;
         // The thread check throws before showInvoked or any other form state is touched.
         if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method must be call on main thread.");
         }

         // compareAndSet lets only the first show go ahead. A later call finds true and reports
         // error code 3 through the callback. Its message depends on whether this is a privacy
         // options form.
         if (!loadedForm.showInvoked.compareAndSet(false, true)) {
            callback.handleResult(new FormError(!loadedForm.isPrivacyOptionsForm ? "ConsentForm#show can only be invoked once."
                    : "Privacy options form is being loading. Please try again later.", 3).build());
         } else {
            FormView formView = loadedForm.formView;
            ConsentContext consentContext = formView.consentContext;
            Objects.requireNonNull(consentContext);
            // The ConsentRunnable is posted to the form view's handler, so it runs after this
            // method returns, not inline.
            ConsentRunnable delayedTask = new ConsentRunnable(consentContext, 0);
            formView.handler.post(delayedTask);
            // The hook is registered with the application and also kept in lifecycleCallbacks, and
            // the activity is recorded in the form's holder before the dialog exists.
            ActivityLifecycleHook hook = new ActivityLifecycleHook(loadedForm, activity);
            loadedForm.application.registerActivityLifecycleCallbacks(hook);
            loadedForm.lifecycleCallbacks.set(hook);
            loadedForm.activityHolder.activity = activity;
            Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
            dialog.setContentView(loadedForm.formView);
            // A non-cancelable dialog is not closed by the back key or by touches outside it.
            dialog.setCancelable(false);
            Window window = dialog.getWindow();
            if (window == null) {
               callback.handleResult(new FormError("Activity with null windows is passed in.", 3).build());
            } else {
               // MATCH_PARENT, a transparent background and setDecorFitsSystemWindows(false)
               // together let the form view fill the whole screen, behind the system bars.
               window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
               window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
               window.setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
               WindowCompat.setDecorFitsSystemWindows(window, false);
               // The dismiss listener is set before show(), and the dialog is stored on the form
               // only after show() returns.
               loadedForm.dismissListener.set(callback);
               dialog.show();
               loadedForm.dialog = dialog;
               loadedForm.formView.sendEvent("UMP_messagePresented", "");
            }
         }
      } else {
         // Reached when info is not updated or the status is anything but 2. For example,
         // infoUpdated false with a stored 2 still yields 0 above and reports true.
         owner.settings.onConsentResult(true);
      }
   }

   @Override
   public void onFormLoadFailed(ConsentError error) {
      // A load failure reports false at once and shows nothing.
      owner.settings.onConsentResult(false);
   }
}
