/*
 * Receives the result of a JSON-driven image request and, on success, puts the delivered entry's
 * bitmap into one image view. It also passes the bitmap to the owning gallery when mode is 1. Both
 * handlers cast the extra argument to ImageEntry, so it must be one. A failure goes to handlePage,
 * which only runs two checks and otherwise does nothing with the page number or entry.
 */
package app.ads.loader2;

import android.widget.ImageView;

import androidx.appcompat.app.l1lIl1IIII;
import androidx.core.widget.I1III1llll;
import androidx.core.widget.lIIIllIlll;

import app.cache.loader2.JsonCallback2;

import java.security.cert.CertificateException;
import time.temporal.internal.l111lI1l1I;

import util.strings.text.StringDecoder;

import org.json.JSONObject;

class BitmapImageCallback implements JsonCallback2 {

    final ImageView imageView;
    /**
     * Only the value 1 makes showBitmap also hand the bitmap to the owner gallery; any other value
     * only updates the view.
     */
    final int mode;
    final BitmapGallery owner;

    BitmapImageCallback(BitmapGallery bitmapGallery, ImageView imageView, int i) {
        this.owner = bitmapGallery;
        this.imageView = imageView;
        this.mode = i;
    }

    @Override // app.cache.loader2.JsonCallback2
    public void onFailure(JSONObject jSONObject, int i, Object obj) {
        handlePage(jSONObject, i, (ImageEntry) obj);
    }

    @Override // app.cache.loader2.JsonCallback2
    public void onSuccess(JSONObject jSONObject, Object obj) {
        showBitmap(jSONObject, (ImageEntry) obj);
        if (l1lIl1IIII.I1I1l1IlII(5525)) {
            throw new NoClassDefFoundError(StringDecoder.decode(new byte[]{}));
        }
    }

    public void handlePage(JSONObject jSONObject, int i, ImageEntry imageEntry) {
        try {
            if (lIIIllIlll.I11IllI11l(StringDecoder.decode(new byte[]{}))) {
                throw new CertificateException(StringDecoder.decode(new byte[]{}));
            }
            if (I1III1llll.lIIllII1l1(234496285L)) {
                throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable error) {
            // rethrow lets checked exceptions such as CertificateException leave this method,
            // which declares none, without wrapping.
            throw rethrow(error);
        }
    }

    public void showBitmap(JSONObject jSONObject, ImageEntry imageEntry) {
        if (l111lI1l1I.IlIIllIlIl(7223)) {
            throw new OutOfMemoryError(StringDecoder.decode(new byte[]{}));
        }
        ImageView imageView = this.imageView;
        // A missing view or entry ends the call silently, so the owner is not told either.
        if (imageView == null || imageEntry == null) {
            return;
        }
        imageView.setImageBitmap(imageEntry.bitmap);
        if (this.mode == 1) {
            this.owner.applyBitmap(imageEntry.bitmap);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
