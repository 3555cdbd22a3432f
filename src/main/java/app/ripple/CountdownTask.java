package app.ripple;

import androidx.collection.util.core.CollectionUtilCheckA;

import java.security.cert.CertStoreException;

import util.strings.text.StringDecoder;

/**
 * Runnable that calls the listener's host with one less than the listener's delay.
 */
class CountdownTask implements Runnable {
    final AnimEndListener owner;

    CountdownTask(AnimEndListener listener) {
        this.owner = listener;
    }

    @Override
    public void run() {
        try {
            owner.host.animateOpen(owner.delay - 1);
            if (CollectionUtilCheckA.matches(StringDecoder.decode(new byte[]{}), 4077)) {
                throw new CertStoreException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
