package app.dice;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.delay.DelayedAction;
import com.afollestad.materialdialogs.MaterialDialog;
import kotlin.text.StringsKt;

/**
 * Replaces the input controls with the label, then posts DelayedAction with code 4 one second
 * later.
 */
public final class NameSubmitListener implements View.OnClickListener {
   public final EditText nameField;
   public final TextView label;
   public final Button button;
   public final ImageView image1;
   public final ImageView image2;
   public final ImageView image3;
   public final ImageView image4;
   public final ImageView image5;
   public final MaterialDialog dialog;

   public NameSubmitListener(EditText nameField, TextView label, Button button, ImageView image1, ImageView image2, ImageView image3, ImageView image4, ImageView image5, MaterialDialog dialog) {
      this.nameField = nameField;
      this.label = label;
      this.button = button;
      this.image1 = image1;
      this.image2 = image2;
      this.image3 = image3;
      this.image4 = image4;
      this.image5 = image5;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      StringsKt.trim(nameField.getText().toString()).toString();
      this.label.setVisibility(View.VISIBLE);
      // The text field, the button and all five images are removed from layout (GONE), leaving
      // only the label.
      nameField.setVisibility(View.GONE);
      this.button.setVisibility(View.GONE);
      this.image1.setVisibility(View.GONE);
      this.image2.setVisibility(View.GONE);
      this.image3.setVisibility(View.GONE);
      this.image4.setVisibility(View.GONE);
      this.image5.setVisibility(View.GONE);
      // The 1000 ms delay keeps the label visible for a second before the action runs on the main
      // looper.
      new Handler(Looper.getMainLooper()).postDelayed(new DelayedAction(dialog, 4), 1000L);
   }
}
