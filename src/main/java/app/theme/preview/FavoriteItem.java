package app.theme.preview;

import android.graphics.Bitmap;

/** A wallpaper shown on the favourites page; takes its picture once loaded. */
interface FavoriteItem {
    void setBitmap(Bitmap bitmap);
}
