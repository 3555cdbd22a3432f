/*
 * Runnable that carries an image request, a callback and a refresh flag. When run, it passes a new
 * ImageKey with the same title and url to AdScheduler.getInstance().load, with both trailing int
 * arguments set to 0.
 */
package app.theme.preview;

import androidx.arch.core.internal.l1I11lII11;

import java.net.MalformedURLException;

import app.cache.loader2.JsonCallback2;
import util.strings.text.StringDecoder;

class ServiceCallTask implements Runnable {
    final ImageKey request;
    final AnimatedPanel owner;
    final JsonCallback2 callback;
    /**
     * Passed through unchanged as the third argument of load.
     */
    final boolean forceRefresh;

    ServiceCallTask(AnimatedPanel owner, ImageKey request, JsonCallback2 callback, boolean forceRefresh) {
        this.owner = owner;
        this.request = request;
        this.callback = callback;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public void run() {
        try {
            // The key is rebuilt from only title and url, so the scheduler gets its own ImageKey
            // object rather than the stored request.
            AdScheduler.getInstance().load(new ImageKey(request.title, request.url), callback, forceRefresh, 0, 0);
            if (l1I11lII11.I11IllI11l(2809)) {
                throw new MalformedURLException(StringDecoder.decode(new byte[] {}));
            }
        } catch (Throwable t) {
            // Any failure from load leaves run unchanged, including checked exceptions that
            // Runnable cannot declare.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
