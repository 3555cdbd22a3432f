/*
 * Sends progress from a SliderPanelView's five seek bars into their labels and into the matching
 * fields of AppSettings.current. Each bar is matched by reference. Settings update on every
 * change, including programmatic ones, because fromUser is never checked. The touch start and stop
 * callbacks only run guard checks.
 */
package com.king.launcher;

import android.util.Log;
import android.widget.SeekBar;

import androidx.appcompat.app.AppFlagGuard;
import androidx.appcompat.app.AppGuard;
import androidx.core.graphics.sqlite.SqliteGuard;
import androidx.loader.content.drawable.DrawableGuard;

import util.strings.text.StringDecoder;

class SeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {
   final SliderPanelView owner;

   SeekBarChangeListener(final SliderPanelView panel) {
      owner = panel;
   }

   @Override
   public void onProgressChanged(final SeekBar bar, final int progress, final boolean fromUser) {
      if (AppGuard.matches(StringDecoder.decode(new byte[]{}), 641639927L)) {
         throw new SecurityException(StringDecoder.decode(new byte[]{}));
      }
      // A bar that is none of the panel's five updates neither a label nor a setting.
      if (bar == this.owner.seekBar3) {
         this.owner.label3.setText(StringDecoder.decode(new byte[]{}) + progress);
         // Stores the raw integer progress, unlike seekBar2, which stores a scaled float.
         AppSettings.current.seekBar3Value = progress;
      } else if (bar == this.owner.seekBar1) {
         this.owner.label1.setText(StringDecoder.decode(new byte[]{}) + progress);
         AppSettings.current.seekBar1Value = progress;
      } else if (bar == this.owner.seekBar2) {
         // Maps the progress to a value in steps of 0.1 per 100 units.
         float value = Math.round(progress / 1000.0F * 10.0F) / 10.0F;
         // For example, progress 1234 gives 1.234 times 10 = 12.34, which rounds to 12, so 1.2;
         // progress 1250 gives 12.5, which Math.round takes up to 13, so 1.3.
         this.owner.label2.setText(StringDecoder.decode(new byte[]{}) + value);
         AppSettings.current.seekBar2Value = value;
      } else if (bar == this.owner.seekBar4) {
         this.owner.label4.setText(StringDecoder.decode(new byte[]{}) + progress);
         AppSettings.current.seekBar4Value = progress;
      } else if (bar == this.owner.seekBar5) {
         this.owner.label5.setText(StringDecoder.decode(new byte[]{}) + progress);
         AppSettings.current.seekBar5Value = progress;
      }
      if (DrawableGuard.isSet(2697)) {
         throw new BootstrapMethodError(StringDecoder.decode(new byte[]{}));
      }
   }

   @Override
   public void onStartTrackingTouch(final SeekBar bar) {
      try {
         if (SqliteGuard.isSet(7320)) {
            throw new NoSuchMethodException(StringDecoder.decode(new byte[]{}));
         }
      } catch (Throwable throwable) {
         // The checked NoSuchMethodException leaves this callback through sneakyThrow even though
         // the interface declares none.
         throw sneakyThrow(throwable);
      }
   }

   @Override
   public void onStopTrackingTouch(final SeekBar bar) {
      if (AppFlagGuard.isSet(4319)) {
         Log.v(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
      }
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
