/*
 * Holds one confetti piece's start point, motion and look; ConfettiUpdateListener calls update
 * with the piece's age on each frame, and ConfettiView then calls draw.
 */
package app.confetti;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import app.confetti.modifier.ParticleModifier;

import java.util.List;

/**
 * One confetti piece: a bitmap that starts at the emitter, moves with its speed and acceleration,
 * falls with gravity, and is drawn turned and faded.
 */
public class BitmapParticle {
   /** Gravity is given in units of 1e-5 px/ms², so 10 pulls down 1e-4 px/ms². */
   static final float GRAVITY_UNIT = 1e-5F;

   public Bitmap image;
   public long startTime;
   public float startX;
   public float startY;
   public float x;
   public float y;
   /** Speed in px/ms. */
   public float speedX;
   public float speedY;
   /** Acceleration in px/ms². */
   public float accelX;
   public float accelY;
   public float gravity;
   /** Degrees. */
   public float rotation;
   /** 0 to 255. */
   public int alpha = 255;
   private final Paint paint = new Paint();

   /** Moves the particle to where it is after elapsed ms, once the modifiers have set it up. */
   public void update(long elapsed, List<ParticleModifier> modifiers) {
      // Modifiers run first so the gravity, acceleration and alpha they set are in place for the
      // position below and the next draw.
      for (ParticleModifier modifier : modifiers) {
         modifier.apply(this, elapsed);
      }
      // Position is speed times time plus acceleration times time squared, with no one-half
      // factor; with speedX 0.2 and elapsed 100, x is startX plus 20.
      x = startX + speedX * elapsed + accelX * elapsed * elapsed;
      // Gravity 10 at elapsed 500 adds 10 × 1e-5 × 250000 = 25 px downward.
      y = startY + speedY * elapsed + (accelY + gravity * GRAVITY_UNIT) * elapsed * elapsed;
   }

   public void draw(Canvas canvas) {
      paint.setAlpha(alpha);
      canvas.save();
      // Translating before rotating turns the bitmap about its own centre, and drawing at minus
      // half its size centres it on x, y; save and restore keep the transform off the next
      // particle.
      canvas.translate(x, y);
      canvas.rotate(rotation);
      canvas.drawBitmap(image, -image.getWidth() / 2F, -image.getHeight() / 2F, paint);
      canvas.restore();
   }
}
