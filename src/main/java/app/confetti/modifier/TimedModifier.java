/*
 * valueAt reaches finalValue at endTime only when valueIncrement is finalValue minus initialValue,
 * duration is endTime minus startTime, and the interpolator gives 1 at 1.
 */
package app.confetti.modifier;

import android.view.animation.Interpolator;

/**
 * A value that holds initialValue until startTime, moves by valueIncrement over duration ms
 * through the interpolator, and holds finalValue after endTime.
 */
public abstract class TimedModifier implements ParticleModifier {
   public float initialValue;
   public float finalValue;
   public long startTime;
   public long endTime;
   public long duration;
   public float valueIncrement;
   public Interpolator interpolator;

   protected final float valueAt(long elapsed) {
      if (elapsed < startTime) {
         return initialValue;
      }
      if (elapsed > endTime) {
         return finalValue;
      }
      // With initialValue 255, valueIncrement -255, startTime 1000, duration 2000 and a linear
      // interpolator, age 2000 gives 255 - 255 × 0.5 = 127.5.
      return initialValue + valueIncrement * interpolator.getInterpolation((elapsed - startTime) / (float) duration);
   }
}
