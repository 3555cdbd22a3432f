package app.notification.wearable;

import android.graphics.Bitmap;

/**
 * The artwork a notification item carries (see app.accounts.sync.LoaderCallback#getArtwork); items copy it
 * from one another and clear it, nothing reads into it.
 */
public final class Artwork {
    private final Bitmap bitmap;

    public Artwork(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
