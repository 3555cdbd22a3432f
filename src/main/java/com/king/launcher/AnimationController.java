package com.king.launcher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

import com.sys.gl.view.GLView;
import com.sys.gl.view.GLViewParent;
import com.sys.gl.widget.GLFrameLayout;

/**
 * The layer over the desktop that dragged and dropped pictures fly across: it maps views'
 * bounds into its own coordinates and animates a view from one rectangle to another.
 */
public class AnimationController extends GLFrameLayout {

    /** Animation end styles: the view stays, or fades out. */
    public static final int END_STYLE_STAY = 0;
    public static final int END_STYLE_FADE_OUT = 1;

    public AnimationController(Context context) {
        super(context);
    }

    public AnimationController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The widget whose resize frame is shown, if any. */
    private GLView resizeTarget;

    /** Told when a dragged picture's animation on this layer has ended. */
    public interface ItemAnimationListener {
        /** {@code forward}: the picture flew to its target (false: back to where it came from). */
        void onItemAnimationEnd(AnimatedGLView item, boolean forward);
    }

    /** Told when a dragged picture's animation has ended, if anyone listens. */
    ItemAnimationListener listener;
    /**
     * The scrolling view a flying picture stays attached to, if any: the picture follows its
     * scroll since {@link #scrollOffsetX}, its horizontal scroll when the animation began.
     */
    GLView scrollContainer;
    int scrollOffsetX;

    public void setItemAnimationListener(ItemAnimationListener listener) {
        this.listener = listener;
    }

    /** Makes flying pictures follow the horizontal scroll of {@code container} from now on (null: none). */
    public void setScrollContainer(GLView container) {
        scrollContainer = container;
        scrollOffsetX = container == null ? 0 : container.getScrollX();
    }

    /** Shows the resize frame for a widget that was long-pressed. */
    public void attachContainer(GLView widget) {
        attach(widget);
    }

    public void attach(GLView widget) {
        resizeTarget = widget;
        invalidate();
    }

    public GLView getResizeTarget() {
        return resizeTarget;
    }

    /** Hides the resize frame. */
    public void clearResizeFrame() {
        resizeTarget = null;
        invalidate();
    }

