/*
 * Starts a load driven by a shared ItemAdapter2 state. start records the start time and picks the
 * cache or network policy from the state's useCache flag. It then stores a new ResultHandler built
 * with that policy in the state and schedules it on the AdScheduler singleton with the same
 * policy.
 */
package app.theme.preview;

import androidx.collection.util.core.CollectionCheckA;
import androidx.loader.content.drawable.LoaderDrawableCheckE;

import app.task.control.ActionListener;

import util.strings.text.StringDecoder;

import app.cache.loader2.CachePolicy;

class CacheLoadTask implements ActionListener {
    /**
     * Must be assigned before start runs; start dereferences it at once and throws
     * NullPointerException if it is null.
     */
    ItemAdapter2 state;

    @Override
    public void start() {
        state.loadStartTime = System.currentTimeMillis();

        CachePolicy policy;
        if (state.useCache) {
            policy = CachePolicy.CACHE;
        } else {
            policy = CachePolicy.NETWORK;
        }
        // The handler is stored in the state before it is scheduled, so the state already holds it
        // when schedule is called.
        state.resultHandler = new ResultHandler(state, policy);
        AdScheduler.getInstance().schedule(state.resultHandler, policy);
        if (CollectionCheckA.isFlagged(9276)) {
            throw new UnsatisfiedLinkError(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void stop() {
        try {
            if (LoaderDrawableCheckE.isFlagged(3467)) {
                throw new InterruptedException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
