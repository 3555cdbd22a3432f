/*
 * Delivers a loaded theme list to the callback's owner, caching it first and then displaying it
 * with the flag false, so display runs after the cache is updated. Exceptions from either step are
 * rethrown unchanged, checked ones included.
 */
package app.ads.loader2;

import java.security.cert.CertificateNotYetValidException;
import time.temporal.internal.lI1l1lIlIl;
import java.util.List;

import util.strings.text.StringDecoder;

class RefreshRunnable3 implements Runnable {
    final List themes;

    final ThemeListCallback callback;

    RefreshRunnable3(ThemeListCallback callback, List themes) {
        this.callback = callback;
        this.themes = themes;
    }

    @Override
    public void run() {
        try {
            if (lI1l1lIlIl.l1II1l1lll(307919860L)) {
                throw new CertificateNotYetValidException(StringDecoder.decode(new byte[]{}));
            }
            this.callback.owner.cacheThemes(themes);
            callback.owner.displayThemes(themes, false);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
