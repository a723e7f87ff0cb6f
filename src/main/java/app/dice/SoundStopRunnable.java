/*
 * Ends a roll when run: it shows the roll button again and stops the roll, bell and result sounds
 * in the activity's sound pool.
 */
package app.dice;

import android.media.SoundPool;
import android.view.View;

import com.privevan.jhandimunda.MainActivity;

public final class SoundStopRunnable implements Runnable {
   public final MainActivity activity;
   public final int rollSoundId;
   public final int bellSoundId;
   public final int resultSoundId;

   public SoundStopRunnable(MainActivity activity, int rollSoundId, int bellSoundId, int resultSoundId) {
      this.activity = activity;
      this.rollSoundId = rollSoundId;
      this.bellSoundId = bellSoundId;
      this.resultSoundId = resultSoundId;
   }

   @Override
   public final void run() {
      // The roll button comes back even when there is no sound pool.
      activity.binding.rollButton.setVisibility(View.VISIBLE);
      SoundPool soundPool = activity.soundPool;
      // The pool is null-checked once, then read again for the second and third stop calls.
      if (soundPool != null) {
         soundPool.stop(this.rollSoundId);
         activity.soundPool.stop(this.bellSoundId);
         activity.soundPool.stop(this.resultSoundId);
      }
   }
}
