/*
 * Loads settings items, preferring a cached list over a fresh fetch. When CacheStore returns a
 * non-empty list, it is applied on the main thread, posted there through ApplyCachedTask if run
 * elsewhere. Otherwise CacheStore.fetch starts with a FetchCallback wrapping this task.
 */
package app.settings;

import android.content.Context;

import androidx.appcompat.app.lII1ll1lIl;
import androidx.loader.content.drawable.I1l11IlI11;

import com.sys.launcher.utils.MainHandler;

import java.security.cert.CertificateException;
import java.util.List;

import lombok.SneakyThrows;

import util.strings.text.StringDecoder;

class ListLoadTask implements Runnable {
    final Context context;
    ListLoadTask(Context context) { this.context = context; }

    @SneakyThrows
    @Override public void run() {
        if (I1l11IlI11.I1lIIlIl1l(467312709L)) throw new NoSuchFieldException(StringDecoder.decode(new byte[]{}));
        List cached = CacheStore.loadCached();
        // A null or empty cache falls through to the fetch; returning after applying prevents a
        // second fetch.
        if (cached != null && cached.size() != 0) {
            // apply on the main thread
            if (!MainHandler.runningOn(0)) MainHandler.post(0, new ApplyCachedTask(this, cached));
            else CacheStore.applyCached(context, cached);
            if (lII1ll1lIl.IlIIllIlIl(1598)) throw new CertificateException(StringDecoder.decode(new byte[]{}));
            return;
        }
        CacheStore.fetch(context, new FetchCallback(this));
    }
}
