package app.lock.pattern;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import com.launcher.light.theme3d.R;
import com.sys.gl.view.GLView;

import java.util.ArrayList;
import java.util.List;

/**
 * The 3x3 lock-pattern grid of the GL toolkit (RatePromptView's): the finger joins dots into a pattern, told to the
 * {@link RatePromptCallback} as it starts, grows, completes or is cleared. A dot that joins pops (its scale springs up
 * and back) and the line's loose end springs to it. A wrong pattern is shown red ({@link #animate(AnimationMode,
 * Runnable)}) and then cleared.
 */
public class AnimHost extends GLView {
    private static final long ERROR_SHOW_MILLIS = 1000L;

    /** The interpolator of the dots' pop. */
    final Interpolator view = new DecelerateInterpolator();
    private final AnimationParams[][] cells = new AnimationParams[3][3];
    private final boolean[][] selected = new boolean[3][3];
    private final ArrayList<RatingItem> pattern = new ArrayList<>(9);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private RatePromptCallback callback;
    private AnimationMode mode = AnimationMode.CORRECT;
    private boolean inputEnabled;
    private boolean inProgress;
    boolean needsReset;
    private float touchX = Float.MIN_VALUE;
    private float touchY = Float.MIN_VALUE;

    private final int normalColor;
    private final int selectedColor;
    private final int errorColor;

