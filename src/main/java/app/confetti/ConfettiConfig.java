/*
 * Holds one confetti burst's shared state: a pool of waiting particles, the active list that
 * ConfettiUpdateListener moves and ConfettiView draws, and the initializers and modifiers that
 * shape each piece. activateParticle moves a piece from the pool to the active list.
 */
package app.confetti;

import android.view.ViewGroup;

import app.confetti.modifier.ParticleModifier;
import app.confetti.range.ParticleInitializer;

import java.util.ArrayList;
import java.util.Random;

/**
 * A confetti burst: the particles waiting in particles are set up by the initializers and moved to
 * activeParticles, which the drawing view shows; the modifiers change them as time goes on.
 */
public final class ConfettiConfig {
   public Random random;
   public ViewGroup parentView;
   public ArrayList<ParticleModifier> modifiers;
   public ArrayList<ParticleInitializer> initializers;
   public int maxParticles;
   public ArrayList<BitmapParticle> activeParticles;
   public ArrayList<BitmapParticle> particles;
   /** How long each particle lives, in ms. */
   public long timeToLive;
   public int emitterX;
   public int emitterY;
   public int activatedParticles;
   public long emittingTime;
   public ConfettiView drawingView;

   /** Starts the next waiting particle at the emitter, delay ms into the burst. */
   public final void activateParticle(long delay) {
      // The pool must not be empty, since ArrayList.remove(0) throws on an empty list.
      BitmapParticle particle = particles.remove(0);
      for (ParticleInitializer initializer : initializers) {
         initializer.initialize(particle, random);
      }
      // Ages are measured from startTime, so with delay 200 the piece has a negative age, and is
      // not moved, until the burst is 200 ms old.
      particle.startTime = delay;
      // Setting x and y as well puts the piece at the emitter before its first update.
      particle.startX = particle.x = emitterX;
      particle.startY = particle.y = emitterY;
      activeParticles.add(particle);
      activatedParticles++;
   }
}
