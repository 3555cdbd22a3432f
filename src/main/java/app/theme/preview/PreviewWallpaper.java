package app.theme.preview;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/** The system wallpaper as a bitmap, read afresh (when the cached drawable is unusable). */
public final class PreviewWallpaper {
    private PreviewWallpaper() {
    }

    /**
     * The current wallpaper; for a preview at half size. Null when it can't be read (no permission, no wallpaper,
     * out of memory).
     */
    public static Bitmap loadBitmap(Context context, boolean preview) {
        if (context == null) {
            return null;
        }
        try {
            Drawable drawable = WallpaperManager.getInstance(context).getDrawable();
            if (drawable == null) {
                return null;
            }
            int scale = preview ? 2 : 1;
            if (drawable instanceof BitmapDrawable && !preview) {
                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                if (bitmap != null && !bitmap.isRecycled()) {
                    return bitmap.copy(bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888, false);
                }
            }
            int width = Math.max(1, drawable.getIntrinsicWidth() / scale);
            int height = Math.max(1, drawable.getIntrinsicHeight() / scale);
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, width, height);
            drawable.draw(canvas);
            return bitmap;
        } catch (SecurityException | OutOfMemoryError | IllegalStateException e) {
            return null;
        }
    }
}
