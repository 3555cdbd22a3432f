package app.ui.widget3;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.graphics.drawable.Drawable;

/**
 * Indeterminate spinner of the loading bars: a ring whose colour sweeps from clear to solid around it, turned by the
 * level the ProgressBar steps through (0..10000 is one turn). Made with the ring's stroke width in dp and a style:
 * 1 a grey ring for light pages, 2 a white ring for dark panels; {@link #setColors(int[])} sets the sweep's colours.
 */
public class ProgressDrawable extends Drawable {
    private static final int STYLE_DARK = 1;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ring = new RectF();
    private final float strokeWidth;
    private int[] colors;
    private boolean shaderDirty = true;

    public ProgressDrawable(Context context, int strokeWidthDp) {
        this(context, strokeWidthDp, STYLE_DARK);
    }

    public ProgressDrawable(Context context, int strokeWidthDp, int style) {
        this.strokeWidth = strokeWidthDp * context.getResources().getDisplayMetrics().density;
        this.colors = style == STYLE_DARK
                ? new int[]{0x00999999, 0x00999999, 0xFF999999}
                : new int[]{0x00FFFFFF, 0x00FFFFFF, 0xFFFFFFFF};
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(strokeWidth);
    }

    /** The colours the ring sweeps through, from its tail to its head. */
    public void setColors(int[] colors) {
        this.colors = colors;
        shaderDirty = true;
        invalidateSelf();
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        shaderDirty = true;
    }

    @Override
    protected boolean onLevelChange(int level) {
        invalidateSelf();
        return true;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        if (bounds.isEmpty()) {
            return;
        }
        float half = strokeWidth / 2f;
        float size = Math.min(bounds.width(), bounds.height());
        float cx = bounds.exactCenterX();
        float cy = bounds.exactCenterY();
        ring.set(cx - size / 2f + half, cy - size / 2f + half, cx + size / 2f - half, cy + size / 2f - half);
        if (shaderDirty) {
            paint.setShader(new SweepGradient(cx, cy, colors, null));
            shaderDirty = false;
        }
        int save = canvas.save();
        canvas.rotate(getLevel() * 360f / 10000f, cx, cy);
        canvas.drawArc(ring, 0f, 360f, false, paint);
        canvas.restoreToCount(save);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
