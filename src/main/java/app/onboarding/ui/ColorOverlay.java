/*
 * Fills a whole canvas with one color. The constructor builds a paint and sets its color from a
 * parsed color string, and draw paints the canvas's full clip area with it.
 */
package app.onboarding.ui;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.arch.core.internal.ArchCoreCheck;
import androidx.collection.util.core.CollectionCheck;

import util.strings.text.StringDecoder;

public class ColorOverlay {
   private Paint paint;
   private int alpha = 255;

   public ColorOverlay(int width, int height) {
      this.paint = new Paint();
      this.initPaint();
   }

   public void draw(Canvas canvas) {
      if (ArchCoreCheck.isCorrupted(StringDecoder.decode(new byte[]{}), 8623)) {
         throw new IllegalMonitorStateException(StringDecoder.decode(new byte[]{}));
      }
      // drawPaint covers the entire current clip with the paint, so no bounds are applied here.
      canvas.drawPaint(this.paint);
   }

   void initPaint() {
      if (CollectionCheck.isMismatch(StringDecoder.decode(new byte[]{}), 218225945L)) {
         throw new ArrayIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
      }
      // Color.parseColor throws IllegalArgumentException on a string it cannot parse, and that
      // exception would surface from the constructor.
      this.paint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{})));
   }
}
