/*
 * Cleans up once an animator finishes, and chooses the work by code: a finished confetti burst
 * takes its drawing view off the parent and drops its particles, while any other code hides the
 * activity's sum image.
 */
package app.confetti;

import android.animation.Animator;
import android.view.View;

import com.privevan.jhandimunda.MainActivity;

/**
 * At an animator's end, code 0 ends a confetti burst and removes its view; code 1 hides the
 * activity's cover view.
 */
public final class AnimatorEndListener implements Animator.AnimatorListener {
   /**
    * Must be a ConfettiConfig for code 0 and a MainActivity for any other code, or the cast in
    * onAnimationEnd throws.
    */
   public final Object target;
   public final int code;

   public AnimatorEndListener(Object target, int code) {
      this.target = target;
      this.code = code;
   }

   @Override
   public final void onAnimationCancel(Animator animator) {
   }

   /**
    * Android also calls this after onAnimationCancel, so a cancelled burst is cleaned up the same
    * way as a finished one.
    */
   @Override
   public final void onAnimationEnd(Animator animator) {
      switch (this.code) {
         case 0: {
            ConfettiConfig confetti = (ConfettiConfig) this.target;
            confetti.parentView.removeView(confetti.drawingView);
            confetti.activeParticles.clear();
            return;
         }
         default: {
            ((MainActivity) this.target).binding.sum.setVisibility(View.INVISIBLE);
            return;
         }
      }
   }

   @Override
   public final void onAnimationRepeat(Animator animator) {
   }

   @Override
   public final void onAnimationStart(Animator animator) {
   }
}
