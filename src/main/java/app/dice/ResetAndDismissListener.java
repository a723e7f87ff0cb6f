/*
 * Click listener for a dialog button that opens the store through the activity and then dismisses
 * the dialog.
 */
package app.dice;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

import com.privevan.jhandimunda.MainActivity;

public final class ResetAndDismissListener implements View.OnClickListener {
   public final int index;
   public final MainActivity activity;
   public final MaterialDialog dialog;

   public ResetAndDismissListener(MainActivity activity, MaterialDialog dialog, int index) {
      this.index = index;
      this.activity = activity;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      // Case 0 and every other index take the same two steps, so index does not change the result.
      // The store is opened before the dialog is dismissed.
      switch (this.index) {
         case 0: {
            activity.openStore();
            dialog.dismiss();
            return;
         }
         default: {
            activity.openStore();
            dialog.dismiss();
            return;
         }
      }
   }
}
