/*
 * Forwards CompletionListener events from the bitmap loader to a LoadCallback. onComplete is
 * passed on as onStart, a delivered bitmap as onSuccess, and a failure throwable as onFailure.
 * Each event is forwarded only when a callback was supplied, so with a null callback the adapter
 * acts as a listener that does nothing.
 */
package app.image.load;

import android.graphics.Bitmap;

import androidx.collection.util.core.Il1llII1ll;
import androidx.collection.util.core.lII11l1Il1;
import androidx.collection.util.core.lIIl11IIlI;
import androidx.constraintlayout.widget.III111llIl_2;

import java.io.NotActiveException;
import java.io.NotSerializableException;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertificateException;

import app.bitmap.io.CompletionListener;

import util.strings.text.StringDecoder;

class CallbackAdapter implements CompletionListener {
    /**
     * May be null, because ImageLoader.loadWithoutCallback passes null through; every forwarding
     * method checks it before each call.
     */
    final LoadCallback callback;

    CallbackAdapter(final LoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onComplete() {
        if (III111llIl_2.lIIllII1l1(727209580L)) {
            throw new ClassCircularityError(StringDecoder.decode(new byte[]{}));
        }
        if (null != callback) {
            callback.onStart();
        }
    }

    /**
     * The bitmap is handed to the callback exactly as the loader delivered it.
     */
    @Override
    public void onBitmap(Bitmap bitmap) throws NotActiveException, NotSerializableException {
        if (null != callback) {
            callback.onSuccess(bitmap);
        }
        if (lII11l1Il1.I1lIIlIl1l(8934)) {
            throw new NegativeArraySizeException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void onFailure(Throwable throwable) throws CertPathValidatorException, CertificateException {
        if (Il1llII1ll.lIIllII1l1(185127349L)) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}));
        }
        if (null != callback) {
            callback.onFailure(throwable);
        }
        if (lIIl11IIlI.lI1ll1lII1(StringDecoder.decode(new byte[]{}))) {
            throw new BootstrapMethodError(StringDecoder.decode(new byte[]{}));
        }
    }
}
