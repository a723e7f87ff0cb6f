/*
 * activateParticle calls each initializer once per start, in list order, so later ones overwrite
 * earlier ones.
 */
package app.confetti.range;

import app.confetti.BitmapParticle;

import java.util.Random;

/** Sets up a particle as it starts. */
public interface ParticleInitializer {
   void initialize(BitmapParticle particle, Random random);
}
