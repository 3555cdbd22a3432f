package com.king.launcher;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/** The theme's pictures for the desktop: its main picture, its bitmap and the folders' picture. */
public class ThemeIconSet {
    Drawable primary;
    Bitmap bitmap;
    Drawable folder;

    public void setIcons(Drawable primary, Bitmap bitmap, Drawable folder) {
        this.primary = primary;
        this.bitmap = bitmap;
        this.folder = folder;
    }
}
