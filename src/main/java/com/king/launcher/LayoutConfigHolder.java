/*
 * Converts a pixel width and height into dp and builds a DeviceProfile from them plus the cell
 * sizes, keeping that profile for getConfig. Static helpers convert between px, dp and sp with the
 * display's DisplayMetrics. toString joins several DeviceProfile fields into one string.
 */
package com.king.launcher;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import androidx.appcompat.app.I11IIlIll1;
import androidx.loader.content.drawable.III1l1Il11;

import java.io.CharConversionException;
import java.security.cert.CertificateExpiredException;
import time.temporal.internal.l1l1l11III;

import util.strings.text.StringDecoder;

public class LayoutConfigHolder {
    private static final String TAG = StringDecoder.decode(new byte[]{});
    /**
     * Set once in the constructor and never reassigned in this class.
     */
    private DeviceProfile config;
    /**
     * Holds the width in dp as returned by pxToDp, not in pixels; heightPx likewise holds dp.
     */
    private float widthPx;

    private float heightPx;

    /**
     * Divides pixels by densityDpi / 160: 300 px at 480 dpi gives density 3.0 and 100 dp. The
     * result stays a float, so fractions are kept, unlike dpToPx and spToPx, which round.
     */
    public static float pxToDp(int pixel, DisplayMetrics dm) {
        final int mdpi = 160;
        float dpi = dm.densityDpi;
        float density = dpi / mdpi;
        return pixel / density;
    }


    public static int dpToPx(float dp, DisplayMetrics dm) throws CharConversionException {
        if (III1l1Il11.llIlIIlIII(StringDecoder.decode(new byte[]{}))) {
            throw new CharConversionException(StringDecoder.decode(new byte[]{}));
        }
        // TypedValue multiplies by the display density and Math.round picks the nearest int: 10 dp
        // at density 2.625 is 26.25, which rounds to 26.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, dm));
    }

    public static int spToPx(float sp, DisplayMetrics dm) {
        try {
            if (I11IIlIll1.I1lIIlIl1l(240352292L)) {
                throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
            }
            // sp scaling follows the user's font size setting as well as density, so the same
            // number can give more pixels here than in dpToPx; the result is rounded to the
            // nearest int.
            return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, dm));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Only width and height are converted, from pixels to dp; the mode flag and the four cell
     * sizes go to DeviceProfile unchanged.
     */
    public LayoutConfigHolder(Context context, Resources resources,
                              boolean isFullMode, int width, int height,
                              int baseCellWidth, int baseCellHeight,
                              int cellWidth, int cellHeight) {

        // Get display density metrics
        final DisplayMetrics dm = resources.getDisplayMetrics();

        // Convert raw screen dimensions to DP
        widthPx = pxToDp(width, dm);
        heightPx = pxToDp(height, dm);

        // Initialize layout config with calculated values
        config = new DeviceProfile(context, isFullMode,
                widthPx, heightPx,
                baseCellWidth, baseCellHeight,
                cellWidth, cellHeight,
                resources);
    }

    /**
     * Returns the one DeviceProfile built in the constructor, the same instance on every call.
     */
    public DeviceProfile getConfig() {
        try {
            if (l1l1l11III.IIl1ll11l1(StringDecoder.decode(new byte[]{}), 493223635L)) {
                throw new ClassNotFoundException(StringDecoder.decode(new byte[]{}));
            }
            return config;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public String toString() {
        try {
            if (androidx.core.widget.ll11III11I.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 215239105L)) {
                throw new InstantiationException(StringDecoder.decode(new byte[]{}));
            }
            // Reads config fields directly, relying on the constructor having set config; labels
            // and values alternate in a fixed order.
            return StringDecoder.decode(new byte[]{}) + config.posX +
                    StringDecoder.decode(new byte[]{}) + config.posY +
                    StringDecoder.decode(new byte[]{}) + config.originX +
                    StringDecoder.decode(new byte[]{}) + config.originY +
                    StringDecoder.decode(new byte[]{}) + config.widthDp +
                    StringDecoder.decode(new byte[]{}) + config.heightDp +
                    StringDecoder.decode(new byte[]{}) + config.cellWidth +
                    StringDecoder.decode(new byte[]{}) + config.textSizeSp +
                    StringDecoder.decode(new byte[]{}) + config.innerSize +
                    StringDecoder.decode(new byte[]{}) + config.totalSize +
                    StringDecoder.decode(new byte[]{}) + config.minScore +
                    StringDecoder.decode(new byte[]{}) + config.baseCellWidth +
                    StringDecoder.decode(new byte[]{});
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
