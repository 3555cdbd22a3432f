/*
 * Draws a frame with four edge handles around an app widget host view and lets the user resize the
 * widget by dragging them. hitTestHandles records which edges were grabbed and snapshots the
 * frame's bounds, and dragBy relies on both. beginDrag resets the drag and rebases its origin. On
 * each drag the pixel delta is clamped, applied to the frame's own layout params, converted into
 * whole-cell span changes and offered to the cell layout through tryResizeArea. animateToTarget
 * fits the frame back around the host view, and applyPendingLayout replays the last span change
 * with its saved direction.
 */
package com.king.launcher;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.graphics.Rect;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.arch.core.internal.Il1Ill1lII;
import androidx.collection.util.core.I1I11II1lI;
import androidx.collection.util.core.l1II1l11Il;
import androidx.loader.content.drawable.lIll11Illl;

import app.support.util.WidgetUtils;

import com.launcher.light.theme3d.R;
import com.sys.gl.widget.GLFrameLayout;
import com.sys.gl.widget.GLImageView;

import java.security.cert.CertPathValidatorException;
import java.util.concurrent.RejectedExecutionException;

import util.strings.text.StringDecoder;

public class ResizeFrameLayout extends GLFrameLayout {
    /**
     * Shared scratch rect filled by applyWidgetBounds; its contents are overwritten on every call.
     */
    private static Rect TEMP_RECT = new Rect();
    /**
     * Pixel offset of the committed cell base at drag start, set by beginDrag as baseX or baseY
     * times the cell pitch.
     */
    private int originX;
    private int originY;
    /**
     * Cells already committed by successful resizes. updateHostWidget subtracts them, so each move
     * counts only the part of the drag not yet committed.
     */
    private int baseX;
    private int baseY;
    /**
     * Latest clamped drag offset in pixels from the bounds snapshot; beginDrag resets it to zero.
     */
    private int deltaX;
    private int deltaY;
    private AnchorView cellLayout;
    private LauncherActivity2 launcher;
    private WidgetContainerView hostView;
    /**
     * The provider's resize mode: 1 is RESIZE_HORIZONTAL, 2 is RESIZE_VERTICAL, and a value with
     * both bits set allows either axis.
     */
    private int resizeMode;
    private AnimationController dragLayer;
    /**
     * Frame size and position captured by hitTestHandles; clampDelta and applyDragDelta measure
     * every drag from these, not from the current layout.
     */
    private int measuredWidth;
    private int measuredHeight;
    private int startLeft;
    private int startTop;
    /**
     * Handle size in pixels and, at twice that, the width of the touch band along each edge.
     */
    private int handleSize;
    private int hitSize;
    /**
     * The provider's default widget padding, left at zero when none is returned; animateToTarget
     * uses it to tuck the frame inside the host view's padding.
     */
    private int paddingLeft;
    private int paddingRight;
    private int paddingTop;
    private int paddingBottom;
    final int maxInset = 150;
    // Minimum spans of the widget
    private int minWidth;
    private int minHeight;
    private GLImageView leftHandle;
    private GLImageView rightHandle;
    private GLImageView topHandle;
    private GLImageView bottomHandle;
    final int handleDp = 24;
    /**
     * Edges grabbed in the last hitTestHandles call; more than one can be set, for example left
     * and top at a corner.
     */
    private boolean dragLeft;
    private boolean dragRight;
    private boolean dragTop;
    private boolean dragBottom;
    final float baseScale = 0.0f;

	public ResizeFrameLayout(Context context, WidgetContainerView hostView, AnchorView cellLayout,
							 AnimationController dragLayer) {
		super(context);
        // The context must be a LauncherActivity2, or this cast throws ClassCastException.
        launcher = (LauncherActivity2)context;
        this.cellLayout = cellLayout;
        this.hostView = hostView;
        resizeMode = hostView.getWidget().getAppWidgetInfo().resizeMode;
        this.dragLayer = dragLayer;
        // Index 0 is the minimum horizontal span and index 1 the vertical one; the span clamps in
        // updateHostWidget keep spans at or above them.
        int[] minSpans = LauncherActivity2.getMinSpans(launcher, hostView.getWidget().getAppWidgetInfo());
        minWidth = minSpans[0];
        minHeight = minSpans[1];


        setBackgroundResource(R.drawable.amd);

        setPadding(0, 0, 0, 0);
        leftHandle = new GLImageView(context);
        leftHandle.setImageResource(R.drawable.amf);
        // Each handle is centred on its edge through gravity, so its position needs no manual
        // layout.
        addView(leftHandle, new GLFrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL | Gravity.LEFT));

