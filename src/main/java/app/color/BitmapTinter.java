package app.color;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

/**
 * Tints an icon for the quick-settings notification: a copy of the bitmap with its shape kept
 * (alpha) and its colour replaced by a mid grey that reads on light and dark shades alike.
 */
public final class BitmapTinter {

    static final int TINT = 0xFF9E9E9E;

    private BitmapTinter() {
    }

    /** The tinted copy, or null when there is no bitmap to tint. */
    public static Bitmap tint(Bitmap source) {
        if (source == null || source.isRecycled()) {
            return null;
        }
        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColorFilter(new PorterDuffColorFilter(TINT, PorterDuff.Mode.SRC_IN));
        new Canvas(result).drawBitmap(source, 0f, 0f, paint);
        return result;
    }
}
