package app.dice;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.media.SoundPool;
import android.widget.ImageView;

import app.confetti.AnimatorEndListener;

import com.privevan.jhandimunda.MainActivity;

/**
 * Chains the next stage when the previous animation ends. Cancel, repeat and start are ignored.
 */
public final class AnimationChainListener implements Animator.AnimatorListener {
   public final MainActivity activity;
   public final int soundId;
   public final AnimatorSet setA;
   public final AnimatorSet setB;
   public final ImageView image;
   public final int soundId2;
   public final AnimatorSet nextSet;
   public final AnimatorSet finalSet;
   public final int counter;
   public final int offset;
   public final int duration;

   public AnimationChainListener(MainActivity activity, int soundId, AnimatorSet setA, AnimatorSet setB, ImageView image, int soundId2, AnimatorSet nextSet, AnimatorSet finalSet, int counter, int offset, int duration) {
      this.activity = activity;
      this.soundId = soundId;
      this.setA = setA;
      this.setB = setB;
      this.image = image;
      this.soundId2 = soundId2;
      this.nextSet = nextSet;
      this.finalSet = finalSet;
      this.counter = counter;
      this.offset = offset;
      this.duration = duration;
   }

   @Override
   public final void onAnimationCancel(Animator animator) {
   }

   @Override
   public final void onAnimationEnd(Animator animator) {
      int state = MainActivity.staticState;
      MainActivity activity = this.activity;
      // The earlier sound is stopped only when sound is on and the pool exists.
      if (activity.isSoundOn()) {
         SoundPool soundPool = activity.soundPool;
         if (soundPool != null) {
            soundPool.stop(this.soundId);
         }
      }

      activity.binding.sum.setVisibility(0);
      AnimatorSet setA = this.setA;
      setA.start();
      AnimatorSet setB = this.setB;
      setB.start();
      // Listeners are added right after start. An AnimatorSet still notifies listeners present
      // when it ends, so the chain still fires.
      setB.addListener(new AnimatorEndListener(activity, 1));
      // The constructor takes many ints by position, so this argument order decides which value
      // becomes the image, the sound and the timing values.
      setA.addListener(new WinAnimationListener(this.image, this.soundId2, this.activity, this.nextSet, this.finalSet, this.counter, this.offset, this.duration, this.soundId));
   }

   @Override
   public final void onAnimationRepeat(Animator animator) {
   }

   @Override
   public final void onAnimationStart(Animator animator) {
   }
}
