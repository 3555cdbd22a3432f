/*
 * Before each frame the GL view tree draws, bumps the shared static counter
 * FrameSyncAnimatorListener.globalFrameTime and returns true so the draw goes ahead.
 */
package com.king.launcher;

import com.sys.gl.view.GLViewTreeObserver;

class FrameCounterListener implements GLViewTreeObserver.OnPreDrawListener {
    private long createdAt;

    FrameCounterListener() {
        this.createdAt = System.currentTimeMillis();
    }

    @Override
    public boolean onPreDraw() {
        FrameSyncAnimatorListener.globalFrameTime++;
        return true;
    }
}
