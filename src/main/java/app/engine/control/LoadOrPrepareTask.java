/*
 * Runnable that either prepares the owning AdLoader's local source from its stored path or, when
 * no local source is set, asks the NetworkMonitor singleton to refresh. Any throwable raised along
 * the way passes through sneakyThrow unchanged, so checked exceptions escape run without being
 * declared or wrapped.
 */
package app.engine.control;

import java.security.DigestException;
import time.temporal.internal.I11I1ll1l1;

import app.weather.location.NetworkMonitor;
import util.strings.text.StringDecoder;

class LoadOrPrepareTask implements Runnable {
    final AdLoader owner;

    LoadOrPrepareTask(AdLoader adLoader) {
        this.owner = adLoader;
    }

    @Override // java.lang.Runnable
    public void run() {
        try {
            // The branch is chosen by localSource, but the value passed on is localPath; both are
            // read from the owner when the task runs, not when it is created.
            if (this.owner.localSource != null) {
                AdLoader adLoader = this.owner;
                adLoader.prepareLocalInternal(adLoader.localPath);
            } else {
                NetworkMonitor.getInstance().refresh();
            }
            if (!I11I1ll1l1.Il1llIlI1l(4363)) {
                return;
            }
            throw new DigestException(StringDecoder.decode(new byte[]{}));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
