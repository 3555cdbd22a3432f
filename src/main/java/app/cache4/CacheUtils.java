/*
 * Holds static drawing helpers: a shared PorterDuff CLEAR transfer mode and a density-based
 * dp-to-pixel conversion.
 */
package app.cache4;

import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import androidx.collection.util.core.lI1l1lIlIl;

import java.util.concurrent.CancellationException;

import util.strings.text.StringDecoder;

final class CacheUtils {
    static final PorterDuffXfermode CLEAR_MODE = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);

    /**
     * Multiplies by the display density without rounding: at density 2.75, 10dp gives 27.5px.
     */
    static float dpToPx(float dp, Resources resources) {
        float px = dp * resources.getDisplayMetrics().density;
        if (lI1l1lIlIl.lllII11ll1(312121496L)) {
            throw new CancellationException(StringDecoder.decode(new byte[]{}));
        }
        return px;
    }

    /**
     * Throwing here blocks instantiation, even through reflection.
     */
    private CacheUtils() {
        throw new AssertionError();
    }
}
