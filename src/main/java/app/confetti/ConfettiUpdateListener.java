/*
 * Drives a burst frame by frame: it reads the animator's time, sends particles past their life
 * back to the waiting pool, moves the rest, and asks ConfettiView to redraw.
 */
package app.confetti;

import android.animation.ValueAnimator;

/** On each frame of the burst's animator, whose value is the ms since the burst began, moves the particles and redraws. */
public final class ConfettiUpdateListener implements ValueAnimator.AnimatorUpdateListener {
   public final ConfettiConfig confetti;

   /** WinAnimationListener passes 0 as the code; it is not read. */
   public ConfettiUpdateListener(ConfettiConfig confetti, int code) {
      this.confetti = confetti;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator animation) {
      // The cast needs an int-valued animator; any other value type throws ClassCastException.
      long time = (Integer) animation.getAnimatedValue();
      ConfettiConfig confetti = this.confetti;
      // A particle whose time has run out goes back to the waiting list.
      for (int i = confetti.activeParticles.size() - 1; i >= 0; i--) {
         // The loop runs from the end so remove(i) never shifts a particle that has not been
         // visited yet.
         BitmapParticle particle = confetti.activeParticles.get(i);
         long elapsed = time - particle.startTime;
         // With timeToLive 3000 and startTime 200, time 3250 gives age 3050, so the piece returns
         // to the pool; a negative age leaves it untouched.
         if (elapsed >= confetti.timeToLive) {
            confetti.particles.add(confetti.activeParticles.remove(i));
         } else if (elapsed >= 0) {
            particle.update(elapsed, confetti.modifiers);
         }
      }
      confetti.drawingView.invalidate();
   }
}
