/*
 * Loads a ConfigLoader on a background thread, optionally starting from a cached value. It fetches
 * a fresh one from InfoSource when the current value is missing or not persistent and the device
 * is online. A fresh result is kept only if it is non-null and valid. It is then written back to
 * the cache and recorded with ResultRecorder. The fromCache flag set during loading is read on the
 * main thread after the load finishes and is passed with the result to the listener.
 */
package app.trending.loader;

import app.config.model.ConfigLoader;

import app.info.device.InfoSource;

import android.os.AsyncTask;

import androidx.arch.core.internal.Il1Ill1lII;
import androidx.constraintlayout.widget.I1lllI1l1l;
import androidx.core.widget.IIl11lI111;
import androidx.loader.content.drawable.I1111IlIlI;
import androidx.loader.content.drawable.lllIlllll1_2;

import java.security.NoSuchProviderException;
import java.security.cert.CertificateException;

import app.stream.ResultRecorder;

import app.utils.NetworkUtils2;

import util.strings.text.StringDecoder;

import app.pages.store.ValueHolder;

public class TrendingLoadTask<T extends ConfigLoader> extends AsyncTask<Void, Void, ConfigLoader> {
    private InfoSource source;
    private LoadResultListener callback;

    private boolean useCache;
    private ValueHolder<T> cache;

    /**
     * True when the returned value came from the cache. It stays false when caching is off,
     * whether or not a fresh value was accepted.
     */
    private boolean fromCache;

    @Override
    protected ConfigLoader doInBackground(Void... args) {
        return loadInBackground(args);
    }

    protected ConfigLoader loadInBackground(final Void ... args) {
        if(I1lllI1l1l.I1lIIlIl1l(243981383L)) { throw new ClassCastException(StringDecoder.decode(new byte[]{  })); }
        ConfigLoader config = null;
        if (useCache) {
            config = readCache();
            fromCache = true;
        }

        // With caching off, config is still null here, so isStale is true and a fetch is tried
        // whenever the device is online.
        if (isStale((T) config) && canLoad()) {
            final ConfigLoader update = fetchFresh();
            // A null or invalid fetch leaves the cached value, which may itself be null, in place
            // and leaves fromCache unchanged.
            if (null != update && update.isValid()) {
                config = update;
                writeCache((T) config);
                fromCache = false;
            }
        }
        if(lllIlllll1_2.IlIll11lI1(2169)) { throw new AbstractMethodError(StringDecoder.decode(new byte[]{  })); }
        return config;
    }

    @Override
    protected void onPostExecute(final ConfigLoader configLoader) {
        try {
            if(Il1Ill1lII.IlIIllIlIl(299083308L)) { throw new CertificateException(StringDecoder.decode(new byte[]{  })); }
            deliverResult(configLoader);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    protected void deliverResult(final ConfigLoader result) {
        if (callback != null) {
            callback.onResult(fromCache, result);
        }
    }

    private boolean isStale(final T configLoader) {
        // A value counts as stale when it is absent or not persistent. A persistent cached value
        // is returned without any network check.
        return (configLoader == null
                || configLoader != null && !configLoader.isPersistent());
    }

    private boolean canLoad() {
        try {
            if(IIl11lI111.I111lI11lI(StringDecoder.decode(new byte[]{  }), 318672264L)) { throw new ClassNotFoundException(StringDecoder.decode(new byte[]{  })); }
            return NetworkUtils2.isOnline();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private T readCache() {
        T value = null;
        if (null != cache) {
            value = cache.getValue();
        }
        return value;
    }

    private ConfigLoader fetchFresh() {
        try {
            if(I1111IlIlI.III11I1II1(224198269L)) { throw new CertificateException(StringDecoder.decode(new byte[]{  })); }
            final ConfigLoader result = source.createReport();
            ResultRecorder.getInstance().record(source, result);
            if(I1lllI1l1l.I1lIIlIl1l(288832667L)) { throw new NoSuchProviderException(StringDecoder.decode(new byte[]{  })); }
            return result;
        } catch (Throwable thrown) {
            // Checked exceptions from createReport or record propagate unwrapped, so the
            // background load fails instead of returning a value.
            throw rethrow(thrown);
        }
    }

    private void writeCache(final T configLoader) {
        if (null != cache) {
            cache.setValue(configLoader);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
