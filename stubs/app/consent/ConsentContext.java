// Stand-in for the consent SDK's internals (not served here): where the consent state is stored,
// and the activity that shows the form.
package app.consent;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public final class ConsentContext {
   public final SharedPreferences preferences;
   public Activity activity;

   public ConsentContext(Context context) {
      this.preferences = context.getSharedPreferences("consent", Context.MODE_PRIVATE);
   }
}
