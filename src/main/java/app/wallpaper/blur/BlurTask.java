package app.wallpaper.blur;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import app.blur.BitmapBlur;

/**
 * Blurs the current wallpaper off the main thread (scaled down to a quarter, box-blurred) and hands the picture to
 * its listener on the main thread; null when there is no wallpaper to read. Used as the news overlay's background.
 */
public class BlurTask {
    private static final int SCALE = 4;
    private static final int RADIUS = 8;

    /** Hears the blurred wallpaper (null when none could be read). */
    public interface OnBlurCompleteListener {
        void onBlurComplete(Bitmap bitmap);
    }

    private final Context context;
    private final OnBlurCompleteListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public BlurTask(Context context, OnBlurCompleteListener listener) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.listener = listener;
    }

    public void execute() {
        Thread worker = new Thread(new Runnable() {
            @Override
            public void run() {
                final Bitmap blurred = blurWallpaper();
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onBlurComplete(blurred);
                        }
                    }
                });
            }
        }, "wallpaper-blur");
        worker.start();
    }

    Bitmap blurWallpaper() {
        Drawable wallpaper;
        try {
            wallpaper = WallpaperManager.getInstance(context).getDrawable();
        } catch (RuntimeException e) {
            return null;
        }
        Bitmap source = toBitmap(wallpaper);
        return source == null ? null : BitmapBlur.blurScaled(source, SCALE, RADIUS);
    }

    private static Bitmap toBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }
}
