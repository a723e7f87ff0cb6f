// Stand-in for androidx.appcompat's AppCompatActivity (not served here): a framework Activity whose
// support action bar is the framework action bar.
package androidx.appcompat.app;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

/**
 * Unlike AppCompat, setSupportActionBar just sets the framework action bar.
 */
public class AppCompatActivity extends Activity {
   public void setSupportActionBar(Toolbar toolbar) {
      setActionBar(toolbar);
   }
}
