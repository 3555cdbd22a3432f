/*
 * Applies a loaded icon to the owning load task's holder by handing the drawable, bitmap and
 * fallback drawable to its icon view together. When no drawable was supplied and the holder has a
 * colour listener, three more steps follow: the dark-mode setting is re-applied, the listener is
 * notified and the holder refreshes its colours. A predicate check at the start can skip all of
 * this and only log a warning.
 */
package com.king.launcher;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;

import androidx.constraintlayout.widget.III111llIl_2;

import app.wallpaper.WallpaperColorCache;

import util.strings.text.StringDecoder;

/**
 * 图标更新任务
 */
class IconUpdateTask implements Runnable {
    final IconLoadTask owner;
    final Drawable drawable;
    final Bitmap bitmap;
    final Drawable fallbackDrawable;

    IconUpdateTask(IconLoadTask owner, Drawable drawable, Bitmap bitmap, Drawable fallbackDrawable) {
        this.owner = owner;
        this.drawable = drawable;
        this.bitmap = bitmap;
        this.fallbackDrawable = fallbackDrawable;
    }

    @Override
    public void run() {
        if (III111llIl_2.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 1125)) {
            Log.w(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            return;
        }
        owner.holder.getIconView().setIcons(drawable, bitmap, fallbackDrawable);
        if (drawable == null && owner.holder.colorListener != null) {
            // This passes the current isDarkMode value back into setDarkMode, re-applying the
            // existing mode rather than choosing a new one.
            WallpaperColorCache.setDarkMode(WallpaperColorCache.isDarkMode);
            owner.holder.colorListener.onColorsChanged();
            owner.holder.refreshColors();

        }
    }
}
