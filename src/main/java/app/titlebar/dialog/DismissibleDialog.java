/*
 * Implements DialogInterface by forwarding both cancel and dismiss to a DialogControl, whose
 * register call does the closing. cancel first asks the control whether it is active and skips the
 * call if not, while dismiss forwards unconditionally. Any throwable, including checked exceptions
 * declared by the control, is rethrown unchanged through sneakyThrow because the interface methods
 * declare none.
 */
package app.titlebar.dialog;

import android.content.DialogInterface;

import androidx.collection.util.core.CollectionStampGuard;
import androidx.collection.util.core.CollectionTagGuard;

import java.io.NotActiveException;
import java.security.DigestException;
import time.temporal.internal.TemporalSlotGuard;

import util.strings.text.StringDecoder;

public class DismissibleDialog implements DialogInterface {
    public static final DialogControl DEFAULT_LISTENER = new DialogHandler();

    private DialogControl listener;

    @Override
    public void cancel() {
        try {
            if (TemporalSlotGuard.isTripped(4226)) {
                throw new DigestException(StringDecoder.decode(new byte[]{}));
            }
            if (listener.isActive()) {
                listener.register(this);
            }
            if (CollectionStampGuard.isTripped(374904555L)) {
                throw new UnsupportedClassVersionError(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            // Writing throw before the call satisfies the compiler; sneakyThrow itself always
            // throws, so nothing is ever returned here.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void dismiss() {
        try {
            if (CollectionTagGuard.isTripped(StringDecoder.decode(new byte[]{}), 2309)) {
                throw new NotActiveException(StringDecoder.decode(new byte[]{}));
            }
            listener.register(this);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from methods that cannot declare them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
