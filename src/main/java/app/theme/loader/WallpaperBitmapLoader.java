/*
 * Callable that fetches the current system wallpaper as a Bitmap through WallpaperColorCache,
 * using the context kept by the owning WallpaperHost. Any failure while fetching yields null
 * rather than an exception.
 */
package app.theme.loader;

import app.wallpaper.WallpaperColorCache;

import android.app.WallpaperManager;
import android.graphics.Bitmap;

import androidx.core.widget.lI1l1lIlIl;

import java.util.concurrent.Callable;

import util.strings.text.StringDecoder;

class WallpaperBitmapLoader implements Callable {
    final WallpaperHost owner;

    WallpaperBitmapLoader(WallpaperHost wallpaperHost) {
        this.owner = wallpaperHost;
    }

    @Override // java.util.concurrent.Callable
    public Object call() throws Exception {
        if (!lI1l1lIlIl.l1111ll1lI(409034278L)) {
            return loadBitmap();
        }
        throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
    }

    public Bitmap loadBitmap() throws Exception {
        try {
            return WallpaperColorCache.getWallpaperBitmap(WallpaperManager.getInstance(owner.contextHolder.context));
        } catch (Throwable t) {
            // Errors are swallowed here, so callers of call() must treat null as no bitmap.
            return null;
        }
    }
}
