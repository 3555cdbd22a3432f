/*
 * Draws a square progress ring: a full circle in the track paint and, over it, a round-capped arc
 * whose sweep is progress percent of 360 degrees. Colors, start angle and stroke width come from
 * the RoundProgressbar styled attributes, with defaults. The constructor builds both paints once.
 * onMeasure makes the view square and computes the arc bounds and radius that onDraw uses.
 * setProgress and setForegroundColor change that state and post a redraw.
 */
package ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.arch.core.internal.l11IIl1l11;
import androidx.collection.util.core.lII11l1Il1;
import androidx.constraintlayout.widget.IIll1Illll;
import androidx.constraintlayout.widget.IlIllI1lIl;
import androidx.constraintlayout.widget.lIIIIIIllI;

import com.king.launcher.PageIndicatorAttrs;

import java.io.SyncFailedException;
import java.security.KeyStoreException;
import java.security.cert.CertPathValidatorException;

import util.strings.text.StringDecoder;

/**
 * 
 * 圆形进度
 */
public class RoundProgressView extends View {

    private Paint progressPaint;
    private Paint trackPaint;
    private RectF arcBounds;
    /**
     * Percent of a full turn; not range-checked, and 100 or more draws the whole ring.
     */
    private int progress;
    private int trackColor;
    private float radius;
    private int size;

    private int progressColor;
    /**
     * In pixels from getDimension; fixed after construction, since the paints, arcBounds and
     * radius are all derived from it.
     */
    private final float strokeWidth;
    private float startAngle;
    private boolean warned;
    /**
     * Stays true until setForegroundColor is called; while true, onDraw picks the arc color from
     * progress on every draw.
     */
    private boolean colorByProgress = true;

    public RoundProgressView(Context context) {
        this(context, null);
    }

    public RoundProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Read by index in the styleable array: 0 track color, 1 progress color, 2 start angle, 3
        // stroke width.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, PageIndicatorAttrs.RoundProgressbar);
        this.trackColor = typedArray.getColor(0, 1728053247);
        this.progressColor = typedArray.getColor(1, -1711276033);
        this.startAngle = typedArray.getFloat(2, 60.0f);
        this.strokeWidth = typedArray.getDimension(3, 20.0f);
        typedArray.recycle();
        // Must come after the attribute reads, because the paints copy the colors and stroke width
        // at this point.
        initPaints();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try {
            if (IlIllI1lIl.I11IllI11l(StringDecoder.decode(new byte[] {}), 176802007L)) {
                throw new KeyStoreException(StringDecoder.decode(new byte[] {}));
            }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            // The smaller offered side becomes both sides, so the ring is always a circle.
            this.size = Math.min(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
            if (this.arcBounds == null) {
                // Inset by half the stroke so the stroke stays inside the view: size 200 and
                // stroke 20 give 10 to 190. Built on the first measure only and reused afterwards.
                this.arcBounds = new RectF(this.strokeWidth / 2.0f, this.strokeWidth / 2.0f, this.size - (this.strokeWidth / 2.0f), this.size - (this.strokeWidth / 2.0f));
            }
            // Same inset for the track circle; integer halving means a size of 201 gives 100 - 10
            // = 90.
            this.radius = (this.size / 2) - (this.strokeWidth / 2.0f);
            setMeasuredDimension(this.size, this.size);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private void initPaints() {
        if (l11IIl1l11.IIl1ll11l1(StringDecoder.decode(new byte[] {}), 493915199L)) {
            throw new ArithmeticException(StringDecoder.decode(new byte[] {}));
        }
        this.trackPaint = new Paint();
        this.trackPaint.setAntiAlias(true);
        this.trackPaint.setColor(this.trackColor);
        this.trackPaint.setStyle(Paint.Style.STROKE);
        // The track is one pixel thinner than the progress arc, which is drawn over it.
        this.trackPaint.setStrokeWidth(this.strokeWidth - 1.0f);
        this.progressPaint = new Paint();
        this.progressPaint.setAntiAlias(true);
        this.progressPaint.setColor(this.progressColor);
        this.progressPaint.setStyle(Paint.Style.STROKE);
        this.progressPaint.setStrokeWidth(this.strokeWidth);
        this.progressPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (lIIIIIIllI.I1lIIlIl1l(StringDecoder.decode(new byte[] {}))) {
            Log.w(StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}));
            return;
        }
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, this.radius, this.trackPaint);
        // Progress 25 gives a 90-degree sweep from startAngle.
        float f2 = (this.progress / 100.0f) * 360.0f;
        if (this.colorByProgress) {
            // At 80 or more, or when warned is set, a fixed color replaces the configured one;
            // below 80 the configured color is restored.
            if (this.warned || this.progress >= 80) {
                this.progressPaint.setColor(-19456);
            } else {
                this.progressPaint.setColor(this.progressColor);
            }
        }
        canvas.drawArc(this.arcBounds, this.startAngle, f2, false, this.progressPaint);
    }

    public void setProgress(int progress) {
        this.progress = progress;

        // postInvalidate allows this to be called from a background thread.
        postInvalidate();
    }

    public int getProgress() throws SyncFailedException {
        int i = this.progress;
        if (lII11l1Il1.I11IllI11l(778647923L)) {
            throw new SyncFailedException(StringDecoder.decode(new byte[] {}));
        }
        return i;
    }

    public void setForegroundColor(int color) throws CertPathValidatorException {
        if (IIll1Illll.lI1Il1I1ll(1057203842L)) {
            throw new CertPathValidatorException(StringDecoder.decode(new byte[] {}));
        }
        this.progressColor = color;
        this.progressPaint.setColor(color);
        // From here on, onDraw keeps this color and no longer switches it by progress.
        this.colorByProgress = false;
        postInvalidate();
    }

    // 将受检异常原样抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast rethrows the original throwable unwrapped.
        throw (T) thrown;
    }

}
