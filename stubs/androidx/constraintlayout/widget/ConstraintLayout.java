// Stand-in for androidx ConstraintLayout (not served here): a framework RelativeLayout, so layouts
// place its children with RelativeLayout's attributes.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Constraint attributes are ignored, unlike androidx, where ConstraintLayout is its own ViewGroup.
 */
public class ConstraintLayout extends RelativeLayout {
   public ConstraintLayout(Context context, AttributeSet attrs) {
      super(context, attrs);
   }
}
