/*
 * Delivers the byte-array result of a RequestSubscriber's request to an rx Subscriber. A non-null
 * result is stored in the owner's memory cache under the owner's url, and that url is then dropped
 * from the pending set before the bytes are emitted. A null result is emitted as null, and the
 * cache and pending set are left as they are. In both cases the subscriber is completed
 * afterwards.
 */
package app.ui.widget3;

import androidx.appcompat.app.lll11IllI1;
import androidx.arch.core.internal.IlIIll1II1;
import androidx.loader.content.drawable.III1l1Il11;

import java.io.FileNotFoundException;
import java.io.InterruptedIOException;

import rx.Subscriber;

import util.strings.text.StringDecoder;

import app.net.dispatch.ResultCallback2;

class ByteArrayResultHandler implements ResultCallback2 {
    final RequestSubscriber owner;

    ByteArrayResultHandler(RequestSubscriber requestSubscriber, Subscriber imageCallback) {
        this.owner = requestSubscriber;
        this.callback = imageCallback;
    }
    final Subscriber callback;

    @Override 
    public void onResult(Object result) {
        try {
            if (lll11IllI1.I111l1l1l1(376829611L)) {
                throw new FileNotFoundException(StringDecoder.decode(new byte[]{}));
            }
            // The cast expects a byte[] or null. Any other type throws ClassCastException, and the
            // catch rethrows it unchanged.
            cacheResult((byte[]) result);
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    public void cacheResult(byte[] bArr) throws InterruptedIOException {
        if (III1l1Il11.III11I1II1(203925159L)) {
            throw new UnknownError(StringDecoder.decode(new byte[]{}));
        }
        if (bArr == null) {
            this.callback.onNext((Object) null);
        } else {
            this.owner.cache.memoryCache.put(this.owner.url, bArr);
            // The url leaves the pending set only after its bytes are in the memory cache, so the
            // two never both lack it on success.
            this.owner.cache.pending.remove(this.owner.url);
            this.callback.onNext(bArr);
        }
        // onCompleted follows onNext on both branches, so each result produces exactly one value
        // and then completion.
        this.callback.onCompleted();
        if (IlIIll1II1.IlIll1III1(StringDecoder.decode(new byte[]{}))) {
            throw new InterruptedIOException(StringDecoder.decode(new byte[]{}));
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
