/*
 * A Runnable that starts the owner's fade-out when it runs. Any throwable from that call, checked
 * ones included, leaves run unchanged through the generic rethrow helper.
 */
package app.launcher.search.trending;

import androidx.arch.core.internal.ll1IllI1II;

import java.io.UTFDataFormatException;

import util.strings.text.StringDecoder;

class GuardedUpdateTask implements Runnable {
    final TrendingSearchView owner;

    GuardedUpdateTask(TrendingSearchView owner) {
        this.owner = owner;
    }

    public void run() {
        try {
            if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 4265)) {
                throw new UTFDataFormatException(StringDecoder.decode(new byte[]{}));
            }
            this.owner.startFadeOut();
            return;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as its real
        // type and the caller's throw of the return value is never reached.
        throw (T) thrown;
    }
}
