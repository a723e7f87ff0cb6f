/*
 * Renders the started activity's whole window to a bitmap and writes it to disk, so a run shows
 * the first screen as drawn.
 */
package com.privevan.jhandimunda;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start: Robolectric, the app's host here, takes MainActivity through create, start, resume
 * and visible, and the window is saved to target/screen.png. Run: mvn -B test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
   @Test
   public void start() throws Exception {
      MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
      View window = activity.getWindow().getDecorView();
      // setup() has laid out the window by now; a zero width or height would make createBitmap
      // throw.
      Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
      window.draw(new Canvas(picture));
      // The target directory must exist or FileOutputStream throws; try-with-resources closes the
      // file even if compress fails, and PNG ignores the quality 100.
      try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
         picture.compress(Bitmap.CompressFormat.PNG, 100, out);
      }
   }
}
