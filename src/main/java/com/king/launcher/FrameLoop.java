package com.king.launcher;

import android.view.View;
import android.view.ViewGroup;

/** Runs a frame controller once per frame of a view while it animates (RenderLoopTask). */
class FrameLoop {
    final View view;
    final FrameController controller;
    boolean running;
    boolean needsInit = true;
    boolean needsReset;

    FrameLoop(View view, FrameController controller) {
        this.view = view;
        this.controller = controller;
    }

    /** True while the view is on screen. */
    boolean canAnimate() {
        return view.isAttachedToWindow() && view.getVisibility() == View.VISIBLE;
    }

    /** Starts the controller over. */
    void reset() {
        controller.init();
    }

    /** The view takes the size the controller's frame has. */
    void applySize(int width, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null && (params.width != width || params.height != height)) {
            params.width = width;
            params.height = height;
            view.setLayoutParams(params);
        }
    }
}
