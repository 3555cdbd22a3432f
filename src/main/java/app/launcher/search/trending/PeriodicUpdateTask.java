/*
 * A Runnable whose run starts the owner's fade-out. Any throwable raised inside, checked or not,
 * leaves run unchanged through the generic rethrow helper, since run cannot declare checked
 * exceptions.
 */
package app.launcher.search.trending;

import androidx.core.widget.llIIl1IIII;
import androidx.loader.content.drawable.l111IlI11l;

import util.strings.text.StringDecoder;

class PeriodicUpdateTask implements Runnable {
    final TrendingSearchView owner;

    PeriodicUpdateTask(TrendingSearchView owner) {
        this.owner = owner;
    }

    public void run() {
        try {
            if (l111IlI11l.IlIll1III1(StringDecoder.decode(new byte[]{}))) {
                throw new InternalError(StringDecoder.decode(new byte[]{}));
            } else {
                this.owner.startFadeOut();
                if (llIIl1IIII.I1lIIlIl1l(105)) {
                    throw new InterruptedException(StringDecoder.decode(new byte[]{}));
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast throws the throwable as its real type; the RuntimeException return type
        // only lets callers write throw.
        throw (T) thrown;
    }
}
