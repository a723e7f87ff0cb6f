/*
 * Paints every particle in its list in list order, so later ones land on top; particles must be
 * set before the first draw or the loop throws.
 */
package app.confetti;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import java.util.ArrayList;

/** Draws the active particles of a burst over the content. */
public final class ConfettiView extends View {
   public ArrayList<BitmapParticle> particles;

   public ConfettiView(Context context) {
      super(context);
   }

   @Override
   protected void onDraw(Canvas canvas) {
      for (BitmapParticle particle : particles) {
         particle.draw(canvas);
      }
   }
}
