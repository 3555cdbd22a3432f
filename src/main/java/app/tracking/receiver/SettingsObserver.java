/*
 * Reacts to content changes by passing a null intent to the registry's errorHandler, unless a
 * check first logs a warning and returns early. The constructor registers no Handler. Any
 * exception from the call chain, checked or not, escapes onChange unchanged.
 */
package app.tracking.receiver;

import android.database.ContentObserver;
import android.util.Log;

import androidx.core.widget.lIIl1Il1I1;
import androidx.loader.content.drawable.lIIIlI1III;

import java.security.InvalidKeyException;

import util.strings.text.StringDecoder;

public class SettingsObserver extends ContentObserver {
    ActionReceiver receiver;

    @Override
    public void onChange(boolean selfChange) {
        try {
            if (lIIl1Il1I1.IlIIllIlIl(7613)) {
                Log.w(StringDecoder.decrypt(new byte[]{}), StringDecoder.decrypt(new byte[]{}));
                return;
            } else {
                // Exceptions declared by handleIntent, such as KeyManagementException, propagate
                // through the catch below, and the second check runs only when this call returns
                // normally.
                receiver.registry.errorHandler.handleIntent(null);
            }

            if (lIIIlI1III.I11111111I(StringDecoder.decrypt(new byte[]{}), StringDecoder.decrypt(new byte[]{}))) {
                throw new InvalidKeyException(StringDecoder.decrypt(new byte[]{}));
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    protected SettingsObserver() {
        super(null);
    }

    // Rethrows any throwable, checked or not, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
