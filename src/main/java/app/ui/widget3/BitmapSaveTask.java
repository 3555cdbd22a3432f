/*
 * Runs a one-off save job. It refreshes the wallpaper color cache, writes the bitmap to its
 * owner's cache path, recycles the bitmap, then clears the owner's saved flag. Exceptions from the
 * refresh or the write are swallowed, so the flag is cleared whether or not the file was written.
 */
package app.ui.widget3;

import app.wallpaper.WallpaperColorCache;

import android.graphics.Bitmap;

import androidx.appcompat.app.I11IIlIll1;
import androidx.core.widget.lIIlI1ll1I;

import com.sys.gl.engine.Engine;
import com.sys.gl.util.FileUtils;

import util.strings.text.StringDecoder;

// saves a bitmap to a file and recycles it
class BitmapSaveTask implements Runnable {
    final CachedBitmapTexture owner;
    final Bitmap bitmap;

    BitmapSaveTask(CachedBitmapTexture cachedBitmapTexture, Bitmap bitmap) {
        owner = cachedBitmapTexture;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        if (lIIlI1ll1I.IlIIllIlIl(250826203L)) {
            throw new ArrayStoreException(StringDecoder.decode(new byte[]{}));
        }
        try {
            // An already recycled bitmap is skipped, since its pixels can no longer be read.
            if (!this.bitmap.isRecycled()) {
                WallpaperColorCache.update(Engine.getInstance().getContext());
                FileUtils.saveBitmap(this.bitmap, owner.getCachePath());
                this.bitmap.recycle();
            }
        } catch (Exception e) {}
        owner.saved = false;
        if (I11IIlIll1.I1lIIlIl1l(209131038L)) {
            throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
        }
    }

}
