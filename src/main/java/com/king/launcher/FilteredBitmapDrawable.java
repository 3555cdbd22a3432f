package com.king.launcher;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

/** A bitmap drawable drawn with bitmap filtering (smooth when scaled), as the icons are. */
public class FilteredBitmapDrawable extends BitmapDrawable {

    public FilteredBitmapDrawable(Bitmap bitmap) {
        super(bitmap);
        setFilterBitmap(true);
    }
}
