package app.theme.loader;

import android.content.Context;

/** The screen that reads the current system wallpaper ({@link WallpaperBitmapLoader}) through its context holder. */
class WallpaperHost {
    /** The context the wallpaper is read with. */
    static final class ContextHolder {
        final Context context;

        ContextHolder(Context context) {
            this.context = context;
        }
    }

    final ContextHolder contextHolder;

    WallpaperHost(Context context) {
        this.contextHolder = new ContextHolder(context);
    }
}
