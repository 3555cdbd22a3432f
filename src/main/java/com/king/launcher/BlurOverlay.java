package com.king.launcher;

import android.view.View;

/**
 * The blurred copy of a custom wallpaper over the desktop: it fades in (progress 0 to 1) while a
 * menu opens over the desktop and out as it closes (OverlayMenu).
 */
public class BlurOverlay {

    /** The view the overlay is drawn in; it is redrawn when the progress changes. */
    private final View host;
    private float progress;

    public BlurOverlay(View host) {
        this.host = host;
    }

    public void setProgress(float progress) {
        this.progress = Math.max(0f, Math.min(1f, progress));
        if (host != null) {
            host.invalidate();
        }
    }

    public float getProgress() {
        return progress;
    }
}
