/*
 * Drives a chain of six dice animations and builds the result row when the last one ends; each
 * listener handles the step given by animationStep. When a step's animation ends, the current
 * activity.diceValue is saved to the app preferences under that step's key. Steps 0 to 4 then
 * start the next step through MainActivity.animateDice, passing the same sound ids on. Step 5
 * instead reads all six saved dice back, groups them with Score and sets images, gaps and
 * visibility on the six result views. It then plays the result sound and schedules
 * SoundStopRunnable on the main thread two seconds later. All state is shared through the
 * activity: diceValue, appSettings, binding and soundPool.
 */
package app.dice;

import android.animation.Animator;
import android.media.SoundPool;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.privevan.jhandimunda.MainActivity;
import app.dice.binding.ActivityBinding;
import kotlin.jvm.internal.Intrinsics;
import app.settings.AppSettings;

/** Listener for dice animation completion. Handles sequential animations and final UI updates. */
public final class DiceAnimationListener implements Animator.AnimatorListener {

    /**
     * Position of this listener in the chain, 0 to 5; it picks which preference key is written and
     * whether the chain continues or the result is shown.
     */
    public final int animationStep;
    public final MainActivity activity;
    /**
     * The three sound ids are passed on unchanged to the next step and finally to
     * SoundStopRunnable; only resultSoundId is played in this class.
     */
    public final int resultSoundId;
    public final int rollSoundId;
    public final int bellSoundId;

    /**
     * The constructor takes the sound ids in result, roll, bell order, while animateDice below
     * receives them as roll, bell, result, so a change to either signature must keep the two calls
     * matched.
     */
    public DiceAnimationListener(int animationStep, int resultSoundId, int rollSoundId, int bellSoundId, MainActivity activity) {
        this.animationStep = animationStep;
        this.activity = activity;
        this.resultSoundId = resultSoundId;
        this.rollSoundId = rollSoundId;
        this.bellSoundId = bellSoundId;
    }

