/*
 * Bundles a delayed job with the data it needs; each constructor fills only the fields its code
 * uses and leaves the rest null or zero.
 */
package app.delay;

import android.media.SoundPool;

import com.afollestad.materialdialogs.MaterialDialog;
import com.privevan.jhandimunda.MainActivity;

/**
 * Work posted for later, chosen by code: 2 plays the roll sound, 4 dismisses the dialog.
 */
public final class DelayedAction implements Runnable {
   public final int code;
   public final int soundId;
   public final MainActivity activity;
   public final MaterialDialog dialog;

   /**
    * Use this one only with code 2: any other code reaches dialog.dismiss(), and this constructor
    * leaves dialog null.
    */
   public DelayedAction(int soundId, int code, MainActivity activity) {
      this.code = code;
      this.soundId = soundId;
      this.activity = activity;
      this.dialog = null;
   }

   public DelayedAction(MaterialDialog dialog, int code) {
      this.code = code;
      this.soundId = 0;
      this.activity = null;
      this.dialog = dialog;
   }

   @Override
   public final void run() {
      switch (this.code) {
         case 2: {
            // Played like the other sounds: volume 0.1, priority 1, no loop, normal rate; nothing
            // when sound is off or the pool is gone.
            if (activity.isSoundOn()) {
               SoundPool soundPool = activity.soundPool;
               if (soundPool != null) {
                  soundPool.play(this.soundId, 0.1F, 0.1F, 1, 0, 1.0F);
               }
            }
            return;
         }
         // Every code but 2 lands here, so the dialog constructor serves code 4 and any other
         // value.
         default: {
            dialog.dismiss();
            return;
         }
      }
   }
}
