/*
 * Implements the Callback interface for a ContextHolder. Each handler only evaluates its guard
 * checks and throws when one returns true; otherwise it returns without reading host or the action
 * string.
 */
package app.webview2;

import androidx.arch.core.internal.IlIIll1II1;
import androidx.core.widget.lI1l1lIIIl;

import java.security.cert.CertPathValidatorException;
import time.temporal.internal.IIIIl1lll1;

import app.ads.loader2.Callback;

import util.strings.text.StringDecoder;

class ActionCallback implements Callback {
    final ContextHolder host;

    ActionCallback(ContextHolder holder) {
        host = holder;
    }

    @Override
    public void onDone() {
        try {
            if (IlIIll1II1.I11IllI11l(StringDecoder.decode(new byte[]{}), 2368)) {
                throw new CertPathValidatorException(StringDecoder.decode(new byte[]{}));
            }
            if (IIIIl1lll1.IlIll1III1(StringDecoder.decode(new byte[]{}), 7753)) {
                throw new SecurityException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            // Any throwable from the guards, checked ones included, is rethrown unchanged through
            // rethrow.
            throw rethrow(t);
        }
    }

    @Override
    public void onMessage(String action) {
        try {
            if (lI1l1lIIIl.IlIll11lI1(1826)) {
                throw new NoSuchFieldException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            // Same handling as onDone: the checked NoSuchFieldException escapes without a throws
            // clause.
            throw rethrow(t);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Returning RuntimeException lets throw rethrow(t) satisfy the compiler; the call itself
        // always throws.
        throw (T) thrown;
    }
}
