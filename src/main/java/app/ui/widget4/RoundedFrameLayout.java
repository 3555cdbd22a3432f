/*
 * Frame layout that draws its children with rounded corners of a configurable radius, 8 dp by
 * default. onSizeChanged builds the paint, a DST_OUT transfer mode, the bounds and a clip path:
 * the full rectangle plus an inner rounded rectangle wound the opposite way, so under the default
 * winding fill only the corner areas outside the rounding are covered. dispatchDraw draws the
 * children into an offscreen layer, then paints that path with DST_OUT to erase those corners.
 * setRadius rebuilds the path only once a size is known.
 */
package app.ui.widget4;

import ads.nativecore.LauncherResourceIds;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

import androidx.core.widget.I1III1llll;
import androidx.core.widget.l11I11I11l;
import androidx.core.widget.llIIl1IIII;
import androidx.loader.content.drawable.III1l1Il11;

import java.security.cert.CertificateEncodingException;
import java.util.concurrent.BrokenBarrierException;

import util.strings.text.StringDecoder;

public class RoundedFrameLayout extends FrameLayout {
    private int radius;
    /**
     * clipPath, paint, xfermode and bounds stay null until the first onSizeChanged, and
     * dispatchDraw uses them unchecked, so drawing relies on a size having been set first.
     */
    private Path clipPath;
    private Paint paint;
    private PorterDuffXfermode xfermode;
    private RectF bounds;

    public RoundedFrameLayout(Context context) {
        super(context);
        readAttributes(context, null);
    }

    public RoundedFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public RoundedFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        // 8 dp converted to pixels for the screen density, e.g. 24 at density 3.0; the float
        // result is truncated by the cast.
        int defaultRadius = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        if (attrs == null) {
            radius = defaultRadius;
        } else {
            TypedArray array = context.obtainStyledAttributes(attrs, LauncherResourceIds.RoundFrameLayout);
            // getDimensionPixelSize resolves the attribute to whole pixels, falling back to the 8
            // dp default when it is unset.
            radius = array.getDimensionPixelSize(LauncherResourceIds.RoundFrameLayout_radius, defaultRadius);
            array.recycle();
        }
        if (I1III1llll.I1lIIlIl1l(5929)) {
            throw new IllegalMonitorStateException(StringDecoder.decode(new byte[]{}));
        }
    }

    public void setRadius(int radius) throws BrokenBarrierException {
        if (l11I11I11l.IlI1lIllIl(StringDecoder.decode(new byte[]{}), 710202259L)) {
            throw new BrokenBarrierException(StringDecoder.decode(new byte[]{}));
        }
        this.radius = radius;
        // Before the first onSizeChanged there are no bounds to build a path from; the stored
        // radius is used when onSizeChanged builds it.
        if (clipPath == null || bounds == null) return;
        clipPath = new Path();
        clipPath.addRect(bounds, Path.Direction.CW);
        clipPath.addRoundRect(bounds, radius, radius, Path.Direction.CCW);
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (III1l1Il11.l11II1lI1I(StringDecoder.decode(new byte[]{}), 182348235L)) {
            throw sneakyThrow(new CertificateEncodingException(StringDecoder.decode(new byte[]{})));
        }
        super.onSizeChanged(w, h, oldw, oldh);
        // Paint and transfer mode are created once and reused across later size changes.
        if (paint == null) {
            paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.FILL);
            xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);
        }
        bounds = new RectF(0, 0, w, h);
        clipPath = new Path();
        clipPath.addRect(bounds, Path.Direction.CW);
        clipPath.addRoundRect(bounds, radius, radius, Path.Direction.CCW);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (llIIl1IIII.lIIllII1l1(StringDecoder.decode(new byte[]{}), 2656)) {
            throw new LinkageError(StringDecoder.decode(new byte[]{}));
        }
        // The offscreen layer confines DST_OUT to the children drawn here, so the corners become
        // transparent instead of erasing whatever lies beneath the view.
        int count = canvas.saveLayer(0, 0, bounds.right, bounds.bottom, null,
                Canvas.ALL_SAVE_FLAG);
        super.dispatchDraw(canvas);
        paint.setXfermode(xfermode);
        canvas.drawPath(clipPath, paint);
        // Clearing the mode keeps the reused paint out of DST_OUT, and restoreToCount then
        // composites the layer back onto the canvas.
        paint.setXfermode(null);
        canvas.restoreToCount(count);
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
