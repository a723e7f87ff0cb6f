/*
 * Copies the timed value into alpha on each frame; the int cast drops the fraction, so 127.5
 * becomes 127.
 */
package app.confetti.modifier;

import app.confetti.BitmapParticle;

/** Sets the particle's alpha, 0 to 255. */
public final class FadeOutModifier extends TimedModifier {
   @Override
   public void apply(BitmapParticle particle, long elapsed) {
      particle.alpha = (int) valueAt(elapsed);
   }
}
