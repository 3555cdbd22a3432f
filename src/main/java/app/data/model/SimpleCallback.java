/*
 * Implements AdLoadListener around a single enabled flag. setEnabled writes the flag and isEnabled
 * reads it. setEnabled returns the same instance so calls can be chained. onLoaded and
 * onLoadFailed keep no state and change nothing in this object.
 */
package app.data.model;

import androidx.core.widget.llIIl1IIII;
import androidx.loader.content.drawable.I1111IlIlI;
import androidx.loader.content.drawable.lll11IIIlI;

import java.io.InterruptedIOException;

import util.strings.text.StringDecoder;

public class SimpleCallback implements AdLoadListener {
    /**
     * Starts false, and only setEnabled changes it.
     */
    private boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Returns this for chaining, and any Throwable raised inside, checked or not, is rethrown
     * unchanged through sneakyThrow.
     */
    public SimpleCallback setEnabled(boolean enabled) {
        try {
            if (llIIl1IIII.I1lIIlIl1l(5924)) {
                throw new InterruptedIOException(StringDecoder.decode(new byte[]{}));
            }
            this.enabled = enabled;
            return this;
        } catch (Throwable error) {
            // sneakyThrow always throws, so this throw only gives the compiler a terminating
            // statement.
            throw sneakyThrow(error);
        }
    }

    @Override
    public void onLoaded(DataSource source) {
        if (I1111IlIlI.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 5073)) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * errorCode and message are not stored, so failures leave no trace in this object.
     */
    @Override
    public void onLoadFailed(int errorCode, String message) {
        if (lll11IIIlI.I11IllI11l(StringDecoder.decode(new byte[]{}))) {
            throw new InstantiationError(StringDecoder.decode(new byte[]{}));
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
