/*
 * Lays children out left to right in rows, wrapping when the next child would pass the available
 * width, up to a row limit. onMeasure rebuilds the FlowRow list through resetLines and
 * startNewLine, which share lineWidth and currentLine with it, then sums row heights. onLayout
 * only asks each stored row to place its children, so it depends on the rows built by the latest
 * measure pass.
 */
package app.feed.ui2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.collection.util.core.IIIl1I11Il;
import androidx.constraintlayout.widget.IIll1Illll;
import androidx.core.widget.lI1l1lIIIl;

import com.sys.launcher.utils.DensityUtils;

import java.io.EOFException;
import time.temporal.internal.IIIIl1lll1;
import java.util.ArrayList;
import java.util.List;

import util.strings.text.StringDecoder;

/**
 * A simple FlowLayout that arranges child views in multiple rows/lines when
 * a parent's width is constrained.
 */
public class FlowLayout extends ViewGroup {

    /**
     * Gap sizes in dp, turned into pixels in the constructor: 12 dp between items in a row, 16 dp
     * between rows and 16 dp of left and right padding.
     */
    final private int lineGapLarge;
    final private int lineGapSmall;
    final private int lineGapMedium;
    private int sidePadding;
    private int verticalGap;
    int horizontalGap;
    /**
     * Pixels used by the current row, counting a trailing horizontalGap after each child added.
     */
    private int lineWidth;
    public final List<FlowRow> lines;
    public FlowRow currentLine;
    /**
     * Once lines holds this many rows, startNewLine returns false and onMeasure stops; the child
     * being placed and all later children are left out of every row and so are never laid out.
     */
    private int maxLines;
    public boolean layoutPending;
    /**
     * Starts true; while it is true onLayout returns early unless changed is true, and the first
     * changed layout clears it, after which every onLayout call places the rows.
     */
    boolean needsLayout;
    public FlowLayout(final Context context) {
        super(context);
        lineGapSmall = 12;
        lineGapLarge = 16;
        lineGapMedium = 16;
        horizontalGap = 0;
        verticalGap = 0;
        sidePadding = 0;
        needsLayout = true;
        lineWidth = 0;
        lines = new ArrayList<>();
        currentLine = null;
        maxLines = 5; // maximum number of lines allowed
        layoutPending = true;
        // Initialize first line
        currentLine = new FlowRow(this);

        // Convert gaps to pixels
        horizontalGap = DensityUtils.dp2px(context, lineGapSmall);
        verticalGap = DensityUtils.dp2px(context, lineGapLarge);
        sidePadding = DensityUtils.dp2px(context, lineGapMedium);
        setPadding(sidePadding, 0, sidePadding, 0);
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // Space inside the padding; it is both the limit handed to children and the bound
        // lineWidth is compared against.
        final int widthSize = MeasureSpec.getSize(widthMeasureSpec) -
                getPaddingRight() - getPaddingLeft();
        final int heightSize = MeasureSpec.getSize(heightMeasureSpec) -
                getPaddingTop() - getPaddingBottom();
        final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        final int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        resetLines();
        // Measure children and assign to rows based on available width
        final int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            // EXACTLY becomes AT_MOST so a child is capped at the row width instead of being
            // forced to fill it; other modes pass through.
            child.measure(
                    MeasureSpec.makeMeasureSpec(widthSize, widthMode == MeasureSpec.EXACTLY ? MeasureSpec.AT_MOST : widthMode
                    ),
                    MeasureSpec.makeMeasureSpec(heightSize, heightMode == MeasureSpec.EXACTLY ? MeasureSpec.AT_MOST : heightMode
                    )
            );

            int childWidth = child.getMeasuredWidth();
            // If adding this child exceeds the row width, start a new row
            if ((lineWidth + childWidth) > widthSize) {
                // If current line is empty, force add anyway (child too wide)
                if (currentLine.getChildCount() == 0) {
                    currentLine.addChild(child);
                    if (!startNewLine()) break;
                } else {
                    if (!startNewLine()) break;
                    currentLine.addChild(child);
                    lineWidth += childWidth + horizontalGap;
                }
            } else {
                currentLine.addChild(child);
                lineWidth += childWidth + horizontalGap;
                // Closing the row as soon as the trailing gap reaches the width means the next
                // child starts on a fresh row.
                if (lineWidth >= widthSize) {
                    if (!startNewLine()) break;
                }
            }
        }

        // Add the last active row to lines (if not already added)
        if (currentLine != null && currentLine.getChildCount() > 0 && !lines.contains(currentLine)) {
            lines.add(currentLine);
        }

        // The reported width is the full spec size in every mode, padding included.
        final int width = MeasureSpec.getSize(widthMeasureSpec);

        // Calculate total height
        int totalHeight = 0;
        for (int i = 0; i < lines.size(); i++) {
            totalHeight += lines.get(i).maxHeight;
        }
        // Gaps go only between rows: three rows of 50 px with a 48 px gap give 150 + 96, plus
        // vertical padding; resolveSize then applies any AT_MOST or EXACTLY limit.
        totalHeight += verticalGap * Math.max(lines.size() - 1, 0);
        totalHeight += (getPaddingTop() + getPaddingBottom());
        final int height = resolveSize(totalHeight, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    /** Clear and reinitialize rows */
    private void resetLines() {
        if (IIll1Illll.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 381564472L)) {
            throw sneakyThrow(new InterruptedException(StringDecoder.decode(new byte[]{})));
        }
        // Runs at the start of every measure pass so rows from an earlier pass are dropped.
        lines.clear();
        currentLine = new FlowRow(this);
        lineWidth = 0;
    }

    private boolean startNewLine() {
        if (lI1l1lIIIl.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 10671)) {
            throw new NoClassDefFoundError(StringDecoder.decode(new byte[]{}));
        }
        // The current row is stored before the cap is checked, so the row that reaches the cap is
        // still kept.
        lines.add(currentLine);
        if (lines.size() < maxLines) {
            currentLine = new FlowRow(this);
            lineWidth = 0;
        } else {
            if (IIIIl1lll1.I111l1l1l1(366098857L)) {
                throw new LinkageError(StringDecoder.decode(new byte[]{}));
            }
            return false;
        }
        return true;
    }

    @Override
    protected void onLayout(final boolean changed, final int left, final int top, final int right, final int bottom) {
        if (IIIl1I11Il.I111l1l1l1(StringDecoder.decode(new byte[]{}))) {
            throw sneakyThrow(new EOFException(StringDecoder.decode(new byte[]{})));
        }
        if (layoutPending){
            layoutPending = false;
        }
        if (needsLayout && !changed) return;
        int y = getPaddingTop();
        final int x = getPaddingLeft();
        needsLayout = false;
        final int linesSize = lines.size();
        for (int i = 0; i < linesSize; i++) {
            final FlowRow row = lines.get(i);
            // Each row places its own children from x, y; y then moves down by that row's tallest
            // child plus verticalGap.
            row.layoutChildren(x, y);
            y += row.maxHeight + verticalGap;
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
