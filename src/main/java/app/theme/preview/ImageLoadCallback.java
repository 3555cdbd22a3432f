/*
 * Load callback that takes a (name, bitmap) pair and pushes the bitmap into the owning
 * AnimatedPanel. onSuccess goes through handleLoaded and onFailure through updateIcon, and both
 * can end in applyBitmap, so a bitmap is applied on the failure path too. Matching uses the pair's
 * first element, against CachedPage titles in pageItems and against BitmapSource keys in
 * bitmapSources. Each matching source gets the bitmap on both of its views, followed by a refresh
 * of the panel's favorite and scale state for that source.
 */
package app.theme.preview;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import androidx.arch.core.internal.ll1IllI1II;
import androidx.collection.util.core.IIIl1I11Il;
import androidx.core.widget.lIIl1Il1I1;
import androidx.loader.content.drawable.lIIIlI1III;

import java.io.EOFException;
import java.io.InvalidObjectException;
import java.util.Iterator;

import util.strings.text.StringDecoder;

import app.cache.loader2.JsonCallback2;

import org.json.JSONObject;

class ImageLoadCallback implements JsonCallback2 {
    final AnimatedPanel owner;

    ImageLoadCallback(AnimatedPanel panel) {
        this.owner = panel;
    }

    @Override
    public void onFailure(JSONObject json, int index, Object data) {
        try {
            // data is cast to Pair without a check; a non-Pair value raises ClassCastException,
            // which sneakyThrow passes on unchanged.
            this.updateIcon(json, index, (Pair)data);
            if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 7157)) {
                throw new InvalidObjectException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void onSuccess(JSONObject json, Object data) {
        // Same unchecked Pair cast as onFailure; null passes the cast and applyBitmap then ignores
        // it.
        this.handleLoaded(json, (Pair)data);
    }

    public void handleLoaded(JSONObject json, Pair<String, Bitmap> entry) {
        try {
            if (!lIIl1Il1I1.IlI1lIllIl(StringDecoder.decode(new byte[]{}), 552998933L)) {
                this.applyBitmap(entry);
                if (lIIIlI1III.IIl1ll11l1(StringDecoder.decode(new byte[]{}))) {
                    throw new EOFException(StringDecoder.decode(new byte[]{}));
                }
            } else {
                throw new BootstrapMethodError(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Hands the bitmap to the first page and to every source whose key matches the pair's name.
    private void applyBitmap(Pair<String, Bitmap> entry) {
        // A null pair, or a null or empty name by TextUtils.isEmpty, makes this a no-op.
        if (entry != null) {
            String name = entry.first;
            if (!TextUtils.isEmpty(name)) {
                Iterator it = this.owner.pageItems.iterator();

                while(it.hasNext()) {
                    PageItem item = (PageItem)it.next();
                    // Items that are not CachedPage are skipped. Because of the break, if two
                    // pages share the title only the earlier one in pageItems is updated.
                    if (item instanceof CachedPage && name.equals(((CachedPage)item).getTitle())) {
                        item.setBitmap(entry.second);
                        break;
                    }
                }

                it = this.owner.bitmapSources.iterator();

                // This loop has no break: every source with an equal key is updated, so two
                // sources keyed "a" both receive the bitmap for name "a".
                while(it.hasNext()) {
                    BitmapSource source = (BitmapSource)it.next();
                    if (name.equals(source.getKey())) {
                        source.primaryView.setTempBitmap(entry.second);
                        source.secondaryView.setTempBitmap(entry.second);
                        // The state refresh runs per matching source, after both of its views
                        // already hold the new bitmap.
                        this.owner.setFavoriteBtnStatus(source);
                        this.owner.setScaleStatus(source);
                    }
                }

            }
        }
    }

    /**
     * When the guard check passes, the pair is applied exactly as on success; otherwise only a log
     * line is written and no view changes.
     */
    public void updateIcon(JSONObject json, int index, Pair<String, Bitmap> entry) {
        if (!IIIl1I11Il.I11IllI11l(3336)) {
            this.applyBitmap(entry);
        } else {
            Log.i(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
