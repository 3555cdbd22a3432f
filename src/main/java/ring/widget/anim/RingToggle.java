package ring.widget.anim;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;

import lombok.SneakyThrows;

/**
 * An on/off switch drawn as a track with a round highlight: toggling slides the highlight to the other end
 * ({@link RingProgress} through {@link RingHostAdapter}), and where it comes to rest sets the checked state.
 * Its click listener is told of every change ({@link ToggleCheckListener}).
 */
public class RingToggle extends CompoundButton {
    private static final int TRACK_ON = Color.parseColor("#FF4CAF50");
    private static final int TRACK_OFF = Color.parseColor("#FFBDBDBD");

    final RectF trackBounds = new RectF();
    final RectF highlightBounds = new RectF();
    boolean dragging;
    View.OnClickListener clickListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RingProgress progress;
    private boolean settingFromPosition;

    public RingToggle(Context context) {
        this(context, null);
    }

    @SneakyThrows
    public RingToggle(Context context, AttributeSet attrs) {
        super(context, attrs);
        progress = RingProgress.create().setCallback(new RingHostAdapter(this));
        setOnCheckedChangeListener(new ToggleCheckListener(this));
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        clickListener = listener;
    }

    /** Slides the highlight to the side of {@code checked}; the state changes when it gets there. */
    @Override
    @SneakyThrows
    public void setChecked(boolean checked) {
        if (progress == null) {
            // still in the constructor: only the state
            super.setChecked(checked);
            return;
        }
        if (settingFromPosition || trackBounds.isEmpty()) {
            super.setChecked(checked);
            placeHighlight(checked);
            return;
        }
        if (checked == isChecked() && !dragging) {
            return;
        }
        progress.animate(0, checked ? 1 : -1);
    }

    /** Sets the checked state where the highlight came to rest. */
    void setCheckedInClass(boolean checked) {
        settingFromPosition = true;
        try {
            setChecked(checked);
        } finally {
            settingFromPosition = false;
        }
    }

    /** Whether the highlight rests on the "on" (right) half of the track. */
    boolean getStatusBasedOnPos() {
        return highlightBounds.centerX() > trackBounds.centerX();
    }

    /** Moves the highlight by {@code delta} pixels, kept on the track. */
    void moveHighlight(int delta) {
        float left = highlightBounds.left + delta;
        float size = highlightBounds.width();
        left = Math.max(trackBounds.left, Math.min(trackBounds.right - size, left));
        highlightBounds.offsetTo(left, highlightBounds.top);
    }

    private void placeHighlight(boolean checked) {
        float size = trackBounds.height();
        float left = checked ? trackBounds.right - size : trackBounds.left;
        highlightBounds.set(left, trackBounds.top, left + size, trackBounds.bottom);
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        trackBounds.set(getPaddingLeft(), getPaddingTop(), w - getPaddingRight(), h - getPaddingBottom());
        placeHighlight(isChecked());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = trackBounds.height() / 2f;
        paint.setColor(getStatusBasedOnPos() ? TRACK_ON : TRACK_OFF);
        canvas.drawRoundRect(trackBounds, radius, radius, paint);
        paint.setColor(Color.WHITE);
        float inset = trackBounds.height() * 0.1f;
        canvas.drawOval(highlightBounds.left + inset, highlightBounds.top + inset,
                highlightBounds.right - inset, highlightBounds.bottom - inset, paint);
    }
}
