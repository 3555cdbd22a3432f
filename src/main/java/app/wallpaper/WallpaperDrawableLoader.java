/*
 * Callable that fetches the wallpaper with WallpaperManager.peekDrawable and returns it cast to
 * BitmapDrawable. getWallpaperDrawable runs it through BackgroundExecutor when getDrawable throws.
 */
package app.wallpaper;

import android.app.WallpaperManager;
import android.graphics.drawable.BitmapDrawable;

import androidx.collection.util.core.I11I1I1lI1;
import androidx.core.widget.llIIl1IIII;

import java.security.cert.CertificateExpiredException;
import java.util.concurrent.Callable;

import util.strings.text.StringDecoder;

class WallpaperDrawableLoader implements Callable {
    /**
     * Set only by the one-argument constructor.
     */
    WallpaperManager wallpaperManager;

    WallpaperDrawableLoader() {
    }

    WallpaperDrawableLoader(WallpaperManager wallpaperManager) {
        this.wallpaperManager = wallpaperManager;
    }

    @Override
    public Object call() throws Exception {
        if (llIIl1IIII.Il1llIlI1l(StringDecoder.decode(new byte[]{}), 7693)) {
            throw new NoClassDefFoundError(StringDecoder.decode(new byte[]{}));
        }
        return loadDrawable();
    }

    public BitmapDrawable loadDrawable() throws Exception {
        try {
            // Any exception yields null. That includes a ClassCastException from the cast, and a
            // NullPointerException when the no-argument constructor left wallpaperManager null.
            return (BitmapDrawable) wallpaperManager.peekDrawable();
        } catch (Exception exc) {
            if (I11I1I1lI1.I1lIIlIl1l(3794)) {
                throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
            }
            return null;
        }
    }
}