    /**
     * Nothing happens here; Animator.cancel() still calls onAnimationEnd afterwards, so a
     * cancelled step also saves its value and continues the chain.
     */
    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Each case reads activity.diceValue at the moment this step ends, so the activity must
        // already hold this step's value; checkNotNull throws if appSettings has not been set.
        switch (animationStep) {
            case 0:
                // Each step stores activity.diceValue under a key numbered step + 1, so step 0
                // writes last_num_dice1. apply() updates the in-memory preferences at once and
                // writes to disk in the background.
                AppSettings appSettings = activity.appSettings;
                Intrinsics.checkNotNull(appSettings);
                int num_dice = activity.diceValue;
                appSettings.prefs.edit().putInt("last_num_dice1", num_dice).apply();
                break;
            case 1:
                AppSettings appSettings2 = activity.appSettings;
                Intrinsics.checkNotNull(appSettings2);
                int num_dice2 = activity.diceValue;
                appSettings2.prefs.edit().putInt("last_num_dice2", num_dice2).apply();
                break;
            case 2:
                AppSettings appSettings3 = activity.appSettings;
                Intrinsics.checkNotNull(appSettings3);
                int num_dice3 = activity.diceValue;
                appSettings3.prefs.edit().putInt("last_num_dice3", num_dice3).apply();
                break;
            case 3:
                AppSettings appSettings4 = activity.appSettings;
                Intrinsics.checkNotNull(appSettings4);
                int num_dice4 = activity.diceValue;
                appSettings4.prefs.edit().putInt("last_num_dice4", num_dice4).apply();
                break;
            case 4:
                AppSettings appSettings5 = activity.appSettings;
                Intrinsics.checkNotNull(appSettings5);
                int num_dice5 = activity.diceValue;
                appSettings5.prefs.edit().putInt("last_num_dice5", num_dice5).apply();
                break;
            case 5:
                AppSettings appSettings6 = activity.appSettings;
                Intrinsics.checkNotNull(appSettings6);
                int num_dice6 = activity.diceValue;
                appSettings6.prefs.edit().putInt("last_num_dice6", num_dice6).apply();
                break;
        }
        // Steps below 5 hand over to the next step with the same three sounds.
        // Keys are therefore written in order 1 to 6, one per step.
        if (animationStep < 5) {
            // The return keeps steps 0 to 4 from reaching the result code; a negative step would
            // also pass the test and chain upward.
            MainActivity.animateDice(rollSoundId, bellSoundId, resultSoundId, animationStep + 1, activity);
            return;
        }
        // A step above 5 matched no case, so it stops here with nothing saved or shown.
        if (animationStep != 5) {
            return;
        }
        // animation for the result row
        Animation zoomIn = AnimationUtils.loadAnimation(activity, 2130772010);
        ActivityBinding activityBinding = activity.binding;
        // throw null raises a NullPointerException if that call ever returns, so the
        // binding is never used while null. The same guard repeats before every use below.
        if (activityBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityBinding.linearSum.startAnimation(zoomIn);
        // All six dice are read back through savedDice by position 1 to 6, since diceValue holds
        // only a single value.
        int d1 = MainActivity.savedDice(activity, 1);
        int d2 = MainActivity.savedDice(activity, 2);
        int d3 = MainActivity.savedDice(activity, 3);
        int d4 = MainActivity.savedDice(activity, 4);
        int d5 = MainActivity.savedDice(activity, 5);
        int d6 = MainActivity.savedDice(activity, 6);
        // Score keeps only faces rolled at least twice, grouped and padded with zeros to six
        // slots. Example: dice 3, 5, 3, 1, 5, 5 give 3, 3, 5, 5, 5, 0, since the single 1 drops
        // out.
        Score score = new Score(d1, d2, d3, d4, d5, d6);
        int i1 = score.sorted1;
        int i2 = score.sorted2;
        int i3 = score.sorted3;
        int i4 = score.sorted4;
        int i5 = score.sorted5;
        int i6 = score.sorted6;
        ActivityBinding activityBinding2 = activity.binding;
        if (activityBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Every group in the sorted list holds at least two equal faces, or is zero padding. The
        // first two slots therefore always match, so zeroTwo never gets a gap.
        activityBinding2.zeroOne.setImageResource(MainActivity.diceDrawableRes(i1));
        ActivityBinding activityBinding3 = activity.binding;
        if (activityBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityBinding3.zeroTwo.setImageResource(MainActivity.diceDrawableRes(i2));
        // a left gap separates groups of equal faces
        if (i2 != i3) {
            ActivityBinding activityBinding4 = activity.binding;
            if (activityBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            activityBinding4.zeroThree.setPadding(35, 0, 0, 0);
        } else {
            ActivityBinding activityBinding5 = activity.binding;
            if (activityBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            activityBinding5.zeroThree.setPadding(0, 0, 0, 0);
        }
        ActivityBinding activityBinding6 = activity.binding;
        if (activityBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityBinding6.zeroThree.setImageResource(MainActivity.diceDrawableRes(i3));
        if (i3 != i4) {
            ActivityBinding activityBinding7 = activity.binding;
            if (activityBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            activityBinding7.zeroFour.setPadding(35, 0, 0, 0);
        } else {
            ActivityBinding activityBinding8 = activity.binding;
            if (activityBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            activityBinding8.zeroFour.setPadding(0, 0, 0, 0);
        }
        ActivityBinding activityBinding9 = activity.binding;
        if (activityBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityBinding9.zeroFour.setImageResource(MainActivity.diceDrawableRes(i4));
        // In the example 5 and 5 match, so zeroFive gets no gap.
        if (i4 != i5) {
            ActivityBinding activityBinding10 = activity.binding;
            if (activityBinding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            activityBinding10.zeroFive.setPadding(35, 0, 0, 0);
        } else {
            ActivityBinding activityBinding11 = activity.binding;
            if (activityBinding11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            activityBinding11.zeroFive.setPadding(0, 0, 0, 0);
        }
        ActivityBinding activityBinding12 = activity.binding;
        if (activityBinding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityBinding12.zeroFive.setImageResource(MainActivity.diceDrawableRes(i5));
        // A zero padding slot also differs from the last group, so a gap falls between the grouped
        // faces and the padding as well, as with 5 and 0 in the example.
        if (i5 != i6) {
            ActivityBinding activityBinding13 = activity.binding;
            if (activityBinding13 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            activityBinding13.zeroSix.setPadding(35, 0, 0, 0);
        } else {
            ActivityBinding activityBinding14 = activity.binding;
            if (activityBinding14 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            activityBinding14.zeroSix.setPadding(0, 0, 0, 0);
        }
        ActivityBinding activityBinding15 = activity.binding;
        if (activityBinding15 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityBinding15.zeroSix.setImageResource(MainActivity.diceDrawableRes(i6));
        ActivityBinding activityBinding16 = activity.binding;
        if (activityBinding16 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The images and padding are set before the result dice are shown.
        activityBinding16.zeroOne.setVisibility(View.VISIBLE);
        ActivityBinding activityBinding17 = activity.binding;
        if (activityBinding17 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityBinding17.zeroTwo.setVisibility(View.VISIBLE);
        ActivityBinding activityBinding18 = activity.binding;
        if (activityBinding18 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityBinding18.zeroThree.setVisibility(View.VISIBLE);
        ActivityBinding activityBinding19 = activity.binding;
        if (activityBinding19 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityBinding19.zeroFour.setVisibility(View.VISIBLE);
        ActivityBinding activityBinding20 = activity.binding;
        if (activityBinding20 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityBinding20.zeroFive.setVisibility(View.VISIBLE);
        ActivityBinding activityBinding21 = activity.binding;
        if (activityBinding21 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityBinding21.zeroSix.setVisibility(View.VISIBLE);
        // The result sound plays only when sound is enabled and the pool exists, at volume 0.1 on
        // both channels, priority 1, no loop and normal rate.
        if (activity.isSoundOn()) {
            SoundPool soundPool = activity.soundPool;
            if (soundPool != null) {
                Intrinsics.checkNotNull(soundPool);
                soundPool.play(resultSoundId, 0.1f, 0.1f, 1, 0, 1.0f);
            }
        }
        // The Handler is not kept, so this post cannot be removed from here; it runs 2000 ms later
        // with the activity and all three sound ids even if another roll has started.
        new Handler(Looper.getMainLooper()).postDelayed(new SoundStopRunnable(activity, rollSoundId, bellSoundId, resultSoundId), 2000L);
    }

    /**
     * Start and repeat need no action; all work happens when a step ends.
     */
    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }
}
