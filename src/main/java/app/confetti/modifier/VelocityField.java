/*
 * Overwrites each particle's acceleration with fixed values on every frame and ignores its age, so
 * any acceleration set at start is replaced.
 */
package app.confetti.modifier;

import app.confetti.BitmapParticle;

/** A constant acceleration, in px/ms², on every particle. */
public final class VelocityField implements ParticleModifier {
   public float velocityX;
   public float velocityY;

   @Override
   public void apply(BitmapParticle particle, long elapsed) {
      particle.accelX = velocityX;
      particle.accelY = velocityY;
   }
}
