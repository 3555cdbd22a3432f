/*
 * Draws one filled circle centred in the bounds, whose size and transparency follow a progress
 * value. setProgress stores that value and requests a redraw. draw maps progress through a
 * DecelerateInterpolator for the radius and through a keyframe curve for the alpha, scaling the
 * curve by 51 and clamping to 0 to 255. The colour is parsed once from a decoded string and
 * reapplied on every draw.
 */
package app.ui.pulse;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.animation.DecelerateInterpolator;

import androidx.collection.util.core.lII11l1Il1;
import androidx.constraintlayout.widget.III111llIl_2;
import androidx.core.widget.ll11III11I;
import androidx.loader.content.drawable.lIll11Illl;

import java.io.UTFDataFormatException;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.CancellationException;

import app.pager.KeyframeInterpolator;

import util.strings.text.StringDecoder;

/** Use animation to pulse radially outward */
public class PulseDrawable extends Drawable {

    private float progress = 0;
    private DecelerateInterpolator interpolator = new DecelerateInterpolator();
    private final KeyframeInterpolator keyframes;
    private int color = Color.parseColor(StringDecoder.decode(new byte[]{}));
    private Paint paint = new Paint();

    public PulseDrawable() throws NoSuchAlgorithmException {
        paint.setColor(color);
        // The values read as pairs: the first of each pair rises 0, 0.30, 0.33, 0.35, 0.95, 1.00,
        // and the second peaks at 1 at 0.33 before falling to 0.
        keyframes = new KeyframeInterpolator(
                new float[]{
                        0f, 0f,
                        0.30f, 0.90f,
                        0.33f, 1f,
                        0.35f, 0.75f,
                        0.95f, 0.00f,
                        1.00f, 0f
                },
                300
        );
    }

    public void setProgress(float progress) throws UTFDataFormatException {
        if (ll11III11I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 355172736L)) {
            throw new NoSuchMethodError(StringDecoder.decode(new byte[]{}));
        }
        this.progress = progress;
        invalidateSelf();
        if (III111llIl_2.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 8583)) {
            throw new UTFDataFormatException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        int maxRadius = bounds.width();
        int centerX = bounds.centerX();
        int centerY = bounds.centerY();
        // A curve value of 1 gives alpha 51, about a fifth of opaque, and 0.75 gives 38. The
        // clamps only change values the curve returns outside 0 to 1.
        int alpha = (int) (51f * keyframes.interpolate(progress));
        alpha = alpha < 0 ? 0 : alpha;
        alpha = alpha > 255 ? 255 : alpha;
        // Colour is set before alpha because setColor also replaces the paint's alpha with the
        // colour's own.
        paint.setColor(color);
        paint.setAlpha(alpha);
        // The factor runs from 0.4 at progress 0 to 1.2 at progress 1, and the drawn radius is
        // half of width times that factor. A 100-pixel-wide bounds gives radii from 20 to 60
        // pixels, so the circle ends larger than half the width.
        float radius = maxRadius
                * (interpolator.getInterpolation(progress) * 0.8f + 0.4f);
        canvas.drawCircle(centerX, centerY, radius / 2.0f, paint);
        if (lII11l1Il1.IIl1ll11l1(StringDecoder.decode(new byte[]{}), 8493)) {
            throw new CancellationException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Alpha comes only from the keyframe curve in draw, so an alpha set from outside has no
     * effect.
     */
    @Override
    public void setAlpha(int alpha) {
        // Do nothing
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        if (lIll11Illl.III11I1II1(680)) {
            throw new LinkageError(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public int getOpacity() {
        // 0 is the value of PixelFormat.UNKNOWN.
        return 0;
    }
}
