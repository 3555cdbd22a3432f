package com.king.launcher;

import android.app.WallpaperManager;
import android.os.IBinder;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

/**
 * The wallpaper behind the home screen as the desktop drives it (OverlayRegistry): its scroll
 * offsets follow the pages and are handed to the system wallpaper, its zoom, and the picture of it
 * that is dropped and drawn again when the wallpaper changes.
 */
public class WallpaperOverlay {

    private static final String TAG = "WallpaperOverlay";

    private final LauncherActivity2 activity;
    private float offsetX = 0.5f;
    private float offsetY = 0.5f;
    private float zoomX = 1f;
    private float zoomY = 1f;

    public WallpaperOverlay(LauncherActivity2 activity) {
        this.activity = activity;
    }

    /** Scrolls the wallpaper to the given offsets (0 to 1 each). */
    public void setOffset(float x, float y) {
        offsetX = x;
        offsetY = y;
        applyOffsets();
    }

    /** Zooms the wallpaper (1 is its own size). */
    public void setZoom(float x, float y) {
        zoomX = x;
        zoomY = y;
        redraw();
    }

    public float getZoomX() {
        return zoomX;
    }

    public float getZoomY() {
        return zoomY;
    }

    /** Back to the centre at its own size. */
    public void clear() {
        offsetX = 0.5f;
        offsetY = 0.5f;
        zoomX = 1f;
        zoomY = 1f;
    }

    /** Drops the picture of the wallpaper held in memory; it is read again when next drawn. */
    public void release() {
        WallpaperManager.getInstance(activity).forgetLoadedWallpaper();
    }

    /** The wallpaper changed: the picture held of it is dropped and it is drawn again. */
    public void setWallpaperChanged() {
        release();
        refresh();
    }

    /** Hands the offsets to the system again and redraws. */
    public void refresh() {
        applyOffsets();
        redraw();
    }

    /** The wallpaper as it shows now (a splash waits while it is visible: RetryLoadCallback). */
    public WallpaperOverlay getCurrent() {
        return this;
    }

    /** How much the custom wallpaper's layer shows over the desktop (0 to 1), set as a panel fades in. */
    public void setLevel(float level) {
        app.ui.widget3.LiveWallpaperView layer = activity.getLiveWallpaperView();
        if (layer != null) {
            layer.setAlpha(level);
        }
    }

    /** True while the home screen shows the wallpaper (its window shows it and it is on screen). */
    public boolean isVisible() {
        return activity.isVisible() && activity.getWindow() != null
                && (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SHOW_WALLPAPER) != 0;
    }

    private void applyOffsets() {
        View root = activity.getRootLayout();
        IBinder token = root == null ? null : root.getWindowToken();
        if (token == null) {
            return;
        }
        try {
            WallpaperManager.getInstance(activity).setWallpaperOffsets(token, offsetX, offsetY);
        } catch (IllegalArgumentException e) {
            Log.w(TAG, "Unable to set wallpaper offsets", e);
        }
    }

    private void redraw() {
        View root = activity.getRootLayout();
        if (root != null) {
            root.invalidate();
        }
    }

    /** Shows the system wallpaper behind the home screen, or hides it. */
    public void show(boolean shown) {
        activity.getWindow().setFlags(shown ? android.view.WindowManager.LayoutParams.FLAG_SHOW_WALLPAPER : 0,
                android.view.WindowManager.LayoutParams.FLAG_SHOW_WALLPAPER);
    }
}
