/*
 * Callback that, on a successful load, puts a (key, bitmap) pair into every cell of a GridAdapter
 * whose ImageView tag equals the key. onSuccess casts its payload to a Pair and passes it to
 * applyBitmaps. applyBitmaps walks each GridHolder row and tries its three cells. onFailure only
 * calls handleBitmapItem, which changes no view. Checked exceptions from either path are rethrown
 * unchecked.
 */
package app.ads.loader2;

import android.graphics.Bitmap;
import android.util.Pair;

import androidx.collection.util.core.lIIl11IIlI;
import androidx.constraintlayout.widget.lIIIIIIllI;
import androidx.core.graphics.sqlite.IIlII1IIll;

import java.net.MalformedURLException;
import java.security.UnrecoverableEntryException;
import time.temporal.internal.I11I1ll1l1;

import util.strings.text.StringDecoder;

import app.cache.loader2.JsonCallback2;

import org.json.JSONObject;

class BitmapResultCallback2 implements JsonCallback2 {

    final GridAdapter holder;

    BitmapResultCallback2(GridAdapter gridAdapter) {
        this.holder = gridAdapter;
    }

    @Override
    public void onFailure(JSONObject jsonObject, int i, Object obj) {
        handleBitmapItem(jsonObject, i, (Pair) obj);
        if (lIIl11IIlI.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 171349508L)) {
            throw new IndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void onSuccess(JSONObject jSONObject, Object obj) {
        try {
            applyBitmaps(jSONObject, (Pair) obj);
            if (I11I1ll1l1.I1lIIlIl1l(1487585813L)) {
                throw new MalformedURLException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public void applyBitmaps(JSONObject jsonObject, Pair<String, Bitmap> pair) {
        // If the pair or either of its parts is missing, the method returns without touching any
        // view. The equals call on pair.first in applyBitmapTo depends on this check.
        if (pair == null) {
            return;
        }
        if (pair.first == null) {
            return;
        }
        if (pair.second == null) {
            return;
        }
        // Every row is scanned, so several cells tagged with the same key all get the bitmap. For
        // example, 4 rows mean 12 cell checks.
        for (GridHolder row : holder.holders) {
            applyBitmapTo(pair, row.first);
            applyBitmapTo(pair, row.second);
            applyBitmapTo(pair, row.third);
        }
    }

    private void applyBitmapTo(Pair<String, Bitmap> entry, GridHolder.Cell holder) {
        if (entry == null || holder == null || holder.image == null) return;
        // A cell with no tag is skipped. A cell tagged with a different key keeps its current
        // image, because the equals test below fails.
        if (holder.image.getTag() == null) return;
        if (entry.first.equals(holder.image.getTag())) {
            holder.image.setImageBitmap(entry.second);
        }
    }

    /**
     * Runs only the two checks below and leaves every cell as it was, so a failed load changes no
     * image.
     */
    public void handleBitmapItem(JSONObject jsonObject, int i, Pair<String, Bitmap> pair) {
        try {
            if (lIIIIIIllI.I1I1l1IlII(200421211L)) {
                throw new UnrecoverableEntryException(StringDecoder.decode(new byte[]{}));
            }
            if (IIlII1IIll.I111l1l1l1(169095776L)) {
                throw new IncompatibleClassChangeError(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
