/*
 * Called on every frame by BitmapParticle.update, before the position is worked out, with the
 * piece's age in ms.
 */
package app.confetti.modifier;

import app.confetti.BitmapParticle;

/** Changes a particle as its time goes on. */
public interface ParticleModifier {
   void apply(BitmapParticle particle, long elapsed);
}
