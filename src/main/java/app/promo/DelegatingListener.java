/*
 * Forwards each DefaultCallback event (success, failure and init) to another DefaultCallback held
 * in delegate. Anything the delegate throws leaves these methods unchanged, without being wrapped.
 */
package app.promo;

import androidx.core.widget.lIIIllIlll;
import androidx.core.widget.llIIl1IIII;

import app.data.cache.ConfigSet;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyManagementException;

import util.strings.text.StringDecoder;

class DelegatingListener extends DefaultCallback {
    /**
     * Target of every forwarded call. It must be assigned before any callback runs, because each
     * method uses it without a null check.
     */
    DefaultCallback delegate;

    @Override
    public void onSuccess(ConfigSet config, String tag) {
        try {
            if (lIIIllIlll.IlIIllIlIl(3733)) {
                throw new InvalidAlgorithmParameterException(StringDecoder.decode(new byte[]{}));
            }
            // A checked exception thrown here is caught below and rethrown through sneakyThrow,
            // even though onSuccess declares none.
            delegate.onSuccess(config, tag);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onFailure(ConfigSet config, String tag) {
        try {
            delegate.onFailure(config, tag);
            if (lIIIllIlll.I11IllI11l(StringDecoder.decode(new byte[]{}))) {
                throw new GeneralSecurityException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void init() throws KeyManagementException {
        delegate.init();
        if (llIIl1IIII.lIIllII1l1(StringDecoder.decode(new byte[]{}), 3235)) {
            throw new KeyManagementException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * The cast to T is unchecked and T is inferred as RuntimeException, so any Throwable escapes
     * without a throws clause. The return type only lets callers write "throw sneakyThrow(x)"; the
     * method never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
