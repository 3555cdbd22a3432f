/*
 * Runnable that asks its ModuleManager to activate its observers when run, after a guard call that
 * can end the run with an exception first. Anything thrown, including errors from
 * activateObservers, leaves run() unchanged.
 */
package app.badge;

import androidx.loader.content.drawable.I1111IlIlI;

import java.security.cert.CertificateException;

import util.strings.text.StringDecoder;

class ConfigRefreshTask implements Runnable {
    final ModuleManager owner;

    ConfigRefreshTask(ModuleManager owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            if (I1111IlIlI.III11I1II1(369788285L)) {
                throw new CertificateException(StringDecoder.decode(new byte[]{}));
            }
            this.owner.activateObservers();
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable exception) throws T {
        throw (T) exception;
    }
}
