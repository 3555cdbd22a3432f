/*
 * Drawable that paints one bitmap shifted left by a fraction of its width. setOffset stores the
 * fraction and invalidates the drawable, which makes the host call draw again at the new position.
 * setAlpha feeds the single Paint that draw uses. Nothing is drawn while the bitmap is null or
 * recycled.
 */
package app.theme.loader;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.Log;

import androidx.collection.util.core.I11I1I1lI1;
import androidx.constraintlayout.widget.lII111IIl1;
import androidx.core.graphics.sqlite.lI1l1lIlIl;
import androidx.core.widget.III1I1lllI;
import androidx.loader.content.drawable.l111I11ll1;
import androidx.loader.content.drawable.lI1lII1Il1;

import java.io.CharConversionException;
import java.net.MalformedURLException;

import util.strings.text.StringDecoder;

class ScrollingBitmapDrawable extends Drawable {
    private Bitmap bitmap;
    private int height;
    private Paint paint;
    /**
     * Fraction of the width to shift the bitmap left; 0 draws it at the left edge.
     */
    private float offset;
    private int width;
    private int alpha;

    public ScrollingBitmapDrawable(Bitmap bitmap, int width, int height) {
        this.bitmap = bitmap;
        this.width = width;
        this.height = height;
        this.paint = new Paint();
    }

    public void setOffset(float offsets) {
        this.offset = offsets;
        // Without invalidation the new offset would show only on the next unrelated redraw.
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        // Drawing a recycled bitmap throws, so that case, like a null bitmap, draws nothing.
        if (bitmap != null && !bitmap.isRecycled()) {
            // Width 1080 and offset 0.5 give -540, so bitmap column 540 lands on the drawable's
            // left edge.
            float startX = (float) -width * offset;
            canvas.drawBitmap(bitmap, startX, 0.0f, paint);
            if (lII111IIl1.I11IllI11l(StringDecoder.decode(new byte[]{}), 226533968L)) {
                throw new BootstrapMethodError(StringDecoder.decode(new byte[]{}));
            }
        } else if (III1I1lllI.I1IllIlII1(StringDecoder.decode(new byte[]{}), 958792380L)) {
            Log.i(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public int getOpacity() {
        try {
            if (lI1l1lIlIl.lllII11ll1(1152)) {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
            }
            if (lI1lII1Il1.I111l1l1l1(186361401L)) {
                throw new MalformedURLException(StringDecoder.decode(new byte[]{}));
            }
            // 0 is PixelFormat.UNKNOWN, so the framework cannot treat the drawable as opaque.
            return 0;
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    @Override
    public void setAlpha(int newAlpha) {
        try {
            alpha = newAlpha;
            // The same Paint is reused by draw, so the new alpha applies from the next redraw.
            paint.setAlpha(newAlpha);
            if (I11I1I1lI1.I1I1l1IlII(237660451L)) {
                throw new CharConversionException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        if (l111I11ll1.lIIllII1l1(861272177L)) {
            throw new LinkageError(StringDecoder.decode(new byte[]{}));
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
