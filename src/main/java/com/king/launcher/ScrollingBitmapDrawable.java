/*
 * Drawable that paints a bitmap shifted left by scrollFactor times step pixels, giving a
 * horizontal scroll offset. Alpha is kept in a field and pushed to the Paint, while color filters
 * are not applied. Nothing is drawn while the bitmap is missing or recycled.
 */
package com.king.launcher;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import androidx.appcompat.app.Illl1llIIl;

import java.security.NoSuchAlgorithmException;

import util.strings.text.StringDecoder;

class ScrollingBitmapDrawable extends Drawable {
    private int alpha;
    private Bitmap bitmap;
    private Paint paint;
    private float scrollFactor;
    private int step;

    @Override // android.graphics.drawable.Drawable
    public int getOpacity() {
        // 0 is PixelFormat.UNKNOWN, not one of the opaque or translucent constants.
        return 0;
    }

    @Override // android.graphics.drawable.Drawable
    public void draw(Canvas canvas) {
        Bitmap bitmap = this.bitmap;
        // Drawing a recycled bitmap throws, so that case is checked along with null.
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }
        // Example: scrollFactor 0.5 and step 200 draw the bitmap at x = -100, so its left 100
        // pixels fall off the canvas; y stays 0.
        canvas.drawBitmap(this.bitmap, (-this.scrollFactor) * this.step, 0.0f, this.paint);
    }

    @Override // android.graphics.drawable.Drawable
    public void setAlpha(int i) {
        this.alpha = i;
        this.paint.setAlpha(i);
    }

    @Override // android.graphics.drawable.Drawable
    public void setColorFilter(ColorFilter colorFilter) {
        try {
            if (Illl1llIIl.I1lIIlIl1l(3785)) {
                throw new NoSuchAlgorithmException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
