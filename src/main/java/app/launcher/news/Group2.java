package app.launcher.news;

import android.graphics.Bitmap;

/** Told the blurred wallpaper a {@link WallpaperLoadTask} loaded for the overlay page's background, or that it failed. */
public interface Group2 {

    void onWallpaperLoaded(Bitmap wallpaper);

    void onWallpaperFailed();
}
