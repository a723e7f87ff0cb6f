/*
 * Holds the toolbar and its two toggles: bigSoundButton switches sound and diceEffectButton
 * switches the confetti effect, as the tests drive them.
 */
package app.dice.binding;

import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

/** The views of the toolbar inside activity_main. MainActivity passes 4 as the last argument; it is not read. */
public final class ToolbarBinding {
   public final ImageView bigSoundButton;
   public final ImageView diceEffectButton;
   public final Toolbar toolbar;

   public ToolbarBinding(ImageView bigSoundButton, ImageView diceEffectButton, Toolbar toolbar, int unused) {
      this.bigSoundButton = bigSoundButton;
      this.diceEffectButton = diceEffectButton;
      this.toolbar = toolbar;
   }
}
