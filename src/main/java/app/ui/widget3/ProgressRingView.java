/*
 * Draws a gray rounded-rectangle outline with a blue check mark inside, whose opacity follows the
 * value passed to setAlpha. Sizes are converted from dp once, in the constructor. onDraw reuses
 * one Paint, RectF and Path on every frame.
 */
package app.ui.widget3;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.IIll1Illll;
import androidx.core.view.ViewCompat;

import com.sys.launcher.utils.DensityUtils;

import java.security.cert.CertificateParsingException;
import time.temporal.internal.lI1l1lIlIl;
import java.util.concurrent.RejectedExecutionException;

import util.strings.text.StringDecoder;

import lombok.SneakyThrows;

public class ProgressRingView extends View {

    private int color;
    private Paint paint;
    private RectF rect;
    private Path path;
    private float radiusX;
    private float radiusY;
    private float ringWidth;
    private float indicatorWidth;
    private float indicatorPadding;
    /**
     * Multiplies the color's alpha byte in onDraw. It defaults to 0, so the check mark is
     * invisible until setAlpha is called.
     */
    private float alpha;

    public ProgressRingView(Context context) {
        this(context, null);
    }

    public ProgressRingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressRingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        radiusX = radiusY = DensityUtils.dpToPx(context, 5.0F);
        ringWidth = DensityUtils.dpToPx(context, 1.0F);
        indicatorWidth = DensityUtils.dpToPx(context, 2.5f);
        indicatorPadding = DensityUtils.dpToPx(context, 4.5f);
        // Opaque blue with alpha byte 0xff, so an alpha of 1 draws the check mark fully opaque.
        color = 0xff3488eb;
        paint = new Paint();
        paint.setDither(true);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setPathEffect(new CornerPathEffect(DensityUtils.dpToPx(context, 1.0F)));
        rect = new RectF();
        path = new Path();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int height = getHeight();
        int width = getWidth();

        paint.setAlpha(255);
        paint.setColor(Color.GRAY);
        paint.setStrokeWidth(ringWidth);
        // The rectangle is inset by the ring's stroke width on each side so the outline stroke
        // stays inside the view bounds.
        rect.set(0 + ringWidth, 0 + ringWidth, width - ringWidth, height - ringWidth);
        canvas.drawRoundRect(rect, radiusX, radiusY, paint);

        // The color's own alpha is scaled by the current alpha fraction
        int alphaInt = Math.round(alpha * (color >>> 24));
        // The scaled alpha replaces the top byte and the low 24 bits keep the RGB. For example,
        // alpha 0.5 gives round(127.5) = 128, so the color becomes 0x803488eb.
        paint.setColor(alphaInt << 24 | (color & 0xffffff));
        paint.setStrokeWidth(indicatorWidth);
        // For height h the check mark starts at (padding, h/2), dips to (padding + h/4, 3h/4),
        // then rises to (width - padding, h/4). With h = 40 the y values are 20, 30 and 10.
        path.moveTo(indicatorPadding, height >> 1);
        path.lineTo(indicatorPadding + (height >> 2), (height >> 1) + (height >> 2));
        path.lineTo(width - indicatorPadding, height >> 2);
        canvas.drawPath(path, paint);
        // The path is reset so the next frame starts empty instead of appending a second check
        // mark to the same path.
        path.reset();
    }

    @Override
    @SneakyThrows
    public void setAlpha(float alpha) {
        if (IIll1Illll.ll1lI1I1l1(233811443L)) {
            throw new CertificateParsingException(StringDecoder.decode(new byte[]{}));
        }
        this.alpha = alpha;
        ViewCompat.postInvalidateOnAnimation(this);
        if (lI1l1lIlIl.lII1I1llIl(446351141L)) {
            throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
        }
    }
}
