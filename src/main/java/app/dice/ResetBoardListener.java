/*
 * Starts a new roll when clicked. It hides the roll button, clears and hides the sum, and hides
 * the twelve one and zero views. Then it calls MainActivity.animateDice with the three sound ids,
 * the value 0 and the activity.
 */
package app.dice;

import android.view.View;

import com.privevan.jhandimunda.MainActivity;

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
      activity.binding.rollButton.setVisibility(View.GONE);
      // clearAnimation drops any view animation still attached to the sum, so the next roll starts
      // from the view's plain state.
      activity.binding.sum.clearAnimation();
      // INVISIBLE, not GONE, keeps these views' space in the layout, so nothing shifts while they
      // are hidden. Only the roll button is made GONE.
      activity.binding.sum.setVisibility(View.INVISIBLE);
      activity.binding.oneOne.setVisibility(View.INVISIBLE);
      activity.binding.oneTwo.setVisibility(View.INVISIBLE);
      activity.binding.oneThree.setVisibility(View.INVISIBLE);
      activity.binding.oneFour.setVisibility(View.INVISIBLE);
      activity.binding.oneFive.setVisibility(View.INVISIBLE);
      activity.binding.oneSix.setVisibility(View.INVISIBLE);
      activity.binding.zeroOne.setVisibility(View.INVISIBLE);
      activity.binding.zeroTwo.setVisibility(View.INVISIBLE);
      activity.binding.zeroThree.setVisibility(View.INVISIBLE);
      activity.binding.zeroFour.setVisibility(View.INVISIBLE);
      activity.binding.zeroFive.setVisibility(View.INVISIBLE);
      activity.binding.zeroSix.setVisibility(View.INVISIBLE);
      // animateDice is static, so the activity is passed in explicitly after the sound ids and the
      // value 0.
      MainActivity.animateDice(this.rollSoundId, this.bellSoundId, this.resultSoundId, 0, activity);
   }
}
