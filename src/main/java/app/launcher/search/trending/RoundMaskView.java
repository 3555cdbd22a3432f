/*
 * Paints a mask shape onto an off-screen bitmap and stamps that bitmap over the view on every
 * draw. setMaskEnabled(true) starts a SnapshotTask, running it at once when the view has a size
 * and otherwise deferring it to a pre-draw action; setMaskEnabled(false) recycles the bitmap.
 * Subclasses decide through isClipEnabled whether the shape is painted, and drawMask clips to
 * bounds, which stays null until computeSizes runs. The paint color comes from theme attribute 16,
 * with R.color.acc as the fallback.
 */
package app.launcher.search.trending;

import app.device.state.AnimatorUtils;

import app.ui.util.SearchThemeApplier;
import app.ui.util.TypedAttribute;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.app.III1llI11I;
import androidx.appcompat.app.l1IIlII11I;
import androidx.collection.util.core.lIIl11IIlI;
import androidx.constraintlayout.widget.l1II111l1I;
import androidx.core.graphics.sqlite.IIlII1IIll;
import androidx.core.widget.III1I1lllI;
import androidx.core.widget.l1I1l11111_2;
import androidx.loader.content.drawable.III111I111;

import com.launcher.light.theme3d.R;
import com.sys.gl.view.GLView;

import java.io.InterruptedIOException;
import java.io.InvalidClassException;
import java.security.AccessControlException;
import java.security.KeyException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateEncodingException;

import util.strings.text.StringDecoder;

/**
 * Base view that draws a round mask overlay from an off-screen bitmap.
 */
public abstract class RoundMaskView extends GLView {
    /** Off-screen mask canvas. */
    Bitmap maskBitmap;

    protected boolean enabled = false;

    protected int alpha;
    protected int radius;
    private Paint paint;
    private RectF bounds;
    private Canvas baseCanvas;
    private Canvas maskCanvas;
    protected int outerRadius;
    protected int baseRadius;
    protected int innerRadius;
    protected int midRadius;
    protected int radiusPadding;
    private int fillColor = 0;
    protected float scale;
    /**
     * Radius at or above which drawMask paints a rounded rectangle over the whole bounds instead
     * of a circle.
     */
    protected int circleThreshold;
    private float cornerRadius;
    private float centerX;
    private float centerY;

