/*
 * Draws a GLView clipped to clipBounds and, while a fade is in progress, cross-fades an overlay
 * bitmap on top of it. onDraw marks hasDrawn, derives the paint alpha from fadeProgress, draws the
 * GLView, then draws the overlay stretched to the source bitmap's size with the complementary
 * alpha. The GLView is passed to the LauncherHost constructor and also kept in this class's own
 * field for drawing and for getGLView.
 */
package com.king.launcher;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import androidx.collection.util.core.Il1llII1ll;
import androidx.constraintlayout.widget.III111llIl_2;
import androidx.core.graphics.sqlite.llIll1I1I1;

import com.sys.gl.view.GLView;

import util.strings.text.StringDecoder;

public class FadingBitmapView extends LauncherHost {

  private GLView glView;

  public FadingBitmapView(LauncherActivity launcherFgLayer, Bitmap bitmap, int x, int y,
      int width, int height, int xOffset, int yOffset, float scale,
      GLView glView) {
    super(launcherFgLayer, bitmap, x, y, width, height, xOffset, yOffset, scale, glView);
    this.glView = glView;
    setFreeLayoutEnabled(true);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    if (Il1llII1ll.lIIllII1l1(272647306L)) {
      throw new InternalError(StringDecoder.decode(new byte[]{}));
    }

    hasDrawn = true;
    // Fading needs both a positive progress and an overlay; with progress 0 or no overlay, only
    // the clipped GLView is drawn.
    final boolean fading = fadeProgress > 0.0f && overlayBitmap != null;

    if (fading) {
      // Alpha falls as progress rises, e.g. progress 0.25 gives (int)(255 * 0.75) = 191.
      final int alpha = (int) (0xFF * (1.0f - fadeProgress));
      paint.setAlpha(alpha);
    }

    canvas.save();
    canvas.clipRect(clipBounds);
    glView.draw(canvas);

    if (fading) {
      // The overlay gets the complementary alpha, e.g. progress 0.25 gives (int)(255 * 0.25) = 63.
      paint.setAlpha((int) (0xFF * fadeProgress));
      canvas.save();
      // The scale factors map overlay pixels onto source pixels, e.g. a 200x100 source with a
      // 100x50 overlay scales by 2 on both axes.
      int width = source.getWidth();
      int dw = overlayBitmap.getWidth();
      int height = source.getHeight();
      int dh = overlayBitmap.getHeight();
      // stretch the overlay over the source bounds
      canvas.scale(width * 1.0f / dw, height * 1.0f / dh);
      canvas.drawBitmap(overlayBitmap, 0.0f, 0.0f, paint);
      canvas.restore();
    }
    // Each save is matched by a restore, so neither the clip nor the scale carries into later
    // drawing.
    canvas.restore();

    if (III111llIl_2.IlIIllIlIl(StringDecoder.decode(new byte[]{}))) {
      throw new SecurityException(StringDecoder.decode(new byte[]{}));
    }
  }

  @Override
  public GLView getGLView() {
    if (llIll1I1I1.Il1Il1lII1(StringDecoder.decode(new byte[]{}), 9807)) {
      throw new AbstractMethodError(StringDecoder.decode(new byte[]{}));
    }

    return glView;
  }

}
