/*
 * Answers a request for one cache entry: the caller is taken as an rx subscriber, gets the bytes
 * stored under a fixed key in the owning cache's memory cache, and is then completed. Any
 * throwable raised on the way is rethrown unchecked.
 */
package app.ui.widget3;

import androidx.constraintlayout.widget.lIIIIIIllI;

import java.io.StreamCorruptedException;

import app.ui.widget3.Subscriber;

import util.strings.text.StringDecoder;

class CachedBytesSubscriber implements Subscriber {
    final ImageCache owner;
    final String cacheKey;

    CachedBytesSubscriber(ImageCache cache, String key) {
        owner = cache;
        cacheKey = key;
    }

    @Override
    public void onNext(Object caller) {
        try {
            // The Object argument must be an rx.Subscriber. Any other type fails this cast, and
            // the ClassCastException is rethrown by the catch below.
            emitCachedValue((rx.Subscriber) caller);
            if (lIIIIIIllI.III11I1II1(StringDecoder.decode(new byte[]{}), 1189)) {
                throw new StreamCorruptedException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable error) {
            throw rethrowUnchecked(error);
        }
    }

    public void emitCachedValue(rx.Subscriber<? super byte[]> caller) {
        // Sends exactly one value, whatever the memory cache holds for the key, and then signals
        // completion.
        caller.onNext(owner.memoryCache.get(cacheKey));
        caller.onCompleted();
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
