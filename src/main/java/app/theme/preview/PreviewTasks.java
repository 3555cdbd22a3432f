package app.theme.preview;

import android.app.WallpaperManager;
import android.content.Context;

import com.king.launcher.LauncherApp;

/** Tasks of the launcher's wallpaper loader. */
public final class PreviewTasks {
    private PreviewTasks() {
    }

    /**
     * A task that keeps adaptMode (when not negative) and suggests the wallpaper size it gives to the wallpaper manager
     * (again a second later when repeat); target, if any, hears whether a size was suggested.
     */
    public static Runnable create(final PreviewTarget target, final boolean repeat, final int adaptMode) {
        return new Runnable() {
            @Override
            public void run() {
                Context context = LauncherApp.getAppContext();
                boolean sized = false;
                if (context != null) {
                    if (adaptMode >= 0) {
                        WallpaperState.setAdaptMode(context, adaptMode);
                    }
                    sized = WallpaperState.suggestDimensions(context, WallpaperManager.getInstance(context), repeat);
                }
                if (target != null) {
                    target.onWallpaperSized(sized);
                }
            }
        };
    }
}
