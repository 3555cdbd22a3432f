/*
 * Scales the bitmap about the bounds' centre between the cover scale and the cover scale plus
 * zoomStep, zooming out in mode 8 and in for mode 9 as progress runs from 0 to 1. onBoundsChange
 * derives the two scales, and draw recomputes the current scale from progress each frame. Both
 * overrides catch any Throwable and rethrow it unchanged through sneakyThrow.
 */
package app.drawable.effect;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import androidx.core.widget.l11I11I11l;
import androidx.loader.content.drawable.III1l1Il11;

import java.io.StreamCorruptedException;
import java.security.NoSuchAlgorithmException;

import util.strings.text.StringDecoder;

public class ZoomDrawable extends AnimatedBitmapDrawable {

    private float translateX;
    private float translateY;

    private float fitScale = 1f;
    /**
     * Only an initial 1.2; onBoundsChange replaces it with fitScale + zoomStep.
     */
    private float zoomScale = fitScale + 0.2f;
    private float scale = 1f;
    private float altScale = zoomScale;
    /**
     * Width of the zoom range that draw traverses in full over one animation.
     */
    private float zoomStep = 0.3f;

    public ZoomDrawable(Resources resources, Bitmap bitmap, int mode) {
        super(resources,bitmap,mode);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        try {
            super.onBoundsChange(bounds);
            int w = bounds.width();
            int h = bounds.height();

            float sW = w / (float) getIntrinsicWidth();
            float sH = h / (float) getIntrinsicHeight();
            // An 800x600 bitmap in 400x400 bounds gives sW 0.5 and sH 0.667, so fitScale is 0.667
            // and zoomScale 0.967.
            fitScale = Math.max(sW,sH);
            // a little bit larger than covering the whole area
            zoomScale = fitScale + zoomStep;
            switch (mode) {
                case 8:
                    scale = zoomScale;
                    altScale = fitScale;
                    break;
                case 9:
                    scale = fitScale;
                    altScale = zoomScale;
                    break;
            }
            if (l11I11I11l.ll11Ill1Il(StringDecoder.decode(new byte[]{}), 265896981L)) {
                throw new StreamCorruptedException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        try {
            if (III1l1Il11.I1I1l1IlII(264897217L)) {
                throw new NoSuchAlgorithmException(StringDecoder.decode(new byte[]{}));
            }
            int w = getBounds().width();
            int h = getBounds().height();
            int restore = canvas.save();
            canvas.clipRect(getBounds());
            switch (mode) {
                case 8:
                    // Mode 8 falls from zoomScale to fitScale; with the numbers above, progress
                    // 0.5 gives 0.967 - 0.15 = 0.817.
                    scale = zoomScale - zoomStep * progress;
                    break;
                case 9:
                    scale = fitScale + zoomStep * progress;
                    break;
            }
            matrix.setScale(scale, scale);
            // Keeps the bounds' centre fixed; for w 400 and scale 0.817, -(400 * -0.183)/2 is
            // about +36.6, positive because a scale below 1 pulls content toward the origin.
            translateX = - (w * (scale - 1)) / 2f;
            translateY = - (h * (scale - 1)) / 2f;
            matrix.postTranslate(translateX, translateY);

            canvas.concat(matrix);
            super.draw(canvas);
            canvas.restoreToCount(restore);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site and erased, so the cast never fails
        // and the original object is thrown; the return type only lets callers write throw
        // sneakyThrow(e).
        throw (T) thrown;
    }
}