    /** Views with {@link CellLayoutParams} sit at their own position and size. */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        for (int i = 0; i < getChildCount(); i++) {
            GLView child = getChildAt(i);
            if (child.getLayoutParams() instanceof CellLayoutParams) {
                CellLayoutParams lp = (CellLayoutParams) child.getLayoutParams();
                int width = lp.width > 0 ? lp.width : child.getMeasuredWidth();
                int height = lp.height > 0 ? lp.height : child.getMeasuredHeight();
                child.layout(lp.x, lp.y, lp.x + width, lp.y + height);
            }
        }
    }

    /** The bounds of a view, in this layer's coordinates. */
    public void getViewBounds(GLView view, Rect out) {
        getViewRectRelativeToSelf(view, out);
    }

    /** The bounds of a descendant view, in this layer's coordinates. */
    public void getViewRectRelativeToSelf(GLView view, Rect out) {
        int[] position = new int[2];
        offsetFromSelf(view, position);
        out.set(position[0], position[1], position[0] + view.getWidth(), position[1] + view.getHeight());
    }

    /** Turns a point in this layer's coordinates into the given descendant's coordinates. */
    public void mapCoordinates(GLView descendant, int[] coordinates) {
        int[] offset = new int[2];
        offsetFromSelf(descendant, offset);
        coordinates[0] -= offset[0];
        coordinates[1] -= offset[1];
    }

    private void offsetFromSelf(GLView view, int[] out) {
        int x = 0;
        int y = 0;
        GLView current = view;
        while (current != null && current != this) {
            x += current.getLeft() - current.getScrollX() + Math.round(current.getTranslationX());
            y += current.getTop() - current.getScrollY() + Math.round(current.getTranslationY());
            GLViewParent parent = current.getParent();
            current = parent instanceof GLView ? (GLView) parent : null;
        }
        out[0] = x;
        out[1] = y;
    }

    /**
     * Flies a dragged picture to where {@code child} stands (the dropped item's view, hidden
     * meanwhile), over {@code duration} ms (250 when 0 or less), fading it out at the end when
     * {@code fadeOut}; then shows the child and runs {@code onFinish}. {@code anchor}, when not
     * null, is the scrolling view the picture follows.
     */
    public void animateViewIntoPosition(AnimatedGLView dragView, final GLView child, Runnable onFinish, GLView anchor,
            boolean fadeOut, int duration) {
        if (dragView == null || child == null) {
            if (onFinish != null) {
                onFinish.run();
            }
            return;
        }
        setScrollContainer(anchor);
        Rect from = new Rect();
        Rect to = new Rect();
        getViewRectRelativeToSelf(dragView, from);
        getViewRectRelativeToSelf(child, to);
        child.setVisibility(INVISIBLE);
        animateView(dragView, from, to, 1f, dragView.getScaleX(), dragView.getScaleY(),
                fadeOut ? 0f : 1f, fadeOut ? 0f : 1f, duration > 0 ? duration : 250, null, null, onFinish,
                fadeOut ? END_STYLE_FADE_OUT : END_STYLE_STAY, child, null, true, 0);
    }

    /**
     * Moves a view from one rectangle to another over {@code duration} ms, after {@code delay},
     * scaling it from ({@code initScaleX}, {@code initScaleY}) to {@code finalScale} and, when
     * {@code endStyle} is {@link #END_STYLE_FADE_OUT}, fading it to {@code finalAlphaX}; then
     * runs {@code onComplete} (for the last of a group only when {@code last}).
     */
    public void animateView(final GLView view, Rect from, Rect to, final float finalScale,
            final float initScaleX, final float initScaleY, final float finalAlphaX, final float finalAlphaY,
            int duration, TimeInterpolator motionInterpolator, final TimeInterpolator alphaInterpolator,
            final Runnable onComplete, final int endStyle, final GLView anchorView, Object extra,
            final boolean last, int delay) {
        if (view == null || from == null || to == null) {
            if (onComplete != null && last) {
                onComplete.run();
            }
            return;
        }
        final float fromX = from.left;
        final float fromY = from.top;
        final float toX = to.left + (to.width() - from.width() * finalScale) / 2f;
        final float toY = to.top + (to.height() - from.height() * finalScale) / 2f;
        final float endAlpha = endStyle == END_STYLE_FADE_OUT ? Math.min(finalAlphaX, finalAlphaY) : 1f;
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(Math.max(0, duration));
        animator.setStartDelay(Math.max(0, delay));
        if (motionInterpolator != null) {
            animator.setInterpolator(motionInterpolator);
        }
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float t = (Float) animation.getAnimatedValue();
                float alphaT = alphaInterpolator == null ? t : alphaInterpolator.getInterpolation(animation.getAnimatedFraction());
                view.setTranslationX(fromX + (toX - fromX) * t);
                view.setTranslationY(fromY + (toY - fromY) * t);
                view.setScaleX(initScaleX + (finalScale - initScaleX) * t);
                view.setScaleY(initScaleY + (finalScale - initScaleY) * t);
                view.setAlpha(1f + (endAlpha - 1f) * alphaT);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (anchorView != null) {
                    anchorView.setVisibility(VISIBLE);
                }
                if (onComplete != null && last) {
                    onComplete.run();
                }
            }
        });
        animator.start();
    }

    /** The same as {@link #animateView}. */
    public void animate(GLView view, Rect from, Rect to, float finalScale, float initScaleX, float initScaleY,
            float finalAlphaX, float finalAlphaY, int duration, TimeInterpolator motionInterpolator,
            TimeInterpolator alphaInterpolator, Runnable onComplete, int endStyle, GLView anchorView,
            Object extra, boolean last, int delay) {
        animateView(view, from, to, finalScale, initScaleX, initScaleY, finalAlphaX, finalAlphaY, duration,
                motionInterpolator, alphaInterpolator, onComplete, endStyle, anchorView, extra, last, delay);
    }

    /** The edge of the desktop a drag is held at, scrolling the pages (0 left, 1 right), or -1. */
    private int scrollDirection = -1;

    /** A drag entered the edge zone that scrolls the pages in {@code direction}. */
    public void setMode(int direction) {
        scrollDirection = direction;
        invalidate();
    }

    /** The drag left the edge zone. */
    public void resetState() {
        scrollDirection = -1;
        invalidate();
    }

    /** Puts a view on the current desktop page at the given cells, once its size is known. */
    public void addViewToCell(GLView view, int cellX, int cellY, int spanX, int spanY, int width, int height) {
        LauncherActivity2 launcher = DesktopManager.getInstance().getActivity();
        WorkspaceHelper workspace = launcher == null ? null : launcher.getWorkspace();
        if (workspace != null) {
            workspace.addToContainer(view, FolderItem.CONTAINER_DESKTOP, (int) workspace.getCurrentScreenId(), cellX,
                    cellY, spanX, spanY);
        }
    }

    /** Flies a dragged picture into the view it lands on, after {@code delay} ms; {@code onFinish} runs after. */
    public void animate(AnimatedGLView view, GLView target, int duration, Runnable onFinish, GLView anchor, Object extra,
            boolean last, int delay) {
        if (delay > 0) {
            postDelayed(() -> animateViewIntoPosition(view, target, onFinish, anchor, false, duration), delay);
        } else {
            animateViewIntoPosition(view, target, onFinish, anchor, false, duration);
        }
    }
}
