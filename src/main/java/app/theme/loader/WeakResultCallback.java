/*
 * Passes an image request failure to a ResultCallback held only weakly, reporting the theme name
 * with no bitmap.
 */
package app.theme.loader;

import android.util.Pair;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import time.temporal.internal.IIIIl1lll1;
import time.temporal.internal.lI1l1lIlIl;

import util.strings.text.StringDecoder;

import app.net.dispatch.ImageRequestListener;
import app.net.dispatch.RetryException;

class WeakResultCallback implements ImageRequestListener {
    final ThemeDiyLoader owner;
    /**
     * A weak reference, so this listener does not keep the callback alive; if the callback has
     * been collected, the error is dropped.
     */
    final WeakReference callbackRef;
    final String themeName;

    WeakResultCallback(ThemeDiyLoader owner, WeakReference callbackRef, String themeName) {
        this.owner = owner;
        this.callbackRef = callbackRef;
        this.themeName = themeName;
    }

    @Override
    public void onError(RetryException e) {
        try {
            if (IIIIl1lll1.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 8309)) {
                throw new ArithmeticException(StringDecoder.decode(new byte[]{}));
            }
            ResultCallback listener = (ResultCallback) callbackRef.get();
            if (listener != null) {
                // The index is always 0 and the bitmap null. For a ThemeApplyCallback this pair is
                // non-null, so the old preview stays but the toast and onBitmapSaved still run.
                listener.onError(0, Pair.create(themeName, null));
            }
            if (lI1l1lIlIl.IIIIIlIllI(9149)) {
                throw new UnsupportedEncodingException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast a no-op; the caught throwable leaves onError unchanged, checked
        // or not.
        throw (T) thrown;
    }
}
