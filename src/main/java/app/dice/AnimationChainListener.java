/*
 * Ends the dice-rolling animation and starts the reveal. When the first animation finishes, it
 * stops the roll sound, shows the sum view and starts the rollIn and rotateIn sets. It then passes
 * its image, face resource, back sets, sound ids and slot to a WinAnimationListener attached to
 * rollIn, so the result phase begins when rollIn ends. The cancel, repeat and start callbacks do
 * nothing.
 */
package app.dice;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.media.SoundPool;
import android.view.View;
import android.widget.ImageView;

import app.confetti.AnimatorEndListener;

import com.privevan.jhandimunda.MainActivity;

public final class AnimationChainListener implements Animator.AnimatorListener {
   public final MainActivity activity;
   public final int rollSoundId;
   public final AnimatorSet rollIn;
   public final AnimatorSet rotateIn;
   public final ImageView image;
   public final int faceResId;
   public final AnimatorSet rollInBack;
   public final AnimatorSet rollOutBack;
   public final int bellSoundId;
   public final int slot;
   public final int resultSoundId;

   public AnimationChainListener(MainActivity activity, int rollSoundId, AnimatorSet rollIn, AnimatorSet rotateIn, ImageView image, int faceResId, AnimatorSet rollInBack, AnimatorSet rollOutBack, int bellSoundId, int slot, int resultSoundId) {
      this.activity = activity;
      this.rollSoundId = rollSoundId;
      this.rollIn = rollIn;
      this.rotateIn = rotateIn;
      this.image = image;
      this.faceResId = faceResId;
      this.rollInBack = rollInBack;
      this.rollOutBack = rollOutBack;
      this.bellSoundId = bellSoundId;
      this.slot = slot;
      this.resultSoundId = resultSoundId;
   }

   @Override
   public final void onAnimationCancel(Animator animator) {
   }

   @Override
   public final void onAnimationEnd(Animator animator) {
      // The roll sound is stopped only when isSoundOn is true and a pool exists, so a null pool is
      // skipped rather than dereferenced.
      if (activity.isSoundOn()) {
         SoundPool soundPool = activity.soundPool;
         if (soundPool != null) {
            soundPool.stop(this.rollSoundId);
         }
      }

      // The sum view becomes visible before either set starts, so it is on screen for the whole
      // reveal.
      activity.binding.sum.setVisibility(View.VISIBLE);
      rollIn.start();
      rotateIn.start();
      // rotateIn ends into an AnimatorEndListener built from the activity and the int 1, while
      // rollIn ends into the result phase below; both listeners are attached just after their sets
      // start.
      rotateIn.addListener(new AnimatorEndListener(activity, 1));
      // The constructor takes many ints by position, so this argument order decides which value
      // becomes the face, each sound and the slot.
      rollIn.addListener(new WinAnimationListener(this.image, this.faceResId, this.activity, this.rollInBack, this.rollOutBack, this.bellSoundId, this.slot, this.resultSoundId, this.rollSoundId));
   }

   @Override
   public final void onAnimationRepeat(Animator animator) {
   }

   @Override
   public final void onAnimationStart(Animator animator) {
   }
}
