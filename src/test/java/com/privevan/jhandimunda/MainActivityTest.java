/*
 * Drives MainActivity under Robolectric through its main paths: stored colours and icons at start,
 * a roll with its dice, score row and sounds, the sound and effect toggles, the confetti burst,
 * saved state and the consent form. Each test builds a fresh activity. The static helpers read the
 * shared preferences file and find which drawable or sound a view or pool used, and looper idling
 * moves time on so posted work and animators run.
 */
package com.privevan.jhandimunda;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.confetti.BitmapParticle;
import app.confetti.ConfettiView;
import app.consent.FormView;
import app.dice.Score;
import app.dice.binding.ActivityBinding;
import app.settings.AppSettings;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSoundPool;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
   /**
    * Indexed by face minus one, so face 4 maps to dice_4_small.
    */
   static final int[] SMALL_FACES = {R.drawable.dice_1_small, R.drawable.dice_2_small, R.drawable.dice_3_small,
         R.drawable.dice_4_small, R.drawable.dice_5_small, R.drawable.dice_6_small};

   static SharedPreferences prefs() {
      // Opens the same preferences file the activity uses, so a test can store values before
      // buildActivity and onCreate will read them.
      return new AppSettings(RuntimeEnvironment.getApplication(), 13).prefs;
   }

   static int shownRes(ImageView view) {
      // Robolectric records which resource id a drawable was made from, so the image is checked
      // without comparing pixels.
      return shadowOf(view.getDrawable()).getCreatedFromResId();
   }

   static boolean played(MainActivity activity, int sound) {
      return shadowOf(activity.soundPool).wasResourcePlayed(sound);
   }

   /** Runs the animators to the end of the round, then the roll button's 2 s delay. */
   static void finishRound() {
      shadowOf(getMainLooper()).idle();
      shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
   }

   @Test
   public void startAppliesStoredColoursAndIcons() {
      // Colour group 2 shows the resources numbered 3, as the asserts on toolbar_bg3 and
      // btn_roll_3 show; the group number is one below the resource suffix.
      prefs().edit().putInt("colorBgPr", 2).putBoolean("sound", false).apply();
      ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
      MainActivity activity = controller.get();
      ActivityBinding b = activity.binding;

      assertSame(b.inforToolbar.toolbar, activity.findViewById(R.id.infor_toolbar));
      assertNotNull(activity.getActionBar());
      assertEquals(activity.getColor(R.color.toolbar_bg3), ((ColorDrawable) b.inforToolbar.toolbar.getBackground()).getColor());
      assertEquals(R.drawable.btn_roll_3, shadowOf(b.rollButton.getBackground()).getCreatedFromResId());
      assertEquals(R.drawable.big_sound_off, shownRes(b.inforToolbar.bigSoundButton));
      assertEquals(R.drawable.dice_icon, shownRes(b.inforToolbar.diceEffectButton));
      AdView banner = activity.findViewById(R.id.adView);
      // The banner's ad request carries extras asking for a collapsible banner at the bottom.
      assertEquals("bottom", banner.request.networkExtras.get(AdMobAdapter.class).getString("collapsible"));
      // Destroying the activity clears the banner's request, which the last assert checks.
      controller.destroy();
      assertNull(banner.request);
   }

   @Test
   public void rollShowsSixDiceTheirScoreAndTheButtonAgain() {
      MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
      ActivityBinding b = activity.binding;
      b.rollButton.performClick();
      // The button is gone for the whole round and comes back once the round ends.
      assertEquals(View.GONE, b.rollButton.getVisibility());
      finishRound();

      ImageView[] dice = {b.oneOne, b.oneTwo, b.oneThree, b.oneFour, b.oneFive, b.oneSix};
      int[] faces = new int[6];
      for (int i = 0; i < 6; i++) {
         // The activity stores each rolled face under last_num_dice1 to last_num_dice6; a stored 0
         // would fail the index below.
         faces[i] = activity.appSettings.prefs.getInt("last_num_dice" + (i + 1), 0);
         assertEquals(View.VISIBLE, dice[i].getVisibility());
         assertEquals(SMALL_FACES[faces[i] - 1], shownRes(dice[i]));
         // Each die's camera distance is 8000 times the screen density, checked to within 1.
         assertEquals(8000f * activity.getResources().getDisplayMetrics().density, dice[i].getCameraDistance(), 1f);
      }
      Score score = new Score(faces[0], faces[1], faces[2], faces[3], faces[4], faces[5]);
      int[] sorted = {score.sorted1, score.sorted2, score.sorted3, score.sorted4, score.sorted5, score.sorted6};
      ImageView[] row = {b.zeroOne, b.zeroTwo, b.zeroThree, b.zeroFour, b.zeroFive, b.zeroSix};
      for (int i = 0; i < 6; i++) {
         assertEquals(View.VISIBLE, row[i].getVisibility());
         assertEquals(MainActivity.diceDrawableRes(sorted[i]), shownRes(row[i]));
         if (i >= 2) {
            // From the third slot on, a face that differs from the one before gets 35 px left
            // padding: for sorted 1,1,3,3,3,0, slots 3 and 6 get 35 and slots 4 and 5 get 0.
            assertEquals(sorted[i] != sorted[i - 1] ? 35 : 0, row[i].getPaddingLeft());
         }
      }
      assertEquals(View.VISIBLE, b.rollButton.getVisibility());
      assertEquals(View.INVISIBLE, b.sum.getVisibility());
      // With sound on, as it is on a fresh start, all three roll sounds have played.
      assertTrue(played(activity, R.raw.dice2) && played(activity, R.raw.bell2) && played(activity, R.raw.dice1));

      // A second roll first hides both the dice and the score row.
      b.rollButton.performClick();
      assertEquals(View.INVISIBLE, b.oneOne.getVisibility());
      assertEquals(View.INVISIBLE, b.zeroSix.getVisibility());
   }

   @Test
   public void soundToggleFlipsTheStoredValueAndSilencesTheRoll() {
      MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
      ImageView toggle = activity.binding.inforToolbar.bigSoundButton;
      assertEquals(R.drawable.big_sound_on, shownRes(toggle));
      toggle.performClick();
      assertFalse(activity.appSettings.prefs.getBoolean("sound", true));
      assertEquals(R.drawable.big_sound_off, shownRes(toggle));

      activity.binding.rollButton.performClick();
      shadowOf(getMainLooper()).idle();
      ShadowSoundPool pool = shadowOf(activity.soundPool);
      // No roll sound plays while the stored value is false, though the roll itself still runs.
      assertFalse(pool.wasResourcePlayed(R.raw.dice2) || pool.wasResourcePlayed(R.raw.bell2) || pool.wasResourcePlayed(R.raw.dice1));

      toggle.performClick();
      assertTrue(activity.appSettings.prefs.getBoolean("sound", false));
      assertEquals(R.drawable.big_sound_on, shownRes(toggle));
   }

   @Test
   public void effectToggleFlipsTheStoredValueAndStopsConfetti() {
      MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
      ImageView toggle = activity.binding.inforToolbar.diceEffectButton;
      toggle.performClick();
      assertFalse(activity.appSettings.prefs.getBoolean("effect", true));
      assertEquals(R.drawable.big_dice_off, shownRes(toggle));

      ViewGroup content = activity.findViewById(android.R.id.content);
      // Counts views added to the content frame after setup, so layout inflation is not counted; a
      // burst would add a ConfettiView here.
      int[] added = {0};
      content.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
         @Override
         public void onChildViewAdded(View parent, View child) {
            added[0]++;
         }

         @Override
         public void onChildViewRemoved(View parent, View child) {
         }
      });
      activity.binding.rollButton.performClick();
      shadowOf(getMainLooper()).idle();
      assertEquals(0, added[0]);

      toggle.performClick();
      assertTrue(activity.appSettings.prefs.getBoolean("effect", false));
      assertEquals(R.drawable.dice_icon, shownRes(toggle));
   }

   @Test
   public void landingDieBurstsConfettiThatMovesAndGoes() {
      MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
      ViewGroup content = activity.findViewById(android.R.id.content);
      // Pausing the choreographer makes animation frames come only as idleFor moves the clock, so
      // each 16 ms step is one frame.
      ShadowChoreographer.setPaused(true);
      activity.binding.rollButton.performClick();
      ConfettiView burst = null;
      // Up to 300 frames, about 4.8 s, are allowed for a die to land and the burst view to appear.
      for (int frame = 0; frame < 300 && burst == null; frame++) {
         shadowOf(getMainLooper()).idleFor(Duration.ofMillis(16));
         for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof ConfettiView) {
               burst = (ConfettiView) content.getChildAt(i);
            }
         }
      }
      assertNotNull(burst);
      assertEquals(5, burst.particles.size());
      BitmapParticle particle = burst.particles.get(0);
      float x = particle.x;
      float y = particle.y;
      shadowOf(getMainLooper()).idleFor(Duration.ofMillis(16));
      shadowOf(getMainLooper()).idleFor(Duration.ofMillis(16));
      // Two more frames must move the first particle on at least one axis.
      assertTrue(particle.x != x || particle.y != y);

      // Up to 200 more frames, about 3.2 s, are allowed for the burst's animator to end and
      // AnimatorEndListener to take the view off its parent.
      for (int frame = 0; frame < 200 && burst.getParent() != null; frame++) {
         shadowOf(getMainLooper()).idleFor(Duration.ofMillis(16));
      }
      assertNull(burst.getParent());
   }

   @Test
   public void savedStateHoldsTheRolledFaces() {
      ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
      controller.get().binding.rollButton.performClick();
      shadowOf(getMainLooper()).idle();
      Bundle state = new Bundle();
      controller.saveInstanceState(state);
      // The bundle keys are spelled as the activity saves them; each must hold the same face
      // stored in preferences.
      String[] keys = {"FIRST", "SECOND", "THERD", "FOURTH", "FITH", "SIX"};
      for (int i = 0; i < 6; i++) {
         assertEquals(prefs().getInt("last_num_dice" + (i + 1), 0), state.getInt(keys[i]));
      }
   }

   @Test
   public void consentFormShowsOnFirstStartOnly() {
      MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
      Dialog dialog = ShadowDialog.getLatestDialog();
      assertTrue(dialog.isShowing());
      // The consent form is the dialog's content view; clicking its second child dismisses the
      // dialog and stores ConsentGiven true.
      FormView form = (FormView) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
      form.getChildAt(1).performClick();
      assertFalse(dialog.isShowing());
      assertTrue(first.appSettings.prefs.getBoolean("ConsentGiven", false));

      // A second start reads ConsentGiven true and skips the form, so the latest dialog is still
      // the first one.
      Robolectric.buildActivity(MainActivity.class).setup();
      assertSame(dialog, ShadowDialog.getLatestDialog());
   }
}
