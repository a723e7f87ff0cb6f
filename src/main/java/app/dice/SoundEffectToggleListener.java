/*
 * Serves two toggles chosen by index: 0 flips the sound setting, and any other index flips the
 * dice effect setting. Each click reads the current value, swaps the matching toolbar icon and
 * writes the opposite boolean. The write uses apply(), which changes the in-memory preferences at
 * once and saves to disk in the background.
 */
package app.dice;

import android.view.View;

import app.dice.binding.ActivityBinding;
import app.settings.AppSettings;

import com.privevan.jhandimunda.MainActivity;

public final class SoundEffectToggleListener implements View.OnClickListener {
   public final int index;
   public final MainActivity activity;

   public SoundEffectToggleListener(MainActivity activity, int index) {
      this.index = index;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      switch (this.index) {
         case 0: {
            // Sound is read through isSoundOn.
            if (activity.isSoundOn()) {
               ActivityBinding binding = activity.binding;
               // The icon is changed before the preference is written, and both happen in the same
               // click.
               binding.inforToolbar.bigSoundButton.setImageResource(2131165338);
               AppSettings settings = activity.appSettings;
               settings.prefs.edit().putBoolean("sound", false).apply();
            } else {
               ActivityBinding binding = activity.binding;
               binding.inforToolbar.bigSoundButton.setImageResource(2131165339);
               AppSettings settings = activity.appSettings;
               settings.prefs.edit().putBoolean("sound", true).apply();
            }
            return;
         }
         default: {
            AppSettings settings = activity.appSettings;
            // The effect key defaults to true when never written, so the first click writes false.
            // WinAnimationListener reads the same key with the same default before drawing
            // confetti.
            if (settings.prefs.getBoolean("effect", true)) {
               ActivityBinding binding = activity.binding;
               binding.inforToolbar.diceEffectButton.setImageResource(2131165328);
               AppSettings currentSettings = activity.appSettings;
               currentSettings.prefs.edit().putBoolean("effect", false).apply();
            } else {
               ActivityBinding binding = activity.binding;
               binding.inforToolbar.diceEffectButton.setImageResource(2131165329);
               AppSettings currentSettings = activity.appSettings;
               currentSettings.prefs.edit().putBoolean("effect", true).apply();
            }
            return;
         }
      }
   }
}
