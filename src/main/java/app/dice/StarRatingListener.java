/*
 * Handles taps on three star images. Each listener's index fixes its rating: 0 gives one star, 1
 * gives two, and any other index gives three. Every tap shows the text field and button and opens
 * the keyboard on the field. It then gives the first n stars one image and the rest another, and
 * stores n in a shared IntRef.
 */
package app.dice;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.privevan.jhandimunda.MainActivity;

import kotlin.jvm.internal.Ref;

public final class StarRatingListener implements View.OnClickListener {
   public final int index;
   public final EditText textField;
   public final Button button;
   public final MainActivity activity;
   public final ImageView star1;
   public final ImageView star2;
   public final ImageView star3;
   /**
    * Instances built with the same IntRef share one rating, so the last tap wins. For example,
    * tapping the second star sets element to 2.
    */
   public final Ref.IntRef stars;

   public StarRatingListener(EditText textField, Button button, MainActivity activity, ImageView star1, ImageView star2, ImageView star3, Ref.IntRef stars, int index) {
      this.index = index;
      this.textField = textField;
      this.button = button;
      this.activity = activity;
      this.star1 = star1;
      this.star2 = star2;
      this.star3 = star3;
      this.stars = stars;
   }

   @Override
   public final void onClick(View view) {
      switch (this.index) {
         case 0: {
            textField.setVisibility(View.VISIBLE);
            button.setVisibility(View.VISIBLE);
            // The field is made visible before showKeyboard is called on it.
            MainActivity.showKeyboard(textField, activity);
            star1.setImageResource(2131165511);
            star2.setImageResource(2131165510);
            star3.setImageResource(2131165510);
            stars.element = 1;
            return;
         }
         case 1: {
            textField.setVisibility(View.VISIBLE);
            button.setVisibility(View.VISIBLE);
            MainActivity.showKeyboard(textField, activity);
            star1.setImageResource(2131165511);
            star2.setImageResource(2131165511);
            star3.setImageResource(2131165510);
            stars.element = 2;
            return;
         }
         // default covers index 2 and any larger value, all treated as three stars.
         default: {
            textField.setVisibility(View.VISIBLE);
            button.setVisibility(View.VISIBLE);
            MainActivity.showKeyboard(textField, activity);
            star1.setImageResource(2131165511);
            star2.setImageResource(2131165511);
            star3.setImageResource(2131165511);
            stars.element = 3;
            return;
         }
      }
   }
}