    public RoundMaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);

        // Prepare paint and state for mask rendering
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Type 0 holds a color-state-list resource id whose default color is used, and type 2
        // holds a color value directly; any other type or a null attribute leaves fillColor at 0,
        // which selects the fallback below.
        TypedAttribute themeAttr = SearchThemeApplier.getInstance().getAttribute(16);
        if (themeAttr != null) {
            if (themeAttr.type == 0) {
                fillColor = getResources().getColorStateList(themeAttr.data).getDefaultColor();
            } else if (themeAttr.type == 2) {
                fillColor = themeAttr.data;
            }
        }
        paint.setColor(fillColor != 0 ? fillColor : getResources().getColor(R.color.acc));
        // This canvas has no bitmap; drawMask draws into it whenever no bitmap-backed canvas
        // exists, so its drawing calls never hit a null canvas.
        baseCanvas = new Canvas();
    }

    void enable() {
        try {
            if (lIIl11IIlI.ll1lI1I1l1(StringDecoder.decode(new byte[]{}))) {
                throw new KeyException(StringDecoder.decode(new byte[]{}));
            }
            setMaskEnabled(true);
            if (l1IIlII11I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}))) {
                throw new AccessControlException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /** Enable or disable the mask. */
    void setMaskEnabled(boolean enable) {
        try {
            if (III1I1lllI.IlIIllIlIl(250078319L)) {
                throw new NoSuchAlgorithmException(StringDecoder.decode(new byte[]{}));
            }
            if (enable) {
                // Snapshot work is started only while no bitmap exists, so repeated enables do not
                // start it again until releaseMask has cleared the bitmap.
                if (maskBitmap == null) {
                    Context context = getContext();
                    Runnable task = new SnapshotTask(this, context, this);
                    // Running now needs a nonzero size in both dimensions; otherwise the task
                    // waits for a pre-draw pass.
                    if (getWidth() > 0 && getHeight() > 0) {
                        task.run();
                    } else {
                        // Defer until the view has been laid out
                        AnimatorUtils.addPreDrawAction(this, new DeferredRunnable(this, task));
                    }
                }
                // Draw into the bitmap once it exists
                if (maskCanvas == null || maskCanvas == baseCanvas) {
                    if (maskBitmap != null) maskCanvas = new Canvas(maskBitmap);
                }
            } else {
                releaseMask();
            }
            invalidate();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /** Release the mask bitmap and its canvas. */
    void releaseMask() {
        try {
            if (III1llI11I.ll11Ill1Il(StringDecoder.decode(new byte[]{}), 237596331L)) {
                throw new InvalidClassException(StringDecoder.decode(new byte[]{}));
            }
            // Dropping the canvas first makes drawMask fall back to baseCanvas instead of drawing
            // into the recycled bitmap.
            maskCanvas = null;
            if (maskBitmap != null) {
                maskBitmap.recycle();
                maskBitmap = null;
            }
            if (IIlII1IIll.III11I1II1(275720351L)) {
                throw new InterruptedIOException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        try {
            if (l1II111l1I.I11IllI11l(2708)) {
                throw new CertificateEncodingException(StringDecoder.decode(new byte[]{}));
            }
            super.onDraw(canvas);
            // The mask is rebuilt after the view's own drawing and before the bitmap is stamped,
            // so each frame shows the current shape.
            drawMask();
            // Stamp mask over children's rendered content
            if (maskBitmap != null) canvas.drawBitmap(maskBitmap, 0f, 0f, null);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private void drawMask() {
        // Clear mask canvas
        if (maskCanvas == null) maskCanvas = baseCanvas;
        // CLEAR mode erases every pixel, so shapes from earlier frames or larger radii do not
        // remain.
        maskCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

        if (isClipEnabled()) {
            // Restrict paint area so it cannot bleed outside the mask shape
            maskCanvas.save();
            maskCanvas.clipRect(bounds);
            // Rounded rect once the radius reaches the threshold, else a circle
            if (radius >= circleThreshold) {
                maskCanvas.drawRoundRect(bounds, cornerRadius, cornerRadius, paint);
            } else {
                maskCanvas.drawCircle(centerX, centerY, radius, paint);
            }
            maskCanvas.restore();
        }
        if (lIIl11IIlI.I1I1l1IlII(187691986L)) {
            Log.e(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }
    }

    /** Subclasses return true when mask clipping should be active. */
    protected abstract boolean isClipEnabled();

    /** Compute geometry from the current view bounds. */
    protected void computeSizes() throws UnrecoverableEntryException {
        if (III111I111.I1I1l1IlII(StringDecoder.decode(new byte[]{}), 6316)) {
            throw new UnrecoverableEntryException(StringDecoder.decode(new byte[]{}));
        }
        int width = getWidth();
        int height = getHeight();
        cornerRadius = getResources().getDimensionPixelSize(R.dimen.a45);
        radiusPadding = getResources().getDimensionPixelSize(R.dimen.a46);
        // For example, a 200x120 view gives baseRadius 100; with radiusPadding 10 that makes
        // outerRadius 110, innerRadius (int)(42.9) = 42 and midRadius (int)(67.1) = 67.
        baseRadius = Math.max(width, height) / 2;
        outerRadius = baseRadius + radiusPadding;
        innerRadius = (int) (outerRadius * 0.39f);
        midRadius = (int) (outerRadius * 0.61f);
        centerX = width / 2.0f;
        centerY = height / 2.0f;
        bounds = new RectF(0, 0, width, height);
        if (l1I1l11111_2.lIIllII1l1(2085)) {
            throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Out-of-range values are clamped before they reach the Paint, so 300 becomes 255 and -5
     * becomes 0, and the field keeps the clamped value.
     */
    protected void setMaskAlpha(int alpha) {
        if (alpha > 255) {
            alpha = 255;
        }
        if (alpha < 0) {
            alpha = 0;
        }
        this.alpha = alpha;
        paint.setAlpha(alpha);
    }

    /**
     * Rethrows any Throwable unchanged, checked or not; the cast to T is unchecked and erased, so
     * the catch-all blocks need no throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
