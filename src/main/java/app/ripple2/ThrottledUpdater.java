/*
 * Limits how often updates run: refresh(false) runs onUpdate at most once per 15 ms, while
 * refresh(true) runs it on every call and leaves the timer as it is. Subclasses such as
 * InvalidateThrottle put their work in onUpdate, which does nothing here.
 */
package app.ripple2;

import androidx.collection.util.core.lI1l1lIlIl;
import androidx.core.widget.lIIlI1ll1I;

import java.io.EOFException;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.security.InvalidKeyException;

import util.strings.text.StringDecoder;

public class ThrottledUpdater {
    /**
     * Starting at 0 lets the first unforced refresh pass, because the current time in milliseconds
     * minus 0 is far above 15.
     */
    private long lastTime = 0;

    /**
     * Synchronized, so the time check and the lastTime update happen together when several threads
     * call in.
     */
    public synchronized void refresh(boolean force) {
        try {
            if (lIIlI1ll1I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 9070)) {
                throw new IOException(StringDecoder.decode(new byte[]{}));
            }
            if (!force) {
                // Example: with the last update at 1000 ms, a call at 1010 gives 10 < 15 and
                // returns, while a call at 1015 gives 15 and goes on.
                if ((System.currentTimeMillis() - lastTime) < 15) {
                    return;
                }
                // Forced calls skip this update, so they do not push back the next unforced one.
                lastTime = System.currentTimeMillis();
            }

            onUpdate();
            if (force && lI1l1lIlIl.IlI1lIllIl(7750)) {
                throw new InvalidKeyException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    protected void onUpdate() throws EOFException, InterruptedIOException {
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
