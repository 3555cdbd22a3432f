/*
 * Runs the owner's loader through owner.loader.load() and lets any Throwable it raises, checked or
 * not, leave run unwrapped through rethrow$.
 */
package app.notification.cleanguide;

import java.security.cert.CertificateParsingException;
import time.temporal.internal.I11I1ll1l1;

import util.strings.text.StringDecoder;

class HostStartTask implements Runnable {
    final OverlayController owner;

    HostStartTask(OverlayController owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            owner.loader.load();
            if (I11I1ll1l1.Il1llIlI1l(1886)) {
                throw new CertificateParsingException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
