/*
 * Gathers activity_main's views into final fields so MainActivity and the tests reach them without
 * repeated lookups; the constructor only stores its arguments, so their order must match the views
 * passed in.
 */
package app.dice.binding;

import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The views of activity_main, bound by hand in MainActivity.onCreate. The root is passed twice:
 * as the binding's root and as the root_layout view.
 */
public final class ActivityBinding {
   public final ConstraintLayout rootView;
   public final ToolbarBinding inforToolbar;
   public final AppCompatButton rollButton;
   /**
    * AnimatorEndListener with code 1 hides it again when its animator ends.
    */
   public final ImageView sum;
   public final ImageView sumType;
   public final ConstraintLayout rootLayout;
   public final ConstraintLayout linearSum;
   /**
    * The zero row shows the round's score faces, which the tests expect in Score's sorted order,
    * with 35 px left padding where a face differs from the one before it.
    */
   public final ImageView zeroOne;
   public final ImageView zeroTwo;
   public final ImageView zeroThree;
   public final ImageView zeroFour;
   public final ImageView zeroFive;
   public final ImageView zeroSix;
   /**
    * The one row shows the six rolled dice as small faces.
    */
   public final ImageView oneOne;
   public final ImageView oneTwo;
   public final ImageView oneThree;
   public final ImageView oneFour;
   public final ImageView oneFive;
   public final ImageView oneSix;

   public ActivityBinding(ConstraintLayout rootView, ToolbarBinding inforToolbar, AppCompatButton rollButton, ImageView sum, ImageView sumType, ConstraintLayout rootLayout, ConstraintLayout linearSum, ImageView zeroOne, ImageView zeroTwo, ImageView zeroThree, ImageView zeroFour, ImageView zeroFive, ImageView zeroSix, ImageView oneOne, ImageView oneTwo, ImageView oneThree, ImageView oneFour, ImageView oneFive, ImageView oneSix) {
      this.rootView = rootView;
      this.inforToolbar = inforToolbar;
      this.rollButton = rollButton;
      this.sum = sum;
      this.sumType = sumType;
      // Its background is the one the colour settings swap.
      this.rootLayout = rootLayout;
      this.linearSum = linearSum;
      this.zeroOne = zeroOne;
      this.zeroTwo = zeroTwo;
      this.zeroThree = zeroThree;
      this.zeroFour = zeroFour;
      this.zeroFive = zeroFive;
      this.zeroSix = zeroSix;
      this.oneOne = oneOne;
      this.oneTwo = oneTwo;
      this.oneThree = oneThree;
      this.oneFour = oneFour;
      this.oneFive = oneFive;
      this.oneSix = oneSix;
   }
}
