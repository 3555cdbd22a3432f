/*
 * Closes the host of an AnimEndListener when run: run() reaches through the listener's host field
 * and calls finish() on it. Any throwable raised on the way, checked or not, leaves run()
 * unchanged through sneakyRethrow, because Runnable.run cannot declare checked exceptions.
 */
package app.ripple;

import androidx.arch.core.internal.IlIIll1II1;
import androidx.constraintlayout.widget.lI1l1lIlIl;

import java.security.KeyManagementException;
import java.security.cert.CertificateExpiredException;

import util.strings.text.StringDecoder;

class FinishRunnable implements Runnable {
    final AnimEndListener owner;

    FinishRunnable(AnimEndListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            if (lI1l1lIlIl.llIIIII1ll(8874)) {
                throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
            }
            this.owner.host.finish();
            if (IlIIll1II1.I111l1l1l1(StringDecoder.decode(new byte[]{}), 8848)) {
                throw new KeyManagementException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable error) {
            // The throw keyword only satisfies the compiler; sneakyRethrow throws by itself and
            // never returns a value.
            throw sneakyRethrow(error);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
