package app.theme.preview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Renders the wallpaper picture the launcher applies ({@link BitmapCompressTask}): from the kept copy when asked and
 * present, else from the given source or the current system wallpaper, optionally cut to the screen's size; and keeps
 * a JPEG copy of it in the app's files.
 */
final class WallpaperRenderer {
    private static final String CACHE_FILE = "rendered_wallpaper.jpg";

    private WallpaperRenderer() {
    }

    /**
     * The picture to apply: the kept copy when fromCache and one exists, else source (the current wallpaper when null),
     * scaled to cover the screen when fitScreen. quality is the JPEG quality the copy is kept at (unused here).
     */
    static Bitmap render(Context context, Bitmap source, boolean fromCache, boolean fitScreen, int quality) {
        if (context == null) {
            return null;
        }
        if (fromCache) {
            File file = cacheFile(context);
            if (file.isFile()) {
                Bitmap cached = BitmapFactory.decodeFile(file.getAbsolutePath());
                if (cached != null) {
                    return cached;
                }
            }
        }
        Bitmap bitmap = source != null ? source : PreviewWallpaper.loadBitmap(context, false);
        if (bitmap == null || !fitScreen) {
            return bitmap;
        }
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        if (width <= 0 || height <= 0 || bitmap.getWidth() <= 0 || bitmap.getHeight() <= 0) {
            return bitmap;
        }
        float scale = Math.max((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
        int outW = Math.max(1, Math.round(bitmap.getWidth() * scale));
        int outH = Math.max(1, Math.round(bitmap.getHeight() * scale));
        return Bitmap.createScaledBitmap(bitmap, outW, outH, true);
    }

    /** Keeps bitmap as the rendered copy (replacing an older one when overwrite) at the JPEG quality. */
    static boolean store(Context context, Bitmap bitmap, boolean overwrite, int quality) {
        if (context == null || bitmap == null || bitmap.isRecycled()) {
            return false;
        }
        File file = cacheFile(context);
        if (file.exists() && !overwrite) {
            return false;
        }
        int q = quality > 0 && quality <= 100 ? quality : 90;
        try (OutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, q, out);
        } catch (IOException e) {
            return false;
        }
    }

    private static File cacheFile(Context context) {
        return new File(context.getFilesDir(), CACHE_FILE);
    }
}
