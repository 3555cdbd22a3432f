/*
 * Runnable that, when run, asks its MrecAdLoader to load an MREC ad for the stored context and
 * listener. Any throwable from the load or from the check before it is rethrown unchecked, so
 * run() needs no throws clause.
 */
package ads.max.mrec;

import android.content.Context;

import androidx.appcompat.app.l1lIl1IIII;

import java.security.cert.CertificateException;

import util.strings.text.StringDecoder;

import app.data.model.AdLoadListener;

class CachedInstance implements Runnable {
    final MrecAdLoader owner;
    final Context context;
    final AdLoadListener listener;

    CachedInstance(MrecAdLoader owner, Context context, AdLoadListener listener) {
        this.owner = owner;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            if (l1lIl1IIII.I11IllI11l(7951)) {
                throw new CertificateException(StringDecoder.decode(new byte[]{}));
            }
            owner.loadMrec(context, listener);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure makes this cast a no-op at runtime, so the original throwable propagates
        // unchanged; returning RuntimeException only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
