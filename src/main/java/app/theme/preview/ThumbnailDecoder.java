package app.theme.preview;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.ParcelFileDescriptor;

import java.io.IOException;

/** Decodes the system wallpaper's image file with the caller's decode options (e.g. sampled down). */
public final class ThumbnailDecoder {
    private ThumbnailDecoder() {
    }

    /**
     * The wallpaper image (the lock screen's when lockScreen) decoded with options; with builtIn the system's built-in
     * wallpaper is read instead. When nothing can be read and fallbackRes is not 0, that drawable resource is decoded.
     * Null when there is nothing to decode.
     */
    public static Bitmap decodeSampled(Context context, BitmapFactory.Options options, boolean lockScreen,
            boolean builtIn, int fallbackRes) {
        Bitmap bitmap = null;
        if (!builtIn) {
            int which = lockScreen ? WallpaperManager.FLAG_LOCK : WallpaperManager.FLAG_SYSTEM;
            ParcelFileDescriptor fd = null;
            try {
                fd = WallpaperManager.getInstance(context).getWallpaperFile(which);
                if (fd != null) {
                    bitmap = BitmapFactory.decodeFileDescriptor(fd.getFileDescriptor(), null, options);
                }
            } catch (SecurityException | IllegalStateException | OutOfMemoryError e) {
                bitmap = null;
            } finally {
                if (fd != null) {
                    try {
                        fd.close();
                    } catch (IOException ignored) {
                        // nothing to release
                    }
                }
            }
        }
        if (bitmap == null && builtIn) {
            bitmap = PreviewWallpaper.loadBitmap(context, options != null && options.inSampleSize > 1);
        }
        if (bitmap == null && fallbackRes != 0) {
            bitmap = BitmapFactory.decodeResource(context.getResources(), fallbackRes, options);
        }
        return bitmap;
    }
}
