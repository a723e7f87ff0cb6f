/*
 * Chooses which frame of an AnimationDrawable a confetti piece shows for its age, then hands over
 * to BitmapParticle to move it.
 */
package app.confetti;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;

import app.confetti.modifier.ParticleModifier;

import java.util.List;

/** A particle that shows the frames of an AnimationDrawable in turn, looping over totalDuration ms. */
public final class AnimationParticle extends BitmapParticle {
   public AnimationDrawable animationDrawable;
   public int totalDuration;

   @Override
   public void update(long elapsed, List<ParticleModifier> modifiers) {
      // Zero skips the frame choice, which keeps image as it is and avoids a modulo by zero.
      if (totalDuration > 0) {
         long time = elapsed % totalDuration;
         int frame = 0;
         // Walks the frames, taking off each frame's duration; with three 50 ms frames and elapsed
         // 370, time 70 passes frame 0 and stops in frame 1.
         while (time >= animationDrawable.getDuration(frame)) {
            time -= animationDrawable.getDuration(frame);
            frame++;
         }
         image = ((BitmapDrawable) animationDrawable.getFrame(frame)).getBitmap();
      }
      super.update(elapsed, modifiers);
   }
}
