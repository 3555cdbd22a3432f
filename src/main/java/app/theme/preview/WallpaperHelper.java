package app.theme.preview;

/** Reads the live wallpaper's stored settings (e.g. the video to play) from the service's store. */
public final class WallpaperHelper {
    private WallpaperHelper() {
    }

    /** The value kept under key, or null when none was kept. */
    public static String readPreference(WallpaperEntryService.Companion store, String key) {
        return store.lookup(key);
    }
}
