package app.dice;

import android.view.View;

import com.privevan.jhandimunda.MainActivity;

/**
 * Clears the finished round and starts a new one with the three values given at construction.
 */
public final class ResetBoardListener implements View.OnClickListener {
   public final MainActivity activity;
   public final int rollSoundId;
   public final int bellSoundId;
   public final int resultSoundId;

   public ResetBoardListener(MainActivity activity, int rollSoundId, int bellSoundId, int resultSoundId) {
      this.activity = activity;
      this.rollSoundId = rollSoundId;
      this.bellSoundId = bellSoundId;
      this.resultSoundId = resultSoundId;
   }

   @Override
   public final void onClick(View view) {
      MainActivity activity = this.activity;
      activity.binding.rollButton.setVisibility(8);
      activity.binding.sum.clearAnimation();
      activity.binding.sum.setVisibility(4);
      // Dice and markers become INVISIBLE and keep their layout space. The restart button above is
      // removed with GONE.
      activity.binding.oneOne.setVisibility(4);
      activity.binding.oneTwo.setVisibility(4);
      activity.binding.oneThree.setVisibility(4);
      activity.binding.oneFour.setVisibility(4);
      activity.binding.oneFive.setVisibility(4);
      activity.binding.oneSix.setVisibility(4);
      activity.binding.zeroOne.setVisibility(4);
      activity.binding.zeroTwo.setVisibility(4);
      activity.binding.zeroThree.setVisibility(4);
      activity.binding.zeroFour.setVisibility(4);
      activity.binding.zeroFive.setVisibility(4);
      activity.binding.zeroSix.setVisibility(4);
      // The fourth argument is always 0 from this listener.
      MainActivity.animateDice(this.rollSoundId, this.bellSoundId, this.resultSoundId, 0, activity);
   }
}
