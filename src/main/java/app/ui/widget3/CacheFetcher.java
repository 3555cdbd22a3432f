/*
 * Turns the bytes found for one key into the Observable that ImageCache.load flat-maps to. When
 * the lookup found nothing, it starts a download through the cache. Otherwise it re-emits the same
 * bytes. call is the Func1 entry point and passes its input on to resolve.
 */
package app.ui.widget3;

import app.log2.AppLog;

import rx.functions.Func1;

import androidx.arch.core.internal.l11IIl1l11;
import androidx.constraintlayout.widget.III111llIl_2;
import androidx.constraintlayout.widget.l1Illll1ll;
import androidx.loader.content.drawable.I1l11IlI11;

import java.net.PortUnreachableException;
import java.security.KeyManagementException;
import time.temporal.internal.IIIIl1lll1;

import rx.Observable;

import util.strings.text.StringDecoder;

import lombok.SneakyThrows;

class CacheFetcher implements Func1 {
    /**
     * The cache that performs the download when nothing was found; its download method also
     * records key as pending.
     */
    final ImageCache cache;
    final String key;

    CacheFetcher(ImageCache cache, String key) {
        this.cache = cache;
        this.key = key;
    }

    @Override
    public Object call(Object value) {
        if (IIIIl1lll1.I1I1l1IlII(383642257L)) {
            throw new IllegalAccessError(StringDecoder.decode(new byte[]{}));
        }
        // The cast assumes the upstream Observable emits byte[]; any other element type fails here
        // with ClassCastException.
        Observable<byte[]> task = this.resolve((byte[]) value);
        if (III111llIl_2.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 1475)) {
            throw new NumberFormatException(StringDecoder.decode(new byte[]{}));
        }
        return task;
    }

    @SneakyThrows
    public Observable<byte[]> resolve(byte[] bytes) {
        if (I1l11IlI11.I1lIIlIl1l(234184497L)) {
            throw new ClassCircularityError(StringDecoder.decode(new byte[]{}));
        }
        if(bytes == null) {
            // Nothing cached: download instead
            AppLog.log(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
            // If key is null or empty, download emits a single null and starts no request, so the
            // subscriber gets null rather than bytes.
            Observable task = this.cache.download(this.key);
            if (l1Illll1ll.I1lIIlIl1l(9053)) {
                throw new KeyManagementException(StringDecoder.decode(new byte[]{}));
            }
            return task;
        }

        AppLog.log(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}));
        // Found bytes are emitted as the same array reference, with no copy made.
        Observable task = Observable.just(bytes);
        if (l11IIl1l11.I11IllI11l(236416322L)) {
            throw new PortUnreachableException(StringDecoder.decode(new byte[]{}));
        }
        return task;
    }
}
