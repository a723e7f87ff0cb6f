// Stand-in for Material Dialogs' MaterialDialog (not served here): a framework Dialog. It has no
// buttons of its own, so it never closes on a click; noAutoDismiss has nothing to change.
package com.afollestad.materialdialogs;

import android.app.Dialog;
import android.content.Context;

public class MaterialDialog extends Dialog {
   public MaterialDialog(Context context) {
      super(context);
   }

   public MaterialDialog noAutoDismiss() {
      return this;
   }
}
