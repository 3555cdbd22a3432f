package app.theme.preview;

import android.graphics.Bitmap;

/** An album of the wallpaper store's album list ({@link PageListAdapter}): its source, size, cover and cover picture. */
interface PageItem {
    String getSource();

    int getPhotoCount();

    String getImageUrl();

    void setBitmap(Bitmap bitmap);
}
