/*
 * Loads the system wallpaper bitmap into the activity's wallpaper layer, marks the layer loaded,
 * and notifies the activity using the holder's animated flag.
 */
package com.king.launcher;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import app.wallpaper.WallpaperColorCache;

class WallpaperLoaderRunnable implements Runnable {
    final DelayedActionHandler holder;

    WallpaperLoaderRunnable(DelayedActionHandler holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        if (holder.activity.wallpaperLayer != null) {
            WallpaperManager wallpaperManager = WallpaperManager.getInstance(DesktopManager.getInstance().getContext());
            BitmapDrawable wallpaperDrawable = WallpaperColorCache.getWallpaperDrawable(wallpaperManager);
            if (wallpaperDrawable != null) {
                Bitmap bitmap = wallpaperDrawable.getBitmap();
                if (bitmap != null) {
                    holder.activity.wallpaperLayer.setWallPaperBitmap(bitmap);
                }
            }
            // Loaded is set and onWallpaperReady runs even when no drawable or bitmap was
            // obtained, so readiness never waits on a missing wallpaper.
            holder.activity.wallpaperLayer.setWallpaperLoaded(true);
            holder.activity.onWallpaperReady(holder.animated);
        }
    }
}
