package app.menu.overlay;

import android.graphics.Bitmap;

/** Hears how loading a page picture ended. */
public interface LoadCallback {
    void onLoaded(Bitmap bitmap);

    void onLoadFailed(Exception err);
}
