/*
 * Drives the options menu and the rate dialog it opens: colour items, star ratings, the store
 * fallback, share and the developer page. @Before stores consent as given so no consent dialog
 * shows, which lets ShadowDialog.getLatestDialog return the rate dialog.
 */
package com.privevan.jhandimunda;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import app.settings.AppSettings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
   /**
    * The web store listing, which the share text and the store fallback both use.
    */
   static final String LISTING = "http://play.google.com/store/apps/details?id=com.privevan.jhandimunda";
   MainActivity activity;

   @Before
   public void start() {
      new AppSettings(RuntimeEnvironment.getApplication(), 13).prefs.edit().putBoolean("ConsentGiven", true).apply();
      activity = Robolectric.buildActivity(MainActivity.class).setup().get();
   }

   Dialog openRateDialog() {
      // The about item opens the rate dialog.
      shadowOf(activity).clickMenuItem(R.id.about_menu_item);
      return ShadowDialog.getLatestDialog();
   }

   static int shownRes(Dialog dialog, int id) {
      return shadowOf(((ImageView) dialog.findViewById(id)).getDrawable()).getCreatedFromResId();
   }

   @Test
   public void colourItemStoresItsGroupAndRecolours() {
      shadowOf(activity).clickMenuItem(R.id.colorBg5);
      // Item colorBg5 stores group 5 and shows resources numbered 6 for the toolbar, roll button
      // and background.
      assertEquals(5, activity.appSettings.prefs.getInt("colorBgPr", 0));
      assertEquals(activity.getColor(R.color.toolbar_bg6), ((ColorDrawable) activity.binding.inforToolbar.toolbar.getBackground()).getColor());
      assertEquals(R.drawable.btn_roll_6, shadowOf(activity.binding.rollButton.getBackground()).getCreatedFromResId());
      assertEquals(R.drawable.background6, shadowOf(activity.binding.rootLayout.getBackground()).getCreatedFromResId());
   }

   @Test
   public void lowStarsOpenTheNameFieldAndSendClosesTheDialogLater() {
      Dialog dialog = openRateDialog();
      dialog.findViewById(R.id.star2).performClick();
      // Picking star 2 fills the stars up to it and leaves star 3 empty.
      assertEquals(R.drawable.star_full, shownRes(dialog, R.id.star2));
      assertEquals(R.drawable.star_empty, shownRes(dialog, R.id.star3));
      assertEquals(View.VISIBLE, dialog.findViewById(R.id.input_name).getVisibility());
      InputMethodManager keyboard = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
      // A low rating shows the name field and opens the soft keyboard for it.
      assertTrue(shadowOf(keyboard).isSoftInputVisible());

      dialog.findViewById(R.id.i_send).performClick();
      // Sending shows the error view and hides the stars, but the dialog only closes within the
      // next second.
      assertEquals(View.VISIBLE, dialog.findViewById(R.id.error).getVisibility());
      assertEquals(View.GONE, dialog.findViewById(R.id.star1).getVisibility());
      assertTrue(dialog.isShowing());
      shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
      assertFalse(dialog.isShowing());
   }

   @Test
   public void highStarOpensTheStorePage() {
      Dialog dialog = openRateDialog();
      dialog.findViewById(R.id.star4).performClick();
      Intent store = shadowOf(activity).getNextStartedActivity();
      // Star 4 counts as high: it starts a view intent for the store app and closes the dialog.
      assertEquals("market://details?id=com.privevan.jhandimunda", store.getDataString());
      assertFalse(dialog.isShowing());
   }

   @Test
   public void storePageFallsBackToTheWebListing() {
      // Registers a browser for http only and turns on activity checks, so the store app's market
      // link fails to start and the activity falls back to the web listing.
      ComponentName browser = new ComponentName("web", "web.Browser");
      shadowOf(activity.getPackageManager()).addActivityIfNotPresent(browser);
      IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
      web.addCategory(Intent.CATEGORY_DEFAULT);
      web.addDataScheme("http");
      shadowOf(activity.getPackageManager()).addIntentFilterForActivity(browser, web);
      shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

      openRateDialog().findViewById(R.id.star5).performClick();
      assertEquals(LISTING, shadowOf(activity).getNextStartedActivity().getDataString());
   }

   @Test
   public void shareSendsTheListingThroughAChooser() {
      shadowOf(activity).clickMenuItem(R.id.share);
      Intent chooser = shadowOf(activity).getNextStartedActivity();
      // Share wraps a plain-text send in a chooser; the text starts with the share string and
      // holds the listing.
      assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
      Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
      assertEquals(Intent.ACTION_SEND, send.getAction());
      assertEquals("text/plain", send.getType());
      String text = send.getStringExtra(Intent.EXTRA_TEXT);
      assertTrue(text.startsWith(activity.getString(R.string.share)) && text.contains(LISTING));
   }

   @Test
   public void moreAppsOpensTheDeveloperPage() {
      shadowOf(activity).clickMenuItem(R.id.darYouApp);
      // More apps opens the activity's developer page with a plain view intent.
      Intent page = shadowOf(activity).getNextStartedActivity();
      assertEquals(Intent.ACTION_VIEW, page.getAction());
      assertEquals(activity.getDeveloperUrl(), page.getDataString());
   }
}
