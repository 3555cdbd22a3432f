package com.king.launcher;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;

import com.sys.gl.view.GLView;

import java.util.ArrayList;
import java.util.List;

/**
 * The picture of a dragged item that follows the finger: it draws the item's bitmap, scaled as
 * the drag started, with its registration point under the touch, and moves the other selected
 * items (its children) along with it.
 */
public class DragView extends AnimatedGLView {

    protected final LauncherActivity launcher;
    /** The bitmap dragged. */
    protected final Bitmap source;
    /** A second bitmap faded in over the first, or null. */
    protected Bitmap overlayBitmap;
    /** 0 shows the source only, 1 the overlay only. */
    protected float fadeProgress;
    protected final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    /** The part of the view drawn. */
    protected final Rect clipBounds;
    protected boolean hasDrawn;

    /** The item's view the drag started from. */
    protected final GLView initialView;
    protected final float initialScale;
    /** Where, within the bitmap, the touch point sits. */
    protected final int registrationX;
    protected final int registrationY;
    /** Extra shift of the picture from the touch point. */
    float offsetX;
    float offsetY;
    private Point offset;
    private float touchX;
    private float touchY;
    private boolean canDrag = true;
    private final List<SlidingView> children = new ArrayList<>();

    public DragView(LauncherActivity launcher, Bitmap bitmap, int registrationX, int registrationY,
            int left, int top, int width, int height, float initialScale, GLView initialView) {
        super(launcher);
        this.launcher = launcher;
        this.source = bitmap;
        this.registrationX = registrationX;
        this.registrationY = registrationY;
        this.initialScale = initialScale;
        this.initialView = initialView;
        this.clipBounds = new Rect(left, top, left + width, top + height);
        setBounds(new Rect(0, 0, width, height));
        setScaleX(initialScale);
        setScaleY(initialScale);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        hasDrawn = true;
        if (source == null || source.isRecycled()) {
            return;
        }
        paint.setAlpha(overlayBitmap != null ? (int) (0xFF * (1.0f - fadeProgress)) : 0xFF);
        canvas.drawBitmap(source, 0.0f, 0.0f, paint);
        if (overlayBitmap != null && fadeProgress > 0.0f) {
            paint.setAlpha((int) (0xFF * fadeProgress));
            canvas.drawBitmap(overlayBitmap, 0.0f, 0.0f, paint);
        }
    }

    /** The item's view the drag started from. */
    public GLView getGLView() {
        return initialView;
    }

    /** The view this picture flies back to. */
    public GLView getTarget() {
        GLView anchor = getAnchorView();
        return anchor != null ? anchor : initialView;
    }

    public void setOffset(Point offset) {
        this.offset = offset;
    }

    public void setCanDrage(boolean canDrag) {
        this.canDrag = canDrag;
    }

    public boolean canDrag() {
        return canDrag;
    }

    /** The other selected items' pictures, moved with this one. */
    public void setChildren(List<SlidingView> views) {
        children.clear();
        if (views != null) {
            children.addAll(views);
        }
    }

    public List<SlidingView> getChildren() {
        return children;
    }

    /** Puts the registration point at the given screen position. */
    public void moveTo(int x, int y) {
        setTouchPosition(x, y);
    }

    public void setTouchPosition(float x, float y) {
        touchX = x;
        touchY = y;
        int dx = offset == null ? 0 : offset.x;
        int dy = offset == null ? 0 : offset.y;
        float left = x - registrationX + dx + offsetX;
        float top = y - registrationY + dy + offsetY;
        setTranslationX(left);
        setTranslationY(top);
        onMove(x, y);
        for (SlidingView child : children) {
            child.onMove(x, y);
        }
        invalidate();
    }

    public float getTouchX() {
        return touchX;
    }

    public float getTouchY() {
        return touchY;
    }

    @Override
    void onLayout(Rect rect) {
        setBounds(rect);
    }

    @Override
    void onMove(float x, float y) {
    }

    @Override
    void onPrepare() {
        setVisibility(VISIBLE);
    }

    @Override
    void onFinish() {
        cancelAnimators();
    }

    @Override
    void onCancel() {
        cancelAnimators();
        for (SlidingView child : children) {
            child.onCancel();
        }
        setVisibility(GONE);
    }

    /** The item's app was uninstalled while its picture flew: the picture is dropped. */
    public void onAppRemoved() {
        setVisibility(GONE);
        if (getParent() instanceof com.sys.gl.view.GLViewGroup) {
            ((com.sys.gl.view.GLViewGroup) getParent()).removeView(this);
        }
    }
}
