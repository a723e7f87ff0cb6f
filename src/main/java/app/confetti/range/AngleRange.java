/*
 * Sets a start rotation picked evenly from minAngle to maxAngle inclusive; maxAngle below minAngle
 * makes nextInt throw.
 */
package app.confetti.range;

import app.confetti.BitmapParticle;

import java.util.Random;

/** Turns each particle by a random angle, in degrees, from minAngle to maxAngle. */
public final class AngleRange implements ParticleInitializer {
   public int minAngle;
   public int maxAngle;

   @Override
   public void initialize(BitmapParticle particle, Random random) {
      // The +1 includes maxAngle: with 0 and 360, nextInt(361) gives 0 to 360.
      particle.rotation = minAngle + random.nextInt(maxAngle - minAngle + 1);
   }
}
