package app.dice;

import android.media.SoundPool;

import com.privevan.jhandimunda.MainActivity;

/**
 * Shows the restart button and stops three streams. The button appears even when there is no sound
 * pool.
 */
public final class SoundStopRunnable implements Runnable {
   public final MainActivity activity;
   public final int soundId1;
   public final int soundId2;
   public final int soundId3;

   public SoundStopRunnable(MainActivity activity, int soundId1, int soundId2, int soundId3) {
      this.activity = activity;
      this.soundId1 = soundId1;
      this.soundId2 = soundId2;
      this.soundId3 = soundId3;
   }

   @Override
   public final void run() {
      MainActivity activity = this.activity;
      activity.binding.rollButton.setVisibility(0);
      SoundPool soundPool = activity.soundPool;
      if (soundPool != null) {
         soundPool.stop(this.soundId1);
         activity.soundPool.stop(this.soundId2);
         activity.soundPool.stop(this.soundId3);
      }
   }
}
