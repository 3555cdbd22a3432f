/*
 * A Runnable that starts a load later by calling the host loader's loadAd with the context and
 * listener it captured. Anything run throws, including checked exceptions, is rethrown unchanged
 * through sneakyThrow, so whatever runs the task sees the original throwable.
 */
package ads.banner.listener;

import android.content.Context;

import androidx.core.widget.lI1l1lIIIl;

import java.io.InvalidClassException;

import util.strings.text.StringDecoder;

import app.data.model.AdLoadListener;

class DeferredRewardedLoad implements Runnable {
    final AdmobInterstitialLoader host;
    final Context context;
    final AdLoadListener listener;

    DeferredRewardedLoad(AdmobInterstitialLoader host, Context context, AdLoadListener listener) {
        this.host = host;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            if (lI1l1lIIIl.IlIIllIlIl(64)) {
                throw new InvalidClassException(StringDecoder.decode(new byte[]{}));
            }
            host.loadAd(context, listener);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast a no-op, so this compiles without a throws clause.
        throw (T) thrown;
    }
}
