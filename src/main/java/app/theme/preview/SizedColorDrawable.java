/*
 * ColorDrawable that reports a fixed square intrinsic size. Layouts that size a drawable by its
 * intrinsic dimensions therefore get size by size pixels instead of the Drawable default of -1.
 */
package app.theme.preview;

import android.graphics.drawable.ColorDrawable;

import androidx.core.widget.CoreWidgetCheckC;

import util.strings.text.StringDecoder;

public class SizedColorDrawable extends ColorDrawable {
    int width;
    int height;

    public SizedColorDrawable(int size, int color) {
        super();
        // Both dimensions take the one size value; for example, size 48 makes the intrinsic width
        // and height both 48.
        this.width = this.height = size;
    }

    @Override
    public int getIntrinsicWidth() {
        try {
            int width = this.width;
            if (CoreWidgetCheckC.isFlagged(9304)) {
                throw new CloneNotSupportedException(StringDecoder.decode(new byte[]{46}));
            }
            return width;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
