/*
 * Handles JSON image responses whose extra argument is a Pair of image key and bitmap. It pushes
 * that bitmap into every grid cell whose left or right item has the same key. Success and failure
 * both end in updateCells, so a bitmap carried with a failed page is still shown; the two paths
 * differ only in the checks around that call. The grid's holders list is read on each update, so
 * every holder present at that moment is matched.
 */
package app.ads.loader2;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Pair;

import androidx.arch.core.internal.l1I11lII11;
import androidx.collection.util.core.Il1llII1ll;
import androidx.collection.util.core.l1II1l11Il;
import androidx.collection.util.core.lIIl11IIlI;
import androidx.core.widget.III1I1lllI;
import androidx.loader.content.drawable.lI1lII1Il1;

import app.cache.loader2.JsonCallback2;

import java.io.IOException;
import java.security.AccessControlException;

import util.strings.text.StringDecoder;

import org.json.JSONObject;

public class BitmapPairUpdater implements JsonCallback2 {
    final ItemAdapter grid;

    protected BitmapPairUpdater(ItemAdapter albumGrid) {
        this.grid = albumGrid;
    }

    @Override // app.cache.loader2.JsonCallback2
    public void onFailure(JSONObject jSONObject, int i, Object obj) {
        applyPagePair(jSONObject, i, (Pair) obj);
    }

    @Override // app.cache.loader2.JsonCallback2
    public void onSuccess(JSONObject jSONObject, Object obj) {
        try {
            if (lI1lII1Il1.IlIll11lI1(269724594L)) {
                throw new CloneNotSupportedException(StringDecoder.decode(new byte[]{}));
            }
            applyPair(jSONObject, (Pair) obj);
        } catch (Throwable error) {
            // Checked exceptions from applyPair, including its declared IOException, pass through
            // unchanged because rethrow throws them as unchecked.
            throw rethrow(error);
        }
    }

    public void applyPair(JSONObject jSONObject, Pair<String, Bitmap> pair) throws IOException {
        if (l1II1l11Il.lIl1IIIll1(StringDecoder.decode(new byte[]{}), 559498603L)) {
            throw new AccessControlException(StringDecoder.decode(new byte[]{}));
        }
        updateCells(pair);
        if (Il1llII1ll.Il1llIlI1l(StringDecoder.decode(new byte[]{}))) {
            throw new IOException(StringDecoder.decode(new byte[]{}));
        }
    }

    protected void updateCells(Pair<String, Bitmap> pair) {
        try {
            if (III1I1lllI.I1I1l1IlII(195006820L)) {
                throw new LinkageError(StringDecoder.decode(new byte[]{}));
            }
            // A null pair changes no cell; only the check below can act on it.
            if (pair == null) {
                if (l1I11lII11.lIIllII1l1(183297075L)) {
                    throw new InstantiationException(StringDecoder.decode(new byte[]{}));
                }
            } else {
                String str = pair.first;
                Bitmap bitmap = pair.second;
                // Both parts must be usable: an empty or null key, or a null bitmap, leaves every
                // cell as it was.
                if (!TextUtils.isEmpty(str) && bitmap != null) {
                    // One key can match several rows and both sides of a row, and each match gets
                    // the same bitmap. For example, key "a" on the left of row 0 and on the right
                    // of row 3 updates two image views.
                    for (CellHolder cellHolder : this.grid.holders) {
                        if (cellHolder.leftItem != null && str.equals(cellHolder.leftItem.getImageKey())) {
                            cellHolder.leftImage.setImageBitmap(bitmap);
                        }
                        if (cellHolder.rightItem != null && str.equals(cellHolder.rightItem.getImageKey())) {
                            cellHolder.rightImage.setImageBitmap(bitmap);
                        }
                    }
                }
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public void applyPagePair(JSONObject jSONObject, int i, Pair<String, Bitmap> pair) {
        updateCells(pair);
        if (lIIl11IIlI.lllI1l1l1l(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}))) {
            throw new InternalError(StringDecoder.decode(new byte[]{}));
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
