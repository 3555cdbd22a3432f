package app.lock.pattern;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import com.launcher.light.theme3d.R;

/**
 * The 3x3 grid the lock pattern is drawn on: the finger joins dots into a pattern, told to the PatternListener as it
 * starts, completes, is cleared or aborted. A wrong pattern is shown red (setDisplayMode ERROR) and then cleared.
 */
public class PatternGridView extends View {
    private static final long ERROR_SHOW_MILLIS = 1000L;

    private final boolean[][] selected = new boolean[3][3];
    private final ArrayList<GridPosition> pattern = new ArrayList<>(9);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final DotState lineEnd = new DotState();

    private PatternListener listener;
    private ModuleState displayMode = ModuleState.CORRECT;
    private boolean enabled;
    private boolean inProgress;
    boolean needsReset;
    private ValueAnimator lineAnimator;

    private int normalColor;
    private int selectedColor;
    private int errorColor;

    public PatternGridView(Context context) {
        this(context, null);
    }

    public PatternGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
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

    public void setOnPatternListener(PatternListener listener) {
        this.listener = listener;
    }

    /** Lets the grid take touches. */
    public void enable() {
        enabled = true;
    }

    public void disable() {
        enabled = false;
    }

    /** Shows the pattern as drawn or, for ERROR, red; an ERROR display clears itself after a while and runs then. */
    public void setDisplayMode(ModuleState mode, Runnable then) {
        displayMode = mode;
        invalidate();
        if (mode == ModuleState.ERROR) {
            needsReset = true;
            postDelayed(new ResetThenRunnable(this, then), ERROR_SHOW_MILLIS);
        } else if (then != null) {
            then.run();
        }
    }

    /** Clears the drawn pattern and its display mode; a pattern that was there is reported cleared. */
    public void resetPattern() {
        boolean hadPattern = !pattern.isEmpty();
        clearPattern();
        resetState();
        if (hadPattern && listener != null) {
            try {
                listener.onPatternCleared();
            } catch (Exception e) {
                throw sneakyThrow(e);
            }
        }
    }

    void clearPattern() {
        pattern.clear();
        for (boolean[] row : selected)
            java.util.Arrays.fill(row, false);
        if (lineAnimator != null)
            lineAnimator.cancel();
        lineAnimator = null;
        lineEnd.x = lineEnd.y = Float.MIN_VALUE;
        invalidate();
    }

    void resetState() {
        needsReset = false;
        inProgress = false;
        displayMode = ModuleState.CORRECT;
        invalidate();
    }

    /** A pattern as text: the dots' indices (row * 3 + column) in drawing order. */
    public static String toPatternString(List<GridPosition> pattern) {
        if (pattern == null)
            return "";
        StringBuilder sb = new StringBuilder();
        for (GridPosition p : pattern)
            sb.append(p.row * 3 + p.column);
        return sb.toString();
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

    private GridPosition hit(float x, float y) {
        float radius = Math.min(cellWidth(), cellHeight()) * 0.35f;
        for (int row = 0; row < 3; row++)
            for (int column = 0; column < 3; column++)
                if (!selected[row][column] && Math.hypot(x - centerX(column), y - centerY(row)) <= radius)
                    return GridPosition.of(row, column);
        return null;
    }

    private void add(GridPosition p) {
        if (!pattern.isEmpty()) {
            // a dot passed over between the last one and this one joins the pattern too
            GridPosition last = pattern.get(pattern.size() - 1);
            int midRow = (last.row + p.row), midColumn = (last.column + p.column);
            if (midRow % 2 == 0 && midColumn % 2 == 0 && !selected[midRow / 2][midColumn / 2]
                    && (Math.abs(last.row - p.row) == 2 || Math.abs(last.column - p.column) == 2)) {
                selected[midRow / 2][midColumn / 2] = true;
                pattern.add(GridPosition.of(midRow / 2, midColumn / 2));
            }
        }
        selected[p.row][p.column] = true;
        pattern.add(p);
        springLineTo(p);
    }

    private void springLineTo(GridPosition p) {
        if (lineAnimator != null)
            lineAnimator.cancel();
        if (lineEnd.x == Float.MIN_VALUE)
            return;
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.addUpdateListener(new PatternAnimationUpdateListener(this, lineEnd, lineEnd.x, centerX(p.column), lineEnd.y, centerY(p.row)));
        animator.setDuration(100L);
        lineAnimator = animator;
        animator.start();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!enabled || !isEnabled())
            return false;
        float x = event.getX(), y = event.getY();
        try {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN: {
                    resetPattern();
                    GridPosition p = hit(x, y);
                    if (p != null) {
                        inProgress = true;
                        add(p);
                        if (listener != null)
                            listener.onPatternStarted(new ArrayList<>(pattern));
                    }
                    lineEnd.x = x;
                    lineEnd.y = y;
                    invalidate();
                    return true;
                }
                case MotionEvent.ACTION_MOVE: {
                    GridPosition p = hit(x, y);
                    if (p != null) {
                        boolean first = pattern.isEmpty();
                        add(p);
                        if (first) {
                            inProgress = true;
                            if (listener != null)
                                listener.onPatternStarted(new ArrayList<>(pattern));
                        }
                    }
                    lineEnd.x = x;
                    lineEnd.y = y;
                    invalidate();
                    return true;
                }
                case MotionEvent.ACTION_UP:
                    inProgress = false;
                    lineEnd.x = lineEnd.y = Float.MIN_VALUE;
                    invalidate();
                    if (!pattern.isEmpty() && listener != null)
                        listener.onPatternCompleted(new ArrayList<>(pattern));
                    return true;
                case MotionEvent.ACTION_CANCEL:
                    if (inProgress) {
                        resetPattern();
                        if (listener != null)
                            listener.onPatternAborted();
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
        int activeColor = displayMode == ModuleState.ERROR ? errorColor : selectedColor;
        linePaint.setStrokeWidth(radius);
        linePaint.setColor(activeColor);
        linePaint.setAlpha(160);
        for (int i = 1; i < pattern.size(); i++) {
            GridPosition a = pattern.get(i - 1), b = pattern.get(i);
            canvas.drawLine(centerX(a.column), centerY(a.row), centerX(b.column), centerY(b.row), linePaint);
        }
        if (inProgress && !pattern.isEmpty() && lineEnd.x != Float.MIN_VALUE) {
            GridPosition last = pattern.get(pattern.size() - 1);
            canvas.drawLine(centerX(last.column), centerY(last.row), lineEnd.x, lineEnd.y, linePaint);
        }
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 3; column++) {
                dotPaint.setColor(selected[row][column] ? activeColor : normalColor);
                canvas.drawCircle(centerX(column), centerY(row), selected[row][column] ? radius * 1.5f : radius, dotPaint);
            }
        }
    }

    // Rethrows a checked exception from the listener without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
