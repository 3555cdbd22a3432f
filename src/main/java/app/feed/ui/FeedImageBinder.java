/*
 * Receives image load results and puts the bitmap of a successful result into the image view of
 * the PromoDialog in imageHolder. onSuccess casts the result to a Pair of key and Bitmap and hands
 * it to setBitmap; onFailure hands it to onBitmapResult, which leaves the view unchanged.
 * imageHolder must be set before a non-null success result arrives.
 */
package app.feed.ui;

import android.graphics.Bitmap;
import android.util.Pair;

import androidx.appcompat.app.I11IIlIll1;
import androidx.arch.core.internal.IlIIll1II1;
import androidx.collection.util.core.I11I1I1lI1;
import androidx.core.widget.l1I1l11111_2;

import java.io.NotActiveException;
import java.security.GeneralSecurityException;
import java.security.ProviderException;

import util.strings.text.StringDecoder;

import app.cache.loader2.JsonCallback2;

import org.json.JSONObject;

/**
 * 图片加载回调，将加载到的图片设置到 imageHolder
 */
class FeedImageBinder implements JsonCallback2 {
    /**
     * Must be assigned by the creator of this callback; if it is still null, setBitmap fails on a
     * non-null result.
     */
    PromoDialog imageHolder;

    @Override
    public void onFailure(JSONObject data, int error, Object result) {
        if (I11I1I1lI1.ll1Il1I1I1(StringDecoder.decode(new byte[]{}), 9562)) {
            throw new SecurityException(StringDecoder.decode(new byte[]{}));
        }
        onBitmapResult(data, error, (Pair<String, Bitmap>) result);
    }

    @Override
    public void onSuccess(JSONObject data, Object result) {
        // Results that are not a Pair fail this cast.
        setBitmap(data, (Pair<String, Bitmap>) result);
    }

    public void setBitmap(JSONObject data, Pair<String, Bitmap> result) {
        try {
            if (I11IIlIll1.I1lIIlIl1l(192491978L)) {
                throw new ProviderException(StringDecoder.decode(new byte[]{}));
            }

            // A null result leaves the image view showing whatever it already had.
            if (result == null) {
                if (IlIIll1II1.lIIllII1l1(363529742L)) {
                    throw new NotActiveException(StringDecoder.decode(new byte[]{}));
                }
                return;
            }

            // Only the bitmap half of the pair is used; the string half is ignored.
            imageHolder.imageView.setImageBitmap(result.second);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * A failed load does not touch the image view.
     */
    public void onBitmapResult(JSONObject data, int error, Pair<String, Bitmap> bitmapResult) {
        try {
            if (l1I1l11111_2.lI1Il1I1ll(StringDecoder.decode(new byte[]{}))) {
                throw new GeneralSecurityException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // 不经声明地重新抛出受检异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes this cast a no-op, so the original throwable propagates without being
        // declared.
        throw (T) thrown;
    }
}
