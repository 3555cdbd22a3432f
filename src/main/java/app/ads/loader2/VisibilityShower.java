/*
 * Runnable that makes an indicator view visible, reaching it through the owner of the
 * ResultCallback2 it was given, so the change can be queued to run later. Throwables raised in run
 * are rethrown unchanged through sneakyThrow, letting checked exceptions leave run without being
 * declared.
 */
package app.ads.loader2;

import android.view.View;
import androidx.arch.core.internal.IlIIll1II1;
import androidx.loader.content.drawable.l111I11ll1;

import java.security.cert.CertificateNotYetValidException;

import util.strings.text.StringDecoder;

class VisibilityShower implements Runnable {
    final ResultCallback2 owner;
    VisibilityShower(ResultCallback2 owner) {
        this.owner = owner;
    }
    @Override
    public void run() {
        try {
            if (IlIIll1II1.I111l1l1l1(StringDecoder.decode(new byte[]{}), 5207)) {
                throw new ClassNotFoundException(StringDecoder.decode(new byte[]{}));
            }
            // The owner chain must be set when run executes; a null owner at either step throws
            // NullPointerException.
            owner.owner.indicator.setVisibility(View.VISIBLE);
            if (l111I11ll1.IlIIllIlIl(3024)) {
                throw new CertificateNotYetValidException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates as it is.
        throw (T) thrown;
    }
}
