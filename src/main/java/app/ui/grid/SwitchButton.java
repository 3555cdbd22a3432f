package app.ui.grid;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.CompoundButton;

/**
 * An on/off switch drawn as a rounded track with a round thumb. A click toggles it (as any CompoundButton);
 * setChecked slides the thumb over, setCheckedImmediately puts it there at once (list rows being bound).
 */
public class SwitchButton extends CompoundButton {
    private static final int TRACK_ON = 0xFF4CAF50;
    private static final int TRACK_OFF = 0xFFBDBDBD;
    private static final int THUMB = 0xFFFFFFFF;
    private static final long SLIDE_MS = 200;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();
    private final int defaultWidth;
    private final int defaultHeight;
    private ValueAnimator slide;
    /** Thumb position: 0 at the off end, 1 at the on end. */
    private float progress;
    private boolean immediate;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        defaultWidth = (int) (44 * density);
        defaultHeight = (int) (24 * density);
        setClickable(true);
        setFocusable(true);
        setButtonDrawable(null);
        setBackground(null);
        progress = isChecked() ? 1f : 0f;
    }

    /** Sets the state without the sliding animation. */
    public void setCheckedImmediately(boolean checked) {
        immediate = true;
        setChecked(checked);
        immediate = false;
        progress = checked ? 1f : 0f;
        invalidate();
    }

    @Override
    public void setChecked(boolean checked) {
        boolean changed = checked != isChecked();
        super.setChecked(checked);
        // The superclass constructor calls setChecked before the fields exist.
        if (paint == null) {
            return;
        }
        float target = checked ? 1f : 0f;
        if (slide != null) {
            slide.cancel();
            slide = null;
        }
        if (immediate || !changed || !isAttachedToWindow()) {
            progress = target;
            invalidate();
            return;
        }
        slide = ValueAnimator.ofFloat(progress, target);
        slide.setDuration(SLIDE_MS);
        slide.addUpdateListener(animation -> {
            progress = (Float) animation.getAnimatedValue();
            invalidate();
        });
        slide.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = resolveSize(defaultWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(defaultHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        if (right <= left || bottom <= top) {
            return;
        }
        float radius = (bottom - top) / 2f;
        track.set(left, top, right, bottom);
        paint.setColor(blend(TRACK_OFF, TRACK_ON, progress));
        canvas.drawRoundRect(track, radius, radius, paint);
        float inset = radius * 0.15f;
        float cx = left + radius + (right - left - 2 * radius) * progress;
        paint.setColor(THUMB);
        canvas.drawCircle(cx, top + radius, radius - inset, paint);
    }

    private static int blend(int from, int to, float f) {
        int a = (int) (((from >>> 24) & 0xFF) + (((to >>> 24) & 0xFF) - ((from >>> 24) & 0xFF)) * f);
        int r = (int) (((from >> 16) & 0xFF) + (((to >> 16) & 0xFF) - ((from >> 16) & 0xFF)) * f);
        int g = (int) (((from >> 8) & 0xFF) + (((to >> 8) & 0xFF) - ((from >> 8) & 0xFF)) * f);
        int b = (int) ((from & 0xFF) + ((to & 0xFF) - (from & 0xFF)) * f);
        return (a << 24) | (r << 16) | (g << 8) | b;
    }
}
