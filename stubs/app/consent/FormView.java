// Stand-in for the consent SDK's form view (not served here): a short text and a button that
// records consent as obtained and closes the form.
package app.consent;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A fixed text and button, where the UMP SDK shows a form sent by its server.
 */
public final class FormView extends LinearLayout {
   public final ConsentContext consentContext;
   public final Handler handler = new Handler(Looper.getMainLooper());

   FormView(ConsentForm form) {
      super(form.application);
      this.consentContext = form.activityHolder;
      setOrientation(VERTICAL);
      setBackgroundColor(0xFFFFFFFF);
      setPadding(48, 48, 48, 48);
      TextView text = new TextView(form.application);
      text.setText("This app shows ads. We ask for your consent to use your data for them.");
      text.setTextColor(0xFF212121);
      addView(text);
      Button button = new Button(form.application);
      button.setText("Consent");
      button.setOnClickListener(view -> {
         consentContext.preferences.edit().putInt("consent_status", 3).apply();
         form.dismiss(null);
      });
      addView(button);
   }

   public void sendEvent(String name, String args) {
      Log.i("ConsentForm", name + " " + args);
   }
}
