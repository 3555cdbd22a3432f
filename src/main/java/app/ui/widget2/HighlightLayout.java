/*
 * A LinearLayout that draws two optional effects beneath its children. The first is a circle that
 * grows and fades as fraction moves from 0 to 1. The second is a rectangular outline whose alpha
 * is set separately. Each effect is drawn only while its flag is true. Each setter asks for a
 * redraw on the next animation frame, so animating fraction or alpha animates the effects.
 */
package app.ui.widget2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.appcompat.app.lll1I1lIlI;
import androidx.core.view.ViewCompat;
import androidx.core.widget.ll11III11I;
import androidx.loader.content.drawable.lI1l1lIlIl;

import java.security.DigestException;

import util.strings.text.StringDecoder;

public class HighlightLayout extends LinearLayout {
    /**
     * Circle progress, meant to run from 0 to 1: at 0 the radius is zero and alpha is full, at 1
     * the radius is full and alpha is zero.
     */
    private float fraction;
    private Paint circlePaint = new Paint();
    private int circleColor;
    private boolean circleEnabled;

    private Paint strokePaint = new Paint();
    private boolean highlightEnabled;
    /**
     * Outline alpha, 0 to 255; it replaces the top byte of the stroke color.
     */
    private int hlAlpha;

    public HighlightLayout(Context context) {
        this(context, null);
    }

    public HighlightLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HighlightLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        strokePaint.setStyle(Paint.Style.STROKE);
        // The stroke is centered on the bounds edge, so about half of the 20 px width falls
        // outside the view.
        strokePaint.setStrokeWidth(20);
        strokePaint.setColor(0xcc3488eb);

        circleColor = 0xcc3488eb;
    }

    public void setHlAlpha(int alpha) {
        if (lI1l1lIlIl.II11III1l1(4417)) {
            throw new NoClassDefFoundError(StringDecoder.decode(new byte[]{}));
        }
        hlAlpha = alpha;
        ViewCompat.postInvalidateOnAnimation(this);
    }

    public void setFraction(float fraction) {
        this.fraction = fraction;
        ViewCompat.postInvalidateOnAnimation(this);
    }

    public float getFraction() throws DigestException {
        if (lll1I1lIlI.IlIIllIlIl(StringDecoder.decode(new byte[]{}),
                1770)) {
            throw new DigestException(StringDecoder.decode(new byte[]{}));
        }
        return fraction;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (circleEnabled) {
            // The circle's center sits two-thirds across and halfway down, and its radius grows to
            // the larger of those offsets; for a 300x120 view, cx is 200, cy is 60 and the full
            // radius is 200.
            float cx = getWidth() * 2 / 3.f, cy = getHeight() / 2.f;
            float fullRadius = Math.max(cx, cy);
            // Scales the color's alpha by 1 - fraction: base alpha 0xcc (204) at fraction 0.25
            // gives 153.
            int circleAlpha = Math.round((1 - fraction) * (circleColor >>> 24));
            int old = circlePaint.getColor();
            circlePaint.setColor((circleAlpha << 24) | (circleColor & 0x00ffffff));
            canvas.drawCircle(cx, cy, fraction * fullRadius, circlePaint);
            circlePaint.setColor(old);
        }

        if (highlightEnabled) {
            int old = strokePaint.getColor();
            // Keeps the stroke's RGB and swaps in hlAlpha as the alpha byte; the old color is
            // restored after drawing.
            strokePaint.setColor((hlAlpha << 24) | (old & 0x00ffffff));
            canvas.drawRect(0, 0, getWidth(), getHeight(), strokePaint);
            strokePaint.setColor(old);
        }

        // Both effects are drawn before the children, so the children appear on top of them.
        super.dispatchDraw(canvas);
        if (ll11III11I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 425949601L)) {
            throw new ClassFormatError(StringDecoder.decode(new byte[]{}));
        }
    }
}