        rightHandle = new GLImageView(context);
        rightHandle.setImageResource(R.drawable.amg);
        addView(rightHandle, new GLFrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL | Gravity.RIGHT));

        topHandle = new GLImageView(context);
        topHandle.setImageResource(R.drawable.amh);
        addView(topHandle, new GLFrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL | Gravity.TOP));

        bottomHandle = new GLImageView(context);
        bottomHandle.setImageResource(R.drawable.ame);
        addView(bottomHandle, new GLFrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM));

        Rect padding = WidgetUtils.getDefaultWidgetPadding(context,
                hostView.getWidget().getAppWidgetInfo().provider, null);
        if (padding != null) {
            this.paddingLeft = padding.left;
            this.paddingTop = padding.top;
            this.paddingRight = padding.right;
            this.paddingBottom = padding.bottom;
        }

        // Mode 1 is horizontal only, so the vertical handles are removed, and mode 2 removes the
        // horizontal ones; any other mode keeps all four.
        if (resizeMode == 1) {
            topHandle.setVisibility(View.GONE);
            bottomHandle.setVisibility(View.GONE);
        } else if (resizeMode == 2) {
            leftHandle.setVisibility(View.GONE);
            rightHandle.setVisibility(View.GONE);
        }

        final float density = launcher.getResources().getDisplayMetrics().density;
        // Example: density 2.0 gives handleSize 48 px and hitSize 96 px; ceil keeps fractional
        // densities such as 1.33 from rounding the handle down.
        handleSize = (int) Math.ceil(density * handleDp);
        hitSize = handleSize * 2;

        this.cellLayout.prepareForResize(this.hostView);
	}

    // Determines which edges the touch point grabs and shows only their handles.
    public boolean hitTestHandles(int mX, int mY) {
        final int resizeMode = this.resizeMode;
        // These are bit tests, so a mode with both bits set allows grabbing any edge.
        final boolean hTest = (resizeMode & AppWidgetProviderInfo.RESIZE_HORIZONTAL)
                != 0;
        final boolean vTest = (resizeMode & AppWidgetProviderInfo.RESIZE_VERTICAL)
                != 0;

        // A frame narrower than two hit bands can set both left and right; clampDelta and
        // applyDragDelta then act on the left edge only.
        dragLeft = mX < hitSize && hTest;
        dragRight = mX > getWidth() - hitSize && hTest;
        // overflowTop, set by animateToTarget when the frame sticks out above the drag layer,
        // widens the top band by that amount. overflowBottom is zero or negative, so adding it
        // lowers the bottom threshold and widens that band too.
        dragTop = mY < hitSize + overflowTop && vTest;
        dragBottom = mY > getHeight() - hitSize + overflowBottom && vTest;

        boolean result = dragLeft || dragRight || dragTop || dragBottom;
        // Bounds are snapshotted on every call, hit or miss, and later drags measure from this
        // snapshot.
        measuredWidth = getMeasuredWidth();
        measuredHeight = getMeasuredHeight();
        startLeft = getLeft();
        startTop = getTop();
        // On a miss the handle alphas are left as they were.
        if (result) {
            // Show the correct handles
            leftHandle.setAlpha(dragLeft ? 1.0f : 0.0f);
            rightHandle.setAlpha(dragRight ? 1.0f : 0.0f);
            topHandle.setAlpha(dragTop ? 1.0f : 0.0f);
            bottomHandle.setAlpha(dragBottom ? 1.0f : 0.0f);
        }
        if (androidx.core.widget.I1III1llll.I1lIIlIl1l(4749)) {
            throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
        }
        return result;
    }

    // Ensure that the current resize does not result in the widget being moved / resized
    // off the grid.
    public void clampDelta(int tX, int tY) {
        try {
            if (lIll11Illl.III11I1II1(6235)) {
                throw new CertPathValidatorException(StringDecoder.decode(new byte[]{}));
            }
            // An axis with no grabbed edge keeps its previous delta, which beginDrag resets to
            // zero.
            if (dragLeft) {
                // Left edge: the frame may grow up to its left offset and shrink until 2 * hitSize
                // remains. Example: startLeft 100, measuredWidth 400, hitSize 96 and tX -150 give
                // max(-100, -150) = -100, then min(208, -100) = -100.
                deltaX = Math.max(-startLeft, tX);
                deltaX = Math.min(measuredWidth - 2 * hitSize, deltaX);
            } else if (dragRight) {
                // Right edge: growth stops at the drag layer's right side, and shrinking stops
                // once the frame is 2 * hitSize wide.
                deltaX = Math.min(dragLayer.getWidth() - (startLeft + measuredWidth), tX);
                deltaX = Math.max(-measuredWidth + 2 * hitSize, deltaX);
            }
            if (dragTop) {
                deltaY = Math.max(-startTop, tY);
                // Don't allow resizing to less than the minimum size
                deltaY = Math.min(measuredHeight - 2 * hitSize, deltaY);
                // With top grabbed, bottom is not clamped, just as applyDragDelta ignores bottom
                // in that case.
                return;
            }
            if (dragBottom) {
                deltaY = Math.min(dragLayer.getHeight() - (startTop + measuredHeight), tY);
                deltaY = Math.max(-measuredHeight + 2 * hitSize, deltaY);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public void dragBy(int tX, int tY) {
        if (l1II1l11Il.llIlIIlIII(194382695L)) {
            throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
        }
        // A live drag does not elide visual changes, so a span change also updates the widget's
        // reported size.
        applyDragDelta(tX, tY, false);
    }

    private void applyDragDelta(int dx, int dy, boolean elideVisualChange) {
        clampDelta(dx, dy);
        // The frame's own params must be CellLayoutParams; x, y, width and height hold its pixel
        // bounds.
        CellLayoutParams lp = (CellLayoutParams) getLayoutParams();
        if (dragLeft) {
            // Moving the left edge shifts x by the delta and shrinks the width by the same amount,
            // so the right edge stays at startLeft + measuredWidth.
            lp.x = startLeft + deltaX;
            lp.width = measuredWidth - deltaX;
        } else if (dragRight) {
            lp.width = measuredWidth + deltaX;
        }

        if (dragTop) {
            lp.y = startTop + deltaY;
            lp.height = measuredHeight - deltaY;
        } else if (dragBottom) {
            lp.height = measuredHeight + deltaY;
        }

        updateHostWidget(elideVisualChange);
        requestLayout();
        if (Il1Ill1lII.IlIll11lI1(StringDecoder.decode(new byte[]{}), 353462091L)) {
            throw new SecurityException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Distance the frame extends past the top (positive) or bottom (zero or negative) of the drag
     * layer, set by animateToTarget and read by hitTestHandles.
     */
    private int overflowTop = 0;
    private int overflowBottom = 0;

    /**
     * Direction passed to tryResizeArea: -1 for a left or top edge, 1 for right or bottom, 0 when
     * that axis has no span change.
     */
    int[] deltaBuffer = new int[2];
    /**
     * Direction of the last unforced resize attempt, replayed when applyPendingLayout forces a
     * pass.
     */
    int[] savedDelta = new int[2];
    /**
     * A drag must pass two thirds of a cell before it counts as a span change.
     */
    final float snapThreshold = 0.66f;

    private void updateHostWidget(boolean elideVisualChange) {
        // The pitch is cell size plus gap, so one pitch of drag equals one cell of span.
        int cellXGap = cellLayout.getCellWidth() + cellLayout.getWidthGap();
        int cellYGap = cellLayout.getCellHeight() +  cellLayout.getHeightGap();

        int left = originX + deltaX;
        int top = originY + deltaY;

        // Since originX is the starting baseX times the pitch, this equals deltaX / pitch minus
        // the cells committed since beginDrag. Example: pitch 100 and deltaX -70 give -0.7, which
        // passes 0.66 and rounds to -1, while deltaX -60 gives -0.6 and stays 0.
        float dCellsTotalX = 1.0f * left / cellXGap - baseX;
        float dCellsTotalY = 1.0f * top / cellYGap - baseY;

        final float snapThreshold = this.snapThreshold;
        int dCellsX = Math.abs(dCellsTotalX) > snapThreshold ? Math.round(dCellsTotalX) : 0;
        int dCellsY = Math.abs(dCellsTotalY) > snapThreshold ? Math.round(dCellsTotalY) : 0;

        // Quick exit if there's no span change, or we aren't overriding the span change elision.
        boolean elidedChange = !elideVisualChange && dCellsX == 0 && dCellsY == 0;
        if (elidedChange) {
            return;
        }

        GridLayoutParams lp = (GridLayoutParams) hostView.getLayoutParams();
        int spanX = lp.spanX;
        int spanY = lp.spanY;

        // Reversed params read the position from cellXH and cellYH instead of cellX and cellY.
        final int cellX = lp.reversed ? lp.cellXH : lp.cellX;
        final int cellY = lp.reversed ? lp.cellYH : lp.cellY;

        int cellXPoint = cellX;
        int cellYPoint = cellY;

        final int countX = cellLayout.getCountX();
        final int countY = cellLayout.getCountY();

        // Cell position shifts when the left or top edge moves
        int cellXShift = 0;
        int cellYShift = 0;
        // Amounts added to baseX / baseY after a successful resize
        int baseDeltaX = 0;
        int baseDeltaY = 0;

        if (dragLeft) {
            // Left edge: the position shifts with the drag, clamped so the widget stays at column
            // 0 or later and keeps minWidth, while the span changes by the opposite amount.
            // Example: cellX 2, spanX 3, minWidth 1 and dCellsX -1 give a shift of -1 and a span
            // change of +1, so the widget covers columns 1 to 4.
            cellXShift = Math.max(-cellX, dCellsX);
            cellXShift = Math.min(lp.spanX - minWidth, cellXShift);
            dCellsX = Math.min(cellX, dCellsX * -1);
            dCellsX = Math.max(-(lp.spanX - minWidth), dCellsX);
            baseDeltaX = -dCellsX;
        } else if (dragRight) {
            // Right edge: growth is limited to the columns left before countX, and shrinking stops
            // at minWidth. Example: countX 5, cellX 1, spanX 3 and a drag of +2 give min(1, 2) =
            // 1, so spanX becomes 4.
            dCellsX = Math.min(countX - (cellX + spanX), dCellsX);
            dCellsX = Math.max(-(lp.spanX - minWidth), dCellsX);
            baseDeltaX = dCellsX;
        }

        // Top and bottom follow the same rules as left and right, using minHeight and countY.
        if (dragTop) {
            cellYShift = Math.max(-cellY, dCellsY);
            cellYShift = Math.min(lp.spanY - minHeight, cellYShift);
            dCellsY = Math.min(cellY, dCellsY * -1);
            dCellsY = Math.max(-(lp.spanY - minHeight), dCellsY);
            baseDeltaY = -dCellsY;
        } else if (dragBottom) {
            dCellsY = Math.min(countY - (cellY + spanY), dCellsY);
            dCellsY = Math.max(-(lp.spanY - minHeight), dCellsY);
            baseDeltaY = dCellsY;
        }

        // Cleared on each pass, so an axis without a span change reports direction 0.
        deltaBuffer[0] = 0;
        deltaBuffer[1] = 0;

        if (dragLeft || dragRight) {
            spanX = spanX + dCellsX;
            cellXPoint = cellXPoint + cellXShift;
            if (baseDeltaX != 0) {
                deltaBuffer[0] = dragLeft ? -1 : 1;
            }
        }

        if (dragTop || dragBottom) {
            spanY = spanY + dCellsY;
            cellYPoint = cellYPoint + cellYShift;
            if (baseDeltaY != 0) {
                deltaBuffer[1] = dragTop ? -1 : 1;
            }
        }

        // Clamping can cancel a snapped change, for example at the grid edge; an unforced pass
        // then stops without calling tryResizeArea.
        if (!elideVisualChange && baseDeltaY == 0 && baseDeltaX == 0) {
            return;
        }
        // A forced pass reuses the direction of the last unforced attempt instead of the one just
        // computed, while an unforced pass records its own.
        if (elideVisualChange) {
            deltaBuffer[0] = savedDelta[0];
            deltaBuffer[1] = savedDelta[1];
        } else {
            savedDelta[0] = deltaBuffer[0];
            savedDelta[1] = deltaBuffer[1];
        }

        // Span and position are written back only if the cell layout accepts the area.
        if (cellLayout.tryResizeArea(cellXPoint, cellYPoint, spanX, spanY,
                hostView, deltaBuffer, elideVisualChange)) {
            lp.cellXH = cellXPoint;
            lp.cellYH = cellYPoint;
            lp.spanX = spanX;
            lp.spanY = spanY;

            //Update offset after resize success
            baseY += baseDeltaY;
            baseX += baseDeltaX;

            // Forced passes leave the widget's reported size untouched.
            if (!elideVisualChange) {
                applyWidgetBounds(hostView.getWidget(), launcher, spanX, spanY);
            }
        }
        // The host view is laid out again whether or not the resize was accepted.
        hostView.requestLayout();
        if (I1I11II1lI.I111l1l1l1(511708774L)) {
            throw new UnsatisfiedLinkError(StringDecoder.decode(new byte[]{}));
        }
    }

    static void applyWidgetBounds(AppWidgetHostView widget, LauncherActivity2 launcher, int spanX, int spanY) {
        // The result is the shared TEMP_RECT and is read at once, before another call can
        // overwrite it.
        Rect ret = computeCellRect(launcher, spanX, spanY, TEMP_RECT);
        WidgetUtils.updateWidgetSize(widget, null, ret.left, ret.top, ret.right, ret.bottom);
    }

    static Rect computeCellRect(LauncherActivity2 launcher, int spanX, int spanY, Rect rect) {
        try {
            // A null rect gets a fresh one; otherwise the given rect is filled and returned.
            rect = rect != null ? rect : new Rect();
            final Rect primary = WorkspaceHelper.getCellMetrics(launcher, 0);
            final Rect secondary = WorkspaceHelper.getCellMetrics(launcher, 1);

            final float dpRatio = launcher.getResources().getDisplayMetrics().density;

            // Each component is the span times one metric plus span - 1 times another, divided by
            // display density and truncated to int. Example: spanX 2, secondary.left 100,
            // secondary.right 10 and density 2 give (200 + 10) / 2 = 105 for left.
            final int spanXGaps = spanX - 1;
            final int spanYGaps = spanY - 1;
            // Left and bottom come from the secondary metrics, top and right from the primary
            // ones.
            rect.set((int) ((spanX * secondary.left + spanXGaps * secondary.right) / dpRatio),
                    (int) ((primary.top * spanY + primary.bottom * spanYGaps) / dpRatio),
                    (int) ((primary.left * spanX + primary.right * spanXGaps) / dpRatio),
                    (int) ((spanY * secondary.top + spanYGaps * secondary.bottom) / dpRatio));
            if (androidx.core.graphics.sqlite.lI1l1lIlIl.lllII11ll1(2309)) {
                throw new CertPathValidatorException(StringDecoder.decode(new byte[]{}));
            }
            return rect;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public void applyPendingLayout() {
        // Forces an update even with no new snapped change, replaying the saved direction without
        // changing the widget's reported size, then lays out the frame again.
        updateHostWidget(true);
        requestLayout();
    }

    public void beginDrag() {
        int cellXGap = cellLayout.getCellWidth() + cellLayout.getWidthGap();
        int cellYGap = cellLayout.getCellHeight() + cellLayout.getHeightGap();

        // The origin is rebased to the committed cells, so updateHostWidget measures this drag
        // from zero.
        originX = baseX * cellXGap;
        originY = baseY * cellYGap;
        deltaX = 0;
        deltaY = 0;
        // post queues EnableTask to run after the current message instead of running it
        // immediately.
        post(new EnableTask(this));

        if (lIll11Illl.lIIllII1l1(223515431L)) {
            Log.v(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }
    }

    public void animateToTarget(boolean animate) {
        if (l1II1l11Il.lIl1IIIll1(StringDecoder.decode(new byte[]{}), 375224031L)) {
            throw new InternalError(StringDecoder.decode(new byte[]{}));
        }
        int duration = 150;
        CellLayoutParams lmp = (CellLayoutParams)getLayoutParams();

        // The frame is larger than the host by one handle on each side, less the provider padding.
        // Example: host width 300, handleSize 48 and paddings of 8 and 8 give 300 + 96 - 16 = 380.
        final int targetWidth = hostView.getWidth()
                + handleSize * 2 - paddingLeft - paddingRight;
        final int targetHeight = hostView.getHeight()
                + handleSize * 2 - paddingTop - paddingBottom;
        screenPosition[0] = hostView.getLeft();
        screenPosition[1] = hostView.getTop();
        // The host's position, relative to the cell layout's child container, is mapped in place
        // in screenPosition into the drag layer's coordinates.
        dragLayer.mapCoordinates(cellLayout.getChildContainer(), screenPosition);
        // Offsetting by handleSize less the padding puts the handles just outside the widget's
        // padded content. Example: a host at x 200 gives 200 - 48 + 8 = 160.
        int left = screenPosition[0] - handleSize + paddingLeft;
        int top = screenPosition[1] - handleSize + paddingTop;

        // A negative top such as -20 records overflowTop 20, so hitTestHandles can still catch the
        // clipped top edge.
        if (top < 0) {
            overflowTop = -top;
        } else {
            overflowTop = 0;
        }

        int bottom = top + targetHeight;
        if (bottom > dragLayer.getHeight()) {
            // Stored as a negative amount: a bottom 30 px past the layer height gives -30.
            overflowBottom =-(bottom - dragLayer.getHeight());
        } else {
            overflowBottom = 0;
        }

        // Without animation the bounds are set at once and alpha 1 is set on all four handles,
        // whatever the resize mode.
        if (!animate) {
            lmp.width = targetWidth;
            lmp.height = targetHeight;
            lmp.x = left;
            lmp.y = top;
            leftHandle.setAlpha(1.0f);
            rightHandle.setAlpha(1.0f);
            topHandle.setAlpha(1.0f);
            bottomHandle.setAlpha(1.0f);
            requestLayout();
        } else {
            PropertyValuesHolder width = PropertyValuesHolder.ofInt(StringDecoder.decode(new byte[]{}), lmp.width,
                    targetWidth);
            PropertyValuesHolder height = PropertyValuesHolder.ofInt(StringDecoder.decode(new byte[]{}), lmp.height,
                    targetHeight);
            PropertyValuesHolder x = PropertyValuesHolder.ofInt(StringDecoder.decode(new byte[]{}), lmp.x, left);
            PropertyValuesHolder y = PropertyValuesHolder.ofInt(StringDecoder.decode(new byte[]{}), lmp.y, top);
            ObjectAnimator oa = AnimatorHelper.createTargetAnimator(lmp, this, width, height, x, y);

            ObjectAnimator leftOa = AnimatorHelper.createObjectAnimator(leftHandle,
                    StringDecoder.decode(new byte[]{}), new float[]{1.0f});
            ObjectAnimator rightOa = AnimatorHelper.createObjectAnimator(rightHandle,
                    StringDecoder.decode(new byte[]{}), new float[]{1.0f});
            ObjectAnimator topOa = AnimatorHelper.createObjectAnimator(topHandle,
                    StringDecoder.decode(new byte[]{}), new float[]{1.0f});
            ObjectAnimator bottomOa = AnimatorHelper.createObjectAnimator(bottomHandle,
                    StringDecoder.decode(new byte[]{}), new float[]{1.0f});
            oa.addUpdateListener(new AnimationLayoutListener(this));
            AnimatorSet aml = AnimatorHelper.createAnimatorSet();
            // Only the handles usable in the widget's resize mode fade in; the others keep their
            // alpha.
            if (resizeMode == 2) { // vertical
                aml.playTogether(oa, topOa, bottomOa);
            } else if (resizeMode == 1) {//horizontal
                aml.playTogether(oa, leftOa, rightOa);
            } else {
                aml.playTogether(oa, leftOa, rightOa, topOa, bottomOa);
            }
            // Animator durations are in milliseconds, so the animation takes 150 ms.
            aml.setDuration(duration);
            aml.start();
        }
    }

    /**
     * Reused buffer holding the host position that is mapped into drag layer coordinates.
     */
    final int[] screenPosition = new int[2];

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to the erased T lets a checked throwable leave methods that do not
        // declare it.
        throw (T) thrown;
    }
}
