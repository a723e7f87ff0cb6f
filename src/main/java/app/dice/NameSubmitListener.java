/*
 * Handles the submit click of a rating dialog. On click it shows the label and hides the name
 * field, the button and the five star images. One second later it runs a DelayedAction built with
 * the dialog and the int 4.
 */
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

public final class NameSubmitListener implements View.OnClickListener {
   public final EditText nameField;
   public final TextView label;
   public final Button button;
   /**
    * The five stars are held only so the click can hide them; this listener never reads or changes
    * their images.
    */
   public final ImageView star1;
   public final ImageView star2;
   public final ImageView star3;
   public final ImageView star4;
   public final ImageView star5;
   public final MaterialDialog dialog;

   public NameSubmitListener(EditText nameField, TextView label, Button button, ImageView star1, ImageView star2, ImageView star3, ImageView star4, ImageView star5, MaterialDialog dialog) {
      this.nameField = nameField;
      this.label = label;
      this.button = button;
      this.star1 = star1;
      this.star2 = star2;
      this.star3 = star3;
      this.star4 = star4;
      this.star5 = star5;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      StringsKt.trim(nameField.getText().toString()).toString();
      // The label is shown before the other views are hidden, so the dialog is never left without
      // a visible view.
      this.label.setVisibility(View.VISIBLE);
      // The text field, the button and all five stars are removed from layout (GONE), leaving
      // only the label.
      nameField.setVisibility(View.GONE);
      this.button.setVisibility(View.GONE);
      this.star1.setVisibility(View.GONE);
      this.star2.setVisibility(View.GONE);
      this.star3.setVisibility(View.GONE);
      this.star4.setVisibility(View.GONE);
      this.star5.setVisibility(View.GONE);
      // The handler is bound to the main looper, so the action runs on the UI thread 1000 ms after
      // the click.
      new Handler(Looper.getMainLooper()).postDelayed(new DelayedAction(dialog, 4), 1000L);
   }
}
