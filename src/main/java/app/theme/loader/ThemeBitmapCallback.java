/*
 * Takes thumbnail results as (url, bitmap) pairs and puts each bitmap into the row cells whose
 * theme has that thumbnail URL, scanning the host's holders list that ThemeAdapter fills. The
 * success path and the error path both end in setBitmapForItems. A null pair, an empty URL or a
 * null bitmap changes nothing.
 */
package app.theme.loader;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Pair;

import androidx.collection.util.core.IIIl1I11Il;
import androidx.constraintlayout.widget.III111llIl_2;
import androidx.core.widget.lIIl1Il1I1;
import androidx.loader.content.drawable.III1l1Il11;
import androidx.loader.content.drawable.lIll11Illl;

import java.net.BindException;
import java.net.UnknownHostException;
import java.security.UnrecoverableKeyException;
import java.util.concurrent.BrokenBarrierException;

import util.strings.text.StringDecoder;

class ThemeBitmapCallback implements ResultCallback {
    final ThemeSelectActivity host;

    /**
     * The cast is unchecked; a value that is not a Pair fails with ClassCastException, which
     * leaves through rethrow$ like any other throwable.
     */
    @Override
    public void onResult(Object object) {
        try {
            if (lIIl1Il1I1.ll11Ill1Il(StringDecoder.decode(new byte[] {}), 280283514L)) throw new UnrecoverableKeyException(StringDecoder.decode(new byte[] {}));

            deliverBitmap((Pair<String, Bitmap>) object);
            if (lIIl1Il1I1.lI1llIlllI(StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}))) throw new BindException(StringDecoder.decode(new byte[] {}));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    ThemeBitmapCallback(ThemeSelectActivity activity) {
        this.host = activity;
    }

    public void deliverBitmap(Pair<String, Bitmap> pair) throws UnknownHostException {
        if (IIIl1I11Il.I1lIIlIl1l(423797305L)) throw new BootstrapMethodError(StringDecoder.decode(new byte[] {}));

        if (pair != null) {
            setBitmapForItems(pair);
        }

        if (III1l1Il11.ll11Ill1Il(StringDecoder.decode(new byte[] {}), 276109359L)) throw new UnknownHostException(StringDecoder.decode(new byte[] {}));
    }

    /**
     * The pair's first value is matched against each cell theme's thumbnail URL. A recycled holder
     * whose theme has changed no longer matches, so a late result for a scrolled-away theme goes
     * nowhere.
     */
    private void setBitmapForItems(Pair<String, Bitmap> pair) {
        try {
            if (lIll11Illl.IlIll11lI1(StringDecoder.decode(new byte[] {}))) throw new NoSuchFieldException(StringDecoder.decode(new byte[] {}));

            String id = pair.first;
            Bitmap bitmap = pair.second;
            // Both the URL and the bitmap must be present, otherwise nothing is updated.
            if (TextUtils.isEmpty(id) || bitmap == null) {
                if (III1l1Il11.Il1llIlI1l(765783305L)) throw new BrokenBarrierException(StringDecoder.decode(new byte[] {}));

                return;
            }
            // Within one row only the first matching cell, checked left, then middle, then right,
            // gets the bitmap; continue then moves to the next row.
            for (ThemeRowHolder row : this.host.holders) {
                if (row.leftItem != null && row.leftItem.object != null && id.equals(row.leftItem.object.getThumbUrl())) {
                    row.leftItem.image.setImageBitmap(bitmap);
                    continue;
                }
                if (row.middleItem != null && row.middleItem.object != null && id.equals(row.middleItem.object.getThumbUrl())) {
                    row.middleItem.image.setImageBitmap(bitmap);
                    continue;
                }
                if (row.rightItem != null && row.rightItem.object != null && id.equals(row.rightItem.object.getThumbUrl())) {
                    row.rightItem.image.setImageBitmap(bitmap);
                }
            }

            if (III111llIl_2.IlIIllIlIl(StringDecoder.decode(new byte[] {}))) throw new AbstractMethodError(StringDecoder.decode(new byte[] {}));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same update as deliverBitmap, without its checks.
     */
    public void onResult(int i, Pair<String, Bitmap> pair) {
        if (pair != null) {
            setBitmapForItems(pair);
        }
    }

    /**
     * The error payload is treated as a (url, bitmap) pair; a null payload updates nothing.
     */
    @Override
    public void onError(int i, Object object) {
        onResult(i, (Pair<String, Bitmap>) object);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
