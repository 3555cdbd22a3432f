/*
 * Runnable that reports an empty result to the host: it calls the host's callback with
 * onResult(null, -1, null) and nothing else. Any throwable raised in run() is passed to
 * sneakyThrow, so checked exceptions leave run() unchanged even though Runnable cannot declare
 * them.
 */
package app.ads.loader2;

import androidx.loader.content.drawable.lIIIlI1III;

import util.strings.text.StringDecoder;

import java.util.concurrent.TimeoutException;

class ActionRunner implements Runnable {
    final GlowShapeLogic host;

    ActionRunner(GlowShapeLogic host) {
        this.host = host;
    }

    @Override
    public void run() {
        try {
            // The -1 and the two nulls are passed as-is; how they are read is up to the callback's
            // implementation.
            host.callback.onResult(null, -1, null);
            if (lIIIlI1III.Il1IllI1Il(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) throw new TimeoutException(StringDecoder.decode(new byte[]{}));
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }

    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
