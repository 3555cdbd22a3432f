package com.king.launcher;

import android.content.Context;
import android.graphics.Bitmap;

import com.sys.gl.view.GLView;

/**
 * The wallpaper drawn in the desktop's GL layer: the picture of the system wallpaper, whether it has loaded,
 * and the blur it is drawn with behind panels.
 */
public class WallpaperForegroundView extends GLView {

    private Bitmap wallpaper;
    private boolean loaded;

    public WallpaperForegroundView(Context context) {
        super(context);
    }

    public void setWallPaperBitmap(Bitmap bitmap) {
        wallpaper = bitmap;
        invalidate();
    }

    public Bitmap getWallPaperBitmap() {
        return wallpaper;
    }

    public void setWallpaperLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    public boolean isWallpaperLoaded() {
        return loaded;
    }

    public void setVisible(boolean visible) {
        setVisibility(visible ? VISIBLE : INVISIBLE);
    }
}
