package app.theme.preview;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.preference.PreferenceManager;

import com.sys.launcher.utils.DensityUtils;
import com.sys.launcher.utils.MainHandler;

import java.io.IOException;
import java.io.InputStream;

import util.strings.text.StringDecoder;

/**
 * Sets the system wallpaper for the launcher (from a stream or a bitmap) and the size the launcher wants it in.
 * The adapt mode says which size: 0 leaves it to the wallpaper service's hints, 1 the screen, any other value
 * twice the screen's width (the desktop scrolls over it).
 */
public final class WallpaperState {
    static final int ADAPT_SERVICE = 0;
    static final int ADAPT_SCREEN = 1;

    private static final String KEY_ADAPT_MODE = StringDecoder.decode(new byte[]{});

    private WallpaperState() {
    }

    /** Keeps the adapt mode (ADAPT_SERVICE, ADAPT_SCREEN, or twice the screen's width for any other value). */
    public static void setAdaptMode(Context context, int mode) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(KEY_ADAPT_MODE, mode).apply();
    }

    public static int getAdaptMode(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getInt(KEY_ADAPT_MODE, ADAPT_SERVICE);
    }

    /**
     * Suggests the wallpaper size of the adapt mode to the wallpaper manager; with {@code repeat} the suggestion is
     * made again a second later (WallpaperSizer). False when the mode leaves the size to the wallpaper service.
     */
    public static boolean suggestDimensions(Context context, WallpaperManager wm, boolean repeat) {
        int mode = getAdaptMode(context);
        if (mode == ADAPT_SERVICE || wm == null) {
            return false;
        }
        int width = DensityUtils.getScreenWidth(context);
        int height = DensityUtils.getScreenHeight(context);
        if (mode != ADAPT_SCREEN) {
            width *= 2;
        }
        if (repeat) {
            MainHandler.post(6, new WallpaperSizer(wm, width, height, mode));
        } else {
            MainHandler.post(6, new WallpaperSizeTask(wm, width, height));
        }
        return true;
    }

    /**
     * Sets the wallpaper from an image stream.
     *
     * @param lockScreen  also the lock screen's wallpaper
     * @param width       wanted width, with {@code height} suggested to the manager; -1 when not given
     * @param adapt       suggest the adapt mode's size when no size is given
     * @param allowBackup whether the system may back the image up
     */
    public static void setWallpaper(Context context, boolean lockScreen, InputStream stream, int width, int height,
                                    boolean adapt, boolean allowBackup) throws IOException {
        if (context == null || stream == null) {
            return;
        }
        WallpaperManager wm = WallpaperManager.getInstance(context);
        wm.setStream(stream, null, allowBackup, which(lockScreen));
        suggestSize(context, wm, width, height, adapt);
    }

    /** The launcher's wallpaper loader (RenderSurfaceHandler.loadStream). */
    public static void load(Context context, boolean lockScreen, InputStream stream, int width, int height,
                            boolean adapt, boolean allowBackup) throws IOException {
        setWallpaper(context, lockScreen, stream, width, height, adapt, allowBackup);
    }

    /** A rendered desktop picture, compressed into a stream (BitmapCompressTask). */
    public static void applyBitmap(Context context, boolean lockScreen, InputStream stream, int width, int height,
                                   boolean adapt, boolean allowBackup) throws IOException {
        setWallpaper(context, lockScreen, stream, width, height, adapt, allowBackup);
    }

    /** Sets the wallpaper from a bitmap; false when the system refused it. */
    public static boolean apply(Context context, Bitmap bitmap, boolean lockScreen, boolean adapt, boolean allowBackup) {
        if (context == null || bitmap == null) {
            return false;
        }
        WallpaperManager wm = WallpaperManager.getInstance(context);
        try {
            wm.setBitmap(bitmap, null, allowBackup, which(lockScreen));
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        suggestSize(context, wm, -1, -1, adapt);
        return true;
    }

    private static int which(boolean lockScreen) {
        return lockScreen ? WallpaperManager.FLAG_SYSTEM | WallpaperManager.FLAG_LOCK : WallpaperManager.FLAG_SYSTEM;
    }

    private static void suggestSize(Context context, WallpaperManager wm, int width, int height, boolean adapt) {
        if (width > 0 && height > 0) {
            MainHandler.post(6, new WallpaperSizeTask(wm, width, height));
        } else if (adapt) {
            suggestDimensions(context, wm, false);
        }
    }
}