    public AnimHost(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 3; column++) {
                cells[row][column] = new AnimationParams();
                cells[row][column].scaleFactor = 1f;
            }
        }
        normalColor = color(R.color.gt, Color.WHITE);
        errorColor = color(R.color.gs, Color.RED);
        selectedColor = color(R.color.gu, Color.CYAN);
        dotPaint.setStyle(Paint.Style.FILL);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
    }

    private int color(int id, int fallback) {
        try {
            return getResources().getColor(id);
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    /** A pattern as text: the dots' indices (row * 3 + column) in drawing order. */
    public static String encode(List<RatingItem> items) {
        if (items == null)
            return "";
        StringBuilder sb = new StringBuilder();
        for (RatingItem item : items)
            sb.append(item.row * 3 + item.column);
        return sb.toString();
    }

    public void setCallback(RatePromptCallback callback) {
        this.callback = callback;
    }

    /** Lets the grid take touches. */
    public void init() {
        inputEnabled = true;
    }

    /** Clears the drawn pattern and its display mode; a pattern that was there is reported cleared. */
    public void refresh() {
        boolean hadPattern = !pattern.isEmpty();
        clearPattern();
        resetState();
        if (hadPattern && callback != null)
            callback.onReady();
    }

    /** Shows the pattern as drawn or, for ERROR, red; an ERROR display clears itself after a while and runs then. */
    public void animate(AnimationMode mode, Runnable then) {
        this.mode = mode;
        invalidate();
        if (mode == AnimationMode.ERROR) {
            needsReset = true;
            postDelayed(new ResetAndRunRunnable(this, then), ERROR_SHOW_MILLIS);
        } else if (then != null) {
            then.run();
        }
    }

    /** Springs a dot's scale from start to end; end runs afterwards. */
    void animate(float start, float end, long duration, Interpolator interpolator, AnimationParams params, Runnable then) {
        ValueAnimator animator = ValueAnimator.ofFloat(start, end);
        animator.addUpdateListener(a -> {
            params.scaleFactor = (Float) a.getAnimatedValue();
            invalidate();
        });
        if (then != null)
            animator.addListener(new RunnableAnimatorListener(this, then));
        animator.setInterpolator(interpolator);
        animator.setDuration(duration);
        animator.start();
    }

    void clearPattern() {
        pattern.clear();
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 3; column++) {
                selected[row][column] = false;
                AnimationParams params = cells[row][column];
                if (params.animator != null)
                    params.animator.cancel();
                params.animator = null;
                params.startValue = Float.MIN_VALUE;
                params.endValue = Float.MIN_VALUE;
                params.scaleFactor = 1f;
            }
        }
        invalidate();
    }

    void resetState() {
        needsReset = false;
        inProgress = false;
        mode = AnimationMode.CORRECT;
        invalidate();
    }

    private float cellWidth() {
        return (getWidth() - getPaddingLeft() - getPaddingRight()) / 3f;
    }

    private float cellHeight() {
        return (getHeight() - getPaddingTop() - getPaddingBottom()) / 3f;
    }

    private float centerX(int column) {
        return getPaddingLeft() + column * cellWidth() + cellWidth() / 2f;
    }

    private float centerY(int row) {
        return getPaddingTop() + row * cellHeight() + cellHeight() / 2f;
    }

    private RatingItem hit(float x, float y) {
        float radius = Math.min(cellWidth(), cellHeight()) * 0.35f;
        for (int row = 0; row < 3; row++)
            for (int column = 0; column < 3; column++)
                if (!selected[row][column] && Math.hypot(x - centerX(column), y - centerY(row)) <= radius)
                    return RatingItem.of(row, column);
        return null;
    }

    private void add(RatingItem item) {
        if (!pattern.isEmpty()) {
            // a dot passed over between the last one and this one joins the pattern too
            RatingItem last = pattern.get(pattern.size() - 1);
            int midRow = last.row + item.row, midColumn = last.column + item.column;
            if (midRow % 2 == 0 && midColumn % 2 == 0 && !selected[midRow / 2][midColumn / 2]
                    && (Math.abs(last.row - item.row) == 2 || Math.abs(last.column - item.column) == 2)) {
                join(RatingItem.of(midRow / 2, midColumn / 2));
            }
        }
        join(item);
    }

    private void join(RatingItem item) {
        RatingItem last = pattern.isEmpty() ? null : pattern.get(pattern.size() - 1);
        selected[item.row][item.column] = true;
        pattern.add(item);
        AnimationParams params = cells[item.row][item.column];
        animate(1f, 1.1f, 96L, view, params, new ShakeAnimationTask(this, params));
        if (last != null && touchX != Float.MIN_VALUE) {
            ValueAnimator line = ValueAnimator.ofFloat(0f, 1f);
            line.addUpdateListener(new AnimationUpdateListener(this, params, touchX, centerX(item.column), touchY, centerY(item.row)));
            line.addListener(new ClearAnimationListener(this, params));
            line.setDuration(100L);
            params.animator = line;
            line.start();
        }
        if (callback != null)
            callback.onItemsChanged(new ArrayList<>(pattern));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!inputEnabled || !isEnabled())
            return false;
        float x = event.getX(), y = event.getY();
        try {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN: {
                    boolean hadPattern = !pattern.isEmpty();
                    clearPattern();
                    resetState();
                    RatingItem item = hit(x, y);
                    touchX = x;
                    touchY = y;
                    if (item != null) {
                        inProgress = true;
                        if (callback != null)
                            callback.onReset();
                        add(item);
                    } else if (hadPattern && callback != null) {
                        callback.onReady();
                    }
                    invalidate();
                    return true;
                }
                case MotionEvent.ACTION_MOVE: {
                    RatingItem item = hit(x, y);
                    if (item != null) {
                        if (pattern.isEmpty()) {
                            inProgress = true;
                            if (callback != null)
                                callback.onReset();
                        }
                        add(item);
                    }
                    touchX = x;
                    touchY = y;
                    invalidate();
                    return true;
                }
                case MotionEvent.ACTION_UP:
                    inProgress = false;
                    touchX = touchY = Float.MIN_VALUE;
                    invalidate();
                    if (!pattern.isEmpty() && callback != null)
                        callback.onResultsReceived(new ArrayList<>(pattern));
                    return true;
                case MotionEvent.ACTION_CANCEL:
                    if (inProgress) {
                        clearPattern();
                        resetState();
                        if (callback != null)
                            callback.onReady();
                    }
                    return true;
                default:
                    return false;
            }
        } catch (Exception e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = Math.min(cellWidth(), cellHeight()) * 0.08f;
        int activeColor = mode == AnimationMode.ERROR ? errorColor : selectedColor;
        linePaint.setStrokeWidth(radius);
        linePaint.setColor(activeColor);
        linePaint.setAlpha(160);
        for (int i = 1; i < pattern.size(); i++) {
            RatingItem a = pattern.get(i - 1), b = pattern.get(i);
            AnimationParams params = cells[b.row][b.column];
            boolean springing = params.animator != null && params.startValue != Float.MIN_VALUE;
            float endX = springing ? params.startValue : centerX(b.column);
            float endY = springing ? params.endValue : centerY(b.row);
            canvas.drawLine(centerX(a.column), centerY(a.row), endX, endY, linePaint);
        }
        if (inProgress && !pattern.isEmpty() && touchX != Float.MIN_VALUE) {
            RatingItem last = pattern.get(pattern.size() - 1);
            canvas.drawLine(centerX(last.column), centerY(last.row), touchX, touchY, linePaint);
        }
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 3; column++) {
                dotPaint.setColor(selected[row][column] ? activeColor : normalColor);
                float scale = cells[row][column].scaleFactor;
                canvas.drawCircle(centerX(column), centerY(row), (selected[row][column] ? radius * 1.5f : radius) * scale, dotPaint);
            }
        }
    }

    // Rethrows a checked exception from the callback without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
