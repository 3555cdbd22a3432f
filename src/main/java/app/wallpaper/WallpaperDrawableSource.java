package app.wallpaper;

import android.app.WallpaperManager;
import android.graphics.drawable.Drawable;

/** Gives WallpaperColorCache the wallpaper's drawable (the launcher sets one: com.king.launcher.WallpaperDrawableLoader). */
public interface WallpaperDrawableSource {
    Drawable loadDrawable(WallpaperManager manager, boolean retry);
}
