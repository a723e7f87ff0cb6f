package app.dice;

import android.view.View;

import com.privevan.jhandimunda.MainActivity;

/**
 * Clears the finished round and starts a new one with the three values given at construction.
 */
public final class ResetBoardListener implements View.OnClickListener {
   public final MainActivity activity;
   public final int first;
   public final int second;
   public final int third;

   public ResetBoardListener(MainActivity activity, int first, int second, int third) {
      this.activity = activity;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public final void onClick(View view) {
      int state = MainActivity.staticState;
      MainActivity activity = this.activity;
      activity.binding.restartButton.setVisibility(8);
      activity.binding.shakerView.clearAnimation();
      activity.binding.shakerView.setVisibility(4);
      // Dice and markers become INVISIBLE and keep their layout space. The restart button above is
      // removed with GONE.
      activity.binding.dieView1.setVisibility(4);
      activity.binding.dieView2.setVisibility(4);
      activity.binding.dieView3.setVisibility(4);
      activity.binding.dieView4.setVisibility(4);
      activity.binding.dieView5.setVisibility(4);
      activity.binding.dieView6.setVisibility(4);
      activity.binding.markerView1.setVisibility(4);
      activity.binding.markerView2.setVisibility(4);
      activity.binding.markerView3.setVisibility(4);
      activity.binding.markerView4.setVisibility(4);
      activity.binding.markerView5.setVisibility(4);
      activity.binding.markerView6.setVisibility(4);
      // The fourth argument is always 0 from this listener.
      MainActivity.startRound(this.first, this.second, this.third, 0, activity);
   }
}
