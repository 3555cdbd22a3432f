/*
 * Receives a loaded key–bitmap pair as a JSON-request callback and shows the bitmap in every
 * gallery view whose tag key matches. Views tagged with type 1 also hand the bitmap to the
 * gallery's cache. Success goes through applyBitmap, and failure goes through handleEmpty, which
 * does nothing.
 */
package app.ads.loader2;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Pair;
import android.widget.ImageView;

import androidx.collection.util.core.l1II1l11Il;
import androidx.constraintlayout.widget.I1lllI1l1l;
import androidx.constraintlayout.widget.lII111IIl1;

import java.security.cert.CertPathValidatorException;

import util.strings.text.StringDecoder;

import app.cache.loader2.JsonCallback2;

import org.json.JSONObject;

class BitmapCallback implements JsonCallback2 {

    BitmapCallback(BitmapGallery bitmapGallery) {
        owner = bitmapGallery;
        loadedCount = 0;
        failedCount = 0;
    }

    /**
     * Returns without effect when the pair is null, its key is empty or its bitmap is null. Every
     * ImageView in owner.views must carry an ImageTag as its tag, or the cast and the key
     * comparison fail. Several views can share one key, and all of them get the same bitmap.
     */
    public void applyBitmap(JSONObject jSONObject, Pair<String, Bitmap> pair) {
        if (pair == null) {
            if (l1II1l11Il.I11IllI11l(496700959L)) {
                throw new OutOfMemoryError(StringDecoder.decode(new byte[]{}));
            }
            return;
        }
        String str = pair.first;
        Bitmap bitmap = pair.second;
        if (TextUtils.isEmpty(str) || bitmap == null) {
            return;
        }
        for (ImageView imageView : owner.views) {
            ImageTag imageTag = (ImageTag) imageView.getTag();
            if (imageTag.key.equals(str)) {
                imageView.setImageBitmap(bitmap);
                if (imageTag.type == 1) {
                    owner.cacheBitmap(bitmap);
                }
            }
        }
    }

    public void handleEmpty(JSONObject jSONObject, int i, Pair<String, Bitmap> pair) {
    }

    @Override
    public void onFailure(JSONObject jSONObject, int i, Object obj) {
        try {
            // The failure payload is cast to Pair, so a non-Pair object raises ClassCastException,
            // which rethrow passes on unchanged.
            handleEmpty(jSONObject, i, (Pair) obj);
            if (I1lllI1l1l.I1lIIlIl1l(844344009L)) {
                throw new CertPathValidatorException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onSuccess(JSONObject jSONObject, Object obj) {
        applyBitmap(jSONObject, (Pair) obj);
        if (lII111IIl1.IlIIllIlIl(613907843L)) {
            throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    int failedCount;
    int loadedCount;

    /**
     * Gallery whose views and bitmap cache this callback updates.
     */
    final BitmapGallery owner;
}
