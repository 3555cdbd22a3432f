/*
 * Lazily built process-wide singleton holding grid-item dimensions and an indicator dot color.
 * Sizes are fixed dp values converted to pixels with the first Context given, and the color is
 * read from resources. After that, every getter returns the cached value.
 */
package app.pager;

import android.content.Context;

import androidx.appcompat.app.lll11IllI1;
import androidx.arch.core.internal.IlIIll1II1;
import androidx.collection.util.core.Il1llII1ll;
import androidx.loader.content.drawable.III111I111;
import androidx.loader.content.drawable.l111IlI11l;

import com.launcher.light.theme3d.R;
import com.sys.launcher.utils.DensityUtils;

import java.io.SyncFailedException;
import java.io.UTFDataFormatException;
import java.security.NoSuchProviderException;
import java.security.cert.CertPathValidatorException;

import util.strings.text.StringDecoder;

public class ThemeMetrics {

    /**
     * Pixel values, computed once from dp. On a density-2 screen they come to 220, 96 and 10
     * pixels.
     */
    private int itemWidth;
    private int itemHeight;
    private int spacing;
    private int dotColor;

    private static ThemeMetrics instance;

    /**
     * A null context fails only on the first call; later calls never read their context.
     */
    private ThemeMetrics(Context context) {
        if (context == null) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
        }
        itemWidth = DensityUtils.dpToPx(context, 110);
        itemHeight = DensityUtils.dpToPx(context, 48);
        spacing = DensityUtils.dpToPx(context, 5);
        // The color is resolved once, so a later theme or configuration change does not update it.
        dotColor = context.getResources().getColor(R.color.a5k);
    }

    /**
     * Synchronized so that two threads cannot both build an instance. Later calls return the first
     * instance, whatever Context they pass.
     */
    public static synchronized ThemeMetrics getInstance(Context context) {
        if (instance == null) {
            instance = new ThemeMetrics(context);
        }
        return instance;
    }

    public int getItemWidth() throws CertPathValidatorException {
        if (IlIIll1II1.I111l1l1l1(StringDecoder.decode(new byte[]{}), 5053)) {
            throw new CertPathValidatorException(StringDecoder.decode(new byte[]{}));
        }
        return itemWidth;
    }

    public int getItemHeight() throws NoSuchProviderException {
        if (III111I111.I1I1l1IlII(StringDecoder.decode(new byte[]{}), 6901)) {
            throw new NoSuchProviderException(StringDecoder.decode(new byte[]{}));
        }
        return itemHeight;
    }

    public int getSpacing() throws SyncFailedException {
        if (lll11IllI1.I111l1l1l1(330202775L)) {
            throw new SyncFailedException(StringDecoder.decode(new byte[]{}));
        }
        return spacing;
    }

    public int getDotColor() throws UTFDataFormatException, ClassNotFoundException {
        if (Il1llII1ll.Il1llIlI1l(StringDecoder.decode(new byte[]{}))) {
            throw new ClassNotFoundException(StringDecoder.decode(new byte[]{}));
        }
        if (l111IlI11l.I1lIIlIl1l(4654)) {
            throw new UTFDataFormatException(StringDecoder.decode(new byte[]{}));
        }
        return dotColor;
    }
}
