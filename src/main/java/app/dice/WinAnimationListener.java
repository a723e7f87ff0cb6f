/*
 * Runs the result phase of a roll as the end listener of rollIn. It reveals the result image and
 * sum label and starts the back sets. When the effect setting allows, it builds a one-shot
 * confetti burst over the activity's content view, and it rings the bell if sound is on. All
 * confetti state lives in one ConfettiConfig, which a ValueAnimator drives for timeToLive
 * milliseconds. Slot and sound ids are passed on to a DiceAnimationListener for the next stage.
 */
package app.dice;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.SoundPool;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import app.confetti.AnimationParticle;
import app.confetti.AnimatorEndListener;
import app.confetti.BitmapParticle;
import app.confetti.ConfettiConfig;
import app.confetti.ConfettiUpdateListener;
import app.confetti.ConfettiView;
import app.confetti.modifier.FadeOutModifier;
import app.confetti.modifier.GravityModifier;
import app.confetti.modifier.VelocityField;
import app.confetti.range.AngleRange;
import app.confetti.range.RotationRange;
import app.settings.AppSettings;

import com.privevan.jhandimunda.MainActivity;

import java.util.ArrayList;
import java.util.Random;

/**
 * Shows the result image and starts both sets. If effects are on, it bursts confetti from the
 * image centre. It then plays a sound and chains a DiceAnimationListener onto rollOutBack.
 */
public final class WinAnimationListener implements Animator.AnimatorListener {
   public final ImageView image;
   public final int resId;
   public final MainActivity activity;
   public final AnimatorSet rollInBack;
   public final AnimatorSet rollOutBack;
   public final int bellSoundId;
   public final int slot;
   public final int resultSoundId;
   public final int rollSoundId;

   public WinAnimationListener(ImageView image, int resId, MainActivity activity, AnimatorSet rollInBack, AnimatorSet rollOutBack, int bellSoundId, int slot, int resultSoundId, int rollSoundId) {
      this.image = image;
      this.resId = resId;
      this.activity = activity;
      this.rollInBack = rollInBack;
      this.rollOutBack = rollOutBack;
      this.bellSoundId = bellSoundId;
      this.slot = slot;
      this.resultSoundId = resultSoundId;
      this.rollSoundId = rollSoundId;
   }

   @Override
   public final void onAnimationCancel(Animator animator) {
   }

