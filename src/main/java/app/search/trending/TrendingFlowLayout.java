package app.search.trending;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import lombok.SneakyThrows;

/**
 * The trending words of the search panel, laid out left to right and wrapped into rows with the given spacing. After
 * each layout, once {@link #ready}, it tells its listener (which then reads {@link #getShowTotalCount()}).
 */
public class TrendingFlowLayout extends ViewGroup {

    /** Set when the words are in and the layout result may be reported. */
    boolean ready;
    private int horizontalSpacing;
    private int verticalSpacing;
    private int showTotalCount;
    private Refreshable layoutResultListener;

    public TrendingFlowLayout(Context context) {
        super(context);
    }

    public TrendingFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHorizontalSpacing(int spacing) {
        horizontalSpacing = spacing;
        requestLayout();
    }

    public void setVerticalSpacing(int spacing) {
        verticalSpacing = spacing;
        requestLayout();
    }

    public void setLayoutResultListener(Refreshable listener) {
        layoutResultListener = listener;
    }

    /** How many words the last layout showed. */
    public int getShowTotalCount() {
        return showTotalCount;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int maxRight = width - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += rowHeight + verticalSpacing;
                rowHeight = 0;
            }
            x += w + horizontalSpacing;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        int height = y + rowHeight + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    @SneakyThrows
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int maxBottom = b - t - getPaddingBottom();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        int shown = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += rowHeight + verticalSpacing;
                rowHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            if (y + h <= maxBottom) {
                shown++;
            }
            x += w + horizontalSpacing;
            rowHeight = Math.max(rowHeight, h);
        }
        showTotalCount = shown;
        if (ready && layoutResultListener != null) {
            layoutResultListener.refresh();
        }
    }
}
