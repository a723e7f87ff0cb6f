/*
 * Writes the timed value into gravity on each frame, which BitmapParticle then scales by
 * GRAVITY_UNIT.
 */
package app.confetti.modifier;

import app.confetti.BitmapParticle;

/** Sets the particle's downward pull. */
public final class GravityModifier extends TimedModifier {
   @Override
   public void apply(BitmapParticle particle, long elapsed) {
      particle.gravity = valueAt(elapsed);
   }
}
