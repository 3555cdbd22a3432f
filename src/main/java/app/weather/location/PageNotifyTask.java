package app.weather.location;

import androidx.arch.core.internal.ll1IllI1II;

import java.security.cert.CertificateExpiredException;

import util.strings.text.StringDecoder;

// A task that notifies every listener of its owner
class PageNotifyTask implements Runnable {
    final NetworkMonitor owner;

    PageNotifyTask(NetworkMonitor owner) {
        this.owner = owner;
    }

    /**
     * Notifies all of the owner's listeners in order.
     */
    @Override
    public void run() {
        try {
            final int ct = owner.listeners.size();
            for (int i = 0; i < ct; i++) {
                LoadCallback l = owner.listeners.get(i);

                l.start3();
            }
            if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 5314)) {
                throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
