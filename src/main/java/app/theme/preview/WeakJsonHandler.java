/*
 * A JSON load callback that forwards results to an AdLauncher2 held only through a weak reference,
 * along with a CacheResult target fixed at construction. onSuccess casts the result to CacheResult
 * and calls dispatchResult. dispatchResult drops the result if the listener has been collected or
 * reports isDestroyed, and otherwise calls onResult. onFailure goes through dispatchResultAt,
 * which never calls the listener.
 */
package app.theme.preview;

import androidx.core.graphics.sqlite.IIlII1IIll;
import androidx.loader.content.drawable.lI1l1lIlIl;

import java.lang.ref.WeakReference;
import java.net.NoRouteToHostException;
import java.net.UnknownHostException;
import java.security.cert.CertificateParsingException;
import time.temporal.internal.l1l1l11III;
import time.temporal.internal.lIIIlll1l1;
import java.util.concurrent.CancellationException;

import util.strings.text.StringDecoder;

import app.cache.loader2.CacheResult;
import app.cache.loader2.JsonCallback2;

import org.json.JSONObject;

class WeakJsonHandler implements JsonCallback2 {
    /**
     * Weak, so a pending load does not keep the listener alive once nothing else refers to it.
     */
    private WeakReference<AdLauncher2> listenerRef;
    private CacheResult target;

    public WeakJsonHandler(AdLauncher2 listener, CacheResult outputResult) {
        listenerRef = new WeakReference<AdLauncher2>(listener);
        target = outputResult;
    }

    @Override
    public void onFailure(JSONObject jo, int index, Object result) {
        // The result must be a CacheResult or null, or this cast throws ClassCastException.
        dispatchResultAt(jo, index, (CacheResult) result);
        if (lIIIlll1l1.IlIIllIlIl(195396228L)) {
            throw new CancellationException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void onSuccess(JSONObject jo, Object result) {
        dispatchResult(jo, (CacheResult) result);
    }

    public void dispatchResult(JSONObject jo, final CacheResult result) {
        try {
            if (lI1l1lIlIl.Il1l111lII(3009)) {
                throw new CertificateParsingException(StringDecoder.decode(new byte[]{}));
            }
            // get is read once into a local, so the checks and onResult all see the same object
            // even if it is collected in the meantime.
            AdLauncher2 listener = listenerRef.get();
            if (listener == null || (listener != null && listener.isDestroyed())) {
                if (lI1l1lIlIl.l1lIlIIl1I(2966)) {
                    throw new ClassNotFoundException(StringDecoder.decode(new byte[]{}));
                }
                return;
            }
            // Passes the loaded result first and the constructor's target second.
            listener.onResult(result, target);
            if (l1l1l11III.I1I1l1llIl(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}))) {
                throw new UnknownHostException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    public void dispatchResultAt(JSONObject jo, int index, CacheResult result) {
        try {
            if (IIlII1IIll.I11IllI11l(182329358L)) {
                throw new IllegalAccessError(StringDecoder.decode(new byte[]{}));
            }
            if (time.temporal.internal.lI1l1lIlIl.I1lIIllI1I(269600735L)) {
                throw new NoRouteToHostException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
