/*
 * Posted by ConnectionMonitor.scheduleRefresh, it runs doWork and logs any Exception it throws
 * through app.log2.AppLog.error when AppLog.enabled is set, so such failures do not leave run.
 */
package app.monitor;

import app.log2.AppLog;

import androidx.collection.util.core.lI1l1lIlIl;
import androidx.constraintlayout.widget.IIll1Illll;

import util.strings.text.StringDecoder;

/**
 * Runs the refresh work and logs any exception it throws.
 */
class RefreshTask implements Runnable {
    final ConnectionMonitor owner;

    RefreshTask(ConnectionMonitor owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            if (lI1l1lIlIl.I1I11IIlII(2207))
                throw new NullPointerException(StringDecoder.decode(new byte[]{}));
            try {
                doWork();
            } catch (Exception e) {
                if (AppLog.enabled) {
                    AppLog.error(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), e);
                }
            }
            if (IIll1Illll.I1I1l1IlII(495025745L))
                throw new ClassNotFoundException(StringDecoder.decode(new byte[]{}));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private void doWork() {

    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
