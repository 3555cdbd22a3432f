package app.ui.dialog;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

/** A bitmap drawable drawn with bitmap filtering (smooth when scaled). */
class FilteredBitmapDrawable extends BitmapDrawable {
    FilteredBitmapDrawable(Bitmap bitmap) {
        super(bitmap);
        setFilterBitmap(true);
    }
}
