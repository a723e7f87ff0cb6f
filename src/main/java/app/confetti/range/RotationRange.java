/*
 * Picks a start speed on each axis when a particle starts; nextFloat stays below 1, so maxX and
 * maxY themselves are never reached.
 */
package app.confetti.range;

import app.confetti.BitmapParticle;

import java.util.Random;

/** Gives each particle a random speed, in px/ms, between minX and maxX and between minY and maxY. */
public final class RotationRange implements ParticleInitializer {
   public float minX;
   public float maxX;
   public float minY;
   public float maxY;

   @Override
   public void initialize(BitmapParticle particle, Random random) {
      // With minX -0.3, maxX 0.3 and a draw of 0.5, speedX is 0.
      particle.speedX = minX + random.nextFloat() * (maxX - minX);
      particle.speedY = minY + random.nextFloat() * (maxY - minY);
   }
}
