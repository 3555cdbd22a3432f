/*
 * Stores one result in the disk cache under its key when the task runs on whatever thread executes
 * it. Because Runnable.run cannot declare checked exceptions, any Throwable raised inside is
 * rethrown unchanged through sneakyThrow.
 */
package app.cache.loader2;

import androidx.collection.util.core.l1II1l11Il;
import androidx.loader.content.drawable.I1111IlIlI;

import java.io.InterruptedIOException;
import java.net.BindException;

import app.cache.storage.DiskCache;

import util.strings.text.StringDecoder;

class FetchTask implements Runnable {
    final CacheResult result;
    final String key;
    final RemoteRequestBase loader;

    FetchTask(RemoteRequestBase loader, String key, CacheResult result) {
        this.loader = loader;
        this.key = key;
        this.result = result;
    }

    @Override
    public void run() {
        try {
            if (I1111IlIlI.IlIll11lI1(883300702L)) {
                throw new InterruptedIOException(StringDecoder.decode(new byte[]{}));
            }
            // The key and result are written exactly as passed to the constructor.
            DiskCache.getInstance().put(key, result);
            if (l1II1l11Il.lI1llIlllI(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}))) {
                throw new BindException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /** Rethrows a checked exception without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable escapes as is. The return
        // type only lets callers write a throw statement.
        throw (T) thrown;
    }

}
