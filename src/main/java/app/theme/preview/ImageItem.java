package app.theme.preview;

import android.graphics.Bitmap;

/** A picture of a picture grid ({@link ImageGridAdapter}). */
public interface ImageItem {
    /** The loaded picture, or null (it is then loaded from {@link #getTitle()}, its address). */
    Bitmap getBitmap();

    String getTitle();

    /** When the picture was taken or added (ms), 0 when unknown. */
    long getTimestamp();

    /** Whether the item carries a marker icon, and the key the marker's seen state is kept under in mode. */
    boolean hasIcon();

    String getIconKey(GridMode mode);

    /** Whether the item must be unlocked before use. */
    boolean isLocked();

    /** How many pictures the item stands for. */
    int getCount();
}