   @Override
   public final void onAnimationEnd(Animator animator) {
      // i counts the particles activated in the initial burst loop further down.
      int i = 0;
      image.setVisibility(View.VISIBLE);
      image.setImageResource(this.resId);
      activity.binding.sumType.setVisibility(View.VISIBLE);
      // Alpha is set to 1 together with visibility, so the label is fully opaque whatever alpha it
      // held before.
      activity.binding.sumType.setAlpha(1.0F);
      this.rollInBack.start();
      rollOutBack.start();
      AppSettings settings = activity.appSettings;
      // With the default true, confetti shows until the effect toggle writes false.
      if (settings.prefs.getBoolean("effect", true)) {
         // pick one of eleven confetti drawables at random
         int drawableId;
         // nextInt(11) yields 0 to 10. Cases 1 to 10 pick their own drawable and 0 falls to
         // default, so each of the eleven ids has a 1 in 11 chance.
         switch (new Random().nextInt(11)) {
            case 1:
               drawableId = 2131165388;
               break;
            case 2:
               drawableId = 2131165399;
               break;
            case 3:
               drawableId = 2131165398;
               break;
            case 4:
               drawableId = 2131165391;
               break;
            case 5:
               drawableId = 2131165397;
               break;
            case 6:
               drawableId = 2131165390;
               break;
            case 7:
               drawableId = 2131165393;
               break;
            case 8:
               drawableId = 2131165394;
               break;
            case 9:
               drawableId = 2131165395;
               break;
            case 10:
               drawableId = 2131165396;
               break;
            default:
               drawableId = 2131165389;
               break;
         }

         Drawable drawable = activity.getResources().getDrawable(drawableId);
         ConfettiConfig confetti = new ConfettiConfig();
         confetti.random = new Random();
         confetti.parentView = activity.findViewById(android.R.id.content);
         confetti.modifiers = new ArrayList<>();
         confetti.initializers = new ArrayList<>();
         // maxParticles sizes the particle pool. Every particle gets the same image, so the burst
         // shows five copies of one drawable.
         confetti.maxParticles = 5;
         confetti.activeParticles = new ArrayList<>();
         confetti.particles = new ArrayList<>();
         confetti.timeToLive = 2000L;
         // A drawable that is neither a BitmapDrawable nor an AnimationDrawable adds no particles.
         // The view and animator below are still created.
         if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            for (int index = 0; index < confetti.maxParticles; index++) {
               ArrayList particles = confetti.particles;
               BitmapParticle particle = new BitmapParticle();
               particle.image = bitmap;
               particles.add(particle);
            }
         } else if (drawable instanceof AnimationDrawable) {
            AnimationDrawable animationDrawable = (AnimationDrawable) drawable;
            for (int index = 0; index < confetti.maxParticles; index++) {
               ArrayList particles = confetti.particles;
               AnimationParticle particle = new AnimationParticle();
               particle.animationDrawable = animationDrawable;
               // The cast needs frame 0 to be a BitmapDrawable; its bitmap serves as the
               // particle's still image.
               particle.image = ((BitmapDrawable) animationDrawable.getFrame(0)).getBitmap();
               particle.totalDuration = 0;
               // totalDuration is the sum of all frame durations; for example, three frames of 100
               // ms give 300.
               for (int frame = 0; frame < particle.animationDrawable.getNumberOfFrames(); frame++) {
                  int total = particle.totalDuration;
                  particle.totalDuration = particle.animationDrawable.getDuration(frame) + total;
               }
               particles.add(particle);
            }
         }

         ArrayList initializers = confetti.initializers;
         RotationRange speedRange = new RotationRange();
         speedRange.minX = -0.025F;
         speedRange.maxX = 0.025F;
         speedRange.minY = -0.06F;
         speedRange.maxY = -0.08F;
         initializers.add(speedRange);
         ArrayList modifiers = confetti.modifiers;
         VelocityField velocity = new VelocityField();
         // The strength and a 120 degree direction are split into x and y parts. cos 120° is -0.5
         // and sin 120° is about 0.866, so velocityX is about -0.5e-06 and velocityY about
         // 0.866e-06.
         double magnitude = 1e-06F;
         double angle = (float) (120.0F * 3.141592653589793 / 180.0);
         velocity.velocityX = (float) (Math.cos(angle) * magnitude);
         velocity.velocityY = (float) (Math.sin(angle) * magnitude);
         modifiers.add(velocity);
         ArrayList rotationInitializers = confetti.initializers;
         AngleRange angleRange = new AngleRange();
         // Each particle's starting rotation is drawn from the full 0 to 360 range.
         angleRange.minAngle = 0;
         angleRange.maxAngle = 360;
         rotationInitializers.add(angleRange);
         LinearInterpolator fadeInterpolator = new LinearInterpolator();
         FadeOutModifier fadeOut = new FadeOutModifier();
         // The fade runs from 85 to 0 between 500 ms and 2000 ms. The duration 1500 and increment
         // -85 are end minus start of those pairs.
         fadeOut.initialValue = 85;
         fadeOut.finalValue = 0;
         fadeOut.startTime = 500L;
         fadeOut.endTime = 2000L;
         fadeOut.duration = 1500L;
         fadeOut.valueIncrement = -85;
         fadeOut.interpolator = fadeInterpolator;
         confetti.modifiers.add(fadeOut);
         LinearInterpolator gravityInterpolator = new LinearInterpolator();
         GravityModifier gravity = new GravityModifier();
         // Gravity rises from 0.2 to 10 over the first second, so the increment is 10 - 0.2 = 9.8.
         gravity.initialValue = 0.2F;
         gravity.finalValue = 10.0F;
         gravity.startTime = 0L;
         gravity.endTime = 1000L;
         gravity.duration = 1000L;
         gravity.valueIncrement = 9.8F;
         gravity.interpolator = gravityInterpolator;
         confetti.modifiers.add(gravity);
         LinearInterpolator animatorInterpolator = new LinearInterpolator();
         // Both locations are window coordinates, so subtracting the parent's gives the image
         // centre inside the parent. For example, a 200x200 image at (300, 800) with the parent at
         // (0, 100) puts the emitter at (400, 800).
         int[] imageLocation = new int[2];
         int[] parentLocation = new int[2];
         image.getLocationInWindow(imageLocation);
         ViewGroup parent = confetti.parentView;
         parent.getLocationInWindow(parentLocation);
         int imageX = imageLocation[0];
         confetti.emitterX = image.getWidth() / 2 + imageX - parentLocation[0];
         int imageY = imageLocation[1];
         confetti.emitterY = image.getHeight() / 2 + imageY - parentLocation[1];
         confetti.activatedParticles = 0;
         long timeToLive = confetti.timeToLive;
         // Particles are emitted over the same 2000 ms that each one lives.
         confetti.emittingTime = timeToLive;
         // At most 14 particles are activated at time 0, further capped by maxParticles, so here
         // all five start at once.
         for (; i < 14 && i < confetti.maxParticles; i++) {
            confetti.activateParticle(0L);
         }

         Context context = parent.getContext();
         // The new view is added to the content view and given the same activeParticles list the
         // config fills, so it draws whatever the config updates.
         parent.addView(confetti.drawingView = new ConfettiView(context));
         confetti.drawingView.particles = confetti.activeParticles;
         // values is {0, timeToLive}, so the animator counts linearly from 0 to 2000 over 2000 ms.
         // It feeds each step to ConfettiUpdateListener and hands the config to
         // AnimatorEndListener at the end.
         int[] values = new int[2];
         values[1] = (int) timeToLive;
         ValueAnimator confettiAnimator = ValueAnimator.ofInt(values);
         confettiAnimator.setDuration(timeToLive);
         confettiAnimator.addUpdateListener(new ConfettiUpdateListener(confetti, 0));
         confettiAnimator.addListener(new AnimatorEndListener(confetti, 0));
         confettiAnimator.setInterpolator(animatorInterpolator);
         confettiAnimator.start();
      }

      if (activity.isSoundOn()) {
         SoundPool soundPool = activity.soundPool;
         if (soundPool != null) {
            // The bell plays at volume 0.1 on both channels, with priority 1, no loop and normal
            // rate.
            soundPool.play(this.bellSoundId, 0.1F, 0.1F, 1, 0, 1.0F);
         }
      }

      // This listener is added after rollOutBack has started and still receives rollOutBack's end.
      rollOutBack.addListener(new DiceAnimationListener(this.slot, this.resultSoundId, this.rollSoundId, this.bellSoundId, this.activity));
   }

   @Override
   public final void onAnimationRepeat(Animator animator) {
   }

   @Override
   public final void onAnimationStart(Animator animator) {
   }
}
