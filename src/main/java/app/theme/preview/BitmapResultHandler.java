/*
 * Takes the result of an image load as a pair of a title and a bitmap, and puts that bitmap on the
 * owner's favorite entries whose title matches. The success and failure callbacks both end in
 * updateFavoriteIcon, so a failure that still carries a pair updates icons too. The pair comes
 * from the untyped data argument by a cast. The bitmap goes first to the first matching CachedPage
 * in owner.favoriteItems, then to every matching holder in owner.itemHolders, and the owner is
 * asked to refresh each such holder's favorite button.
 */
package app.theme.preview;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Pair;

import androidx.arch.core.internal.l11IIl1l11;
import androidx.collection.util.core.lIlIllIllI;
import androidx.constraintlayout.widget.lI1l1lIlIl;
import androidx.core.widget.lIIlI1ll1I;
import androidx.loader.content.drawable.I1111IlIlI;
import androidx.loader.content.drawable.l111IlI11l;

import java.io.NotSerializableException;
import java.security.cert.CertPathValidatorException;
import java.util.Iterator;

import util.strings.text.StringDecoder;

import app.cache.loader2.JsonCallback2;

import org.json.JSONObject;

class BitmapResultHandler implements JsonCallback2 {
    /**
     * Host whose favoriteItems and itemHolders lists are read on each update.
     */
    final FavoriteHost owner;

    BitmapResultHandler(FavoriteHost owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(JSONObject object, int flag, Object data) {
        try {
            if (lI1l1lIlIl.l1Il1IIIII(4672)) {
                throw new CertPathValidatorException(StringDecoder.decode(new byte[0]));
            } else {
                // data must be a Pair or null; any other object fails the cast with
                // ClassCastException, which sneakyThrow passes on unchanged.
                this.applyBitmapAtIndex(object, flag, (Pair) data);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void onSuccess(JSONObject object, Object data) {
        if (I1111IlIlI.ll1lI1I1l1(1324286919L)) {
            throw new NoSuchMethodError(StringDecoder.decode(new byte[0]));
        } else {
            this.applyBitmap(object, (Pair) data);
        }
    }

    public void applyBitmap(JSONObject object, Pair<String, Bitmap> data) {
        this.updateFavoriteIcon(data);
    }

    private void updateFavoriteIcon(Pair<String, Bitmap> data) {
        try {
            if (lIIlI1ll1I.I1lIIlIl1l(StringDecoder.decode(new byte[0]), 5094)) {
                throw new CertPathValidatorException(StringDecoder.decode(new byte[0]));
            } else if (data == null) {
                if (l11IIl1l11.I1I1l1IlII(720368753L)) {
                    throw new UnsupportedOperationException(StringDecoder.decode(new byte[0]));
                }
            } else {
                String title = data.first;
                // A null or empty title would match nothing, so both list walks are skipped.
                if (TextUtils.isEmpty(title)) {
                    if (l111IlI11l.I1lIIlIl1l(3866)) {
                        throw new ArrayIndexOutOfBoundsException(StringDecoder.decode(new byte[0]));
                    }
                } else {
                    // Only the first page with an equal title gets the bitmap because of the
                    // break, while every holder with that title is updated below; two holders
                    // showing the same page both get the new bitmap.
                    Iterator favoriteItem = this.owner.favoriteItems.iterator();

                    FavoriteItemHolder holder;
                    while (favoriteItem.hasNext()) {
                        FavoriteItem item = (FavoriteItem) favoriteItem.next();
                        if (item instanceof CachedPage) {
                            CachedPage page = (CachedPage) item;
                            if (title.equals(page.getTitle())) {
                                item.setBitmap(data.second);
                                break;
                            }
                        }
                    }

                    Iterator iterator = this.owner.itemHolders.iterator();

                    while (iterator.hasNext()) {
                        holder = (FavoriteItemHolder) iterator.next();
                        if (title.equals(holder.getTitle())) {
                            // The holder gets the bitmap through its visibility controller, and
                            // the owner then recomputes the favorite button from the holder's
                            // current state.
                            holder.visibilityController.setTempBitmap(data.second);
                            this.owner.setFavoriteBtnStatus(holder);
                        }
                    }

                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * The icon update runs before the check, and the flag argument plays no part in the result.
     */
    public void applyBitmapAtIndex(JSONObject object, int flag, Pair<String, Bitmap> data) throws NotSerializableException {
        this.updateFavoriteIcon(data);
        if (lIlIllIllI.lIIllII1l1(StringDecoder.decode(new byte[0]), 10882)) {
            throw new NotSerializableException(StringDecoder.decode(new byte[0]));
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic type erasure makes this cast unchecked, so the original throwable leaves the
        // method as it is and no RuntimeException is ever returned.
        throw (T) thrown;
    }
}
