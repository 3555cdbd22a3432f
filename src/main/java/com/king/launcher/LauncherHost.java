package com.king.launcher;

import android.graphics.Bitmap;

import com.sys.gl.view.GLView;
import com.sys.gl.view.GLViewGroup;

/**
 * A drag picture that stands for a desktop item while it is dragged or animated to its place:
 * it keeps the progress of its animations, the cell size of the layout it flies to, and the
 * layer it is shown on.
 */
public class LauncherHost extends DragView {

    /** Alpha the picture fades to while it flies to its place. */
    public static final float TARGET_ALPHA = 1.0f;

    /** Progress (0..1) of the running animation, by value and by fraction. */
    float animationProgress;
    float animationFraction;
    float progress;
    /** The views redrawn as the animation progresses. */
    GLView progressView;
    GLView targetView;
    /** The layer this picture is shown on. */
    GLViewGroup container;
    /** Cell size of the layout the item goes to. */
    int cellWidth;
    int cellHeight;
    /** Background work of the picture, if any. */
    Thread thread;
    private int badgeColor;
    private boolean appRemoved;

    public LauncherHost(LauncherActivity launcher, Bitmap bitmap, int registrationX, int registrationY,
            int left, int top, int width, int height, float initialScale, GLView initialView) {
        super(launcher, bitmap, registrationX, registrationY, left, top, width, height, initialScale, initialView);
        progressView = this;
        targetView = this;
    }

    /** The view this picture is anchored to (the item's view). */
    public GLView getAnchor() {
        GLView anchor = getAnchorView();
        return anchor != null ? anchor : getGLView();
    }

    public void setBadgeColor(int color) {
        badgeColor = color;
        invalidate();
    }

    public int getBadgeColor() {
        return badgeColor;
    }

    /** The item's app was uninstalled while it flew: the picture is dropped. */
    public void onAppRemoved() {
        appRemoved = true;
        setVisibility(GONE);
        if (container != null) {
            container.removeView(this);
        }
    }

    public boolean isAppRemoved() {
        return appRemoved;
    }
}
