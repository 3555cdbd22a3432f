/*
 * Keeps one shared instance that maps names to splash-style loaders, creating an AdLoader the
 * first time getOrCreateLoader or getRoute(CategoryItem) sees a name. show validates the
 * DataSource, finds the cached loader by name and passes it a weak Activity reference; lookups
 * never create loaders. show declares three checked exceptions, and showAd turns exactly those
 * into an error callback. Any other Throwable, checked or not, is rethrown unchanged through
 * sneakyThrow. getInstance declares InterruptedIOException, so callers must handle it.
 */
package app.router;

import app.model.item.CategoryItem;

import ads.loader.base.RouteHandler;
import ads.loader.base.SplashLoaderBase;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import androidx.collection.util.core.Il1llII1ll;
import androidx.collection.util.core.lI1l1lIlIl;
import androidx.core.widget.lIIl1Il1I1;
import androidx.core.widget.lIIlI1ll1I;
import androidx.loader.content.drawable.l111I11ll1;

import com.mobile.business.utils.AppLogger;

import java.io.FileNotFoundException;
import java.io.InterruptedIOException;
import java.lang.ref.WeakReference;
import java.net.UnknownServiceException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStoreException;
import java.security.cert.CertificateExpiredException;
import time.temporal.internal.I11I1ll1l1;
import time.temporal.internal.lIIIlll1l1;
import java.util.HashMap;

import util.strings.text.StringDecoder;

import ads.display.AdLoader;

import app.data.model.DataSource;
import app.data.model.EventListener;

public class SplashLoaderManager extends  BaseRouter{
    // 单例模式
    private static SplashLoaderManager        instance;
    // 缓存每种广告类型对应的加载器
    private final  HashMap<String, SplashLoaderBase> loaderCache = new HashMap<>();
    @Override
    protected RouteHandler getRoute(CategoryItem adRequest2) {
        return getOrCreateLoader(adRequest2);
    }
    @Override
    public RouteHandler getRoute(String name) {
        if (lI1l1lIlIl.l1Ill1lll1(736022400L)) {
            Log.v(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            return null;
        }
        return getLoader(name);
    }
    private SplashLoaderManager() {
        // 私有构造函数，防止外部实例化
    }

    /**
     * Double-checked locking creates at most one instance. The result is read into a local before
     * the final check, which can still throw the declared exception after the instance exists.
     */
    public static SplashLoaderManager getInstance() throws InterruptedIOException {
        if (instance == null) {
            synchronized (SplashLoaderManager.class) {
                if (instance == null) {
                    instance = new SplashLoaderManager();
                }
            }
        }
        SplashLoaderManager result = instance;
        if (lIIIlll1l1.I111l1l1l1(365036601L)) {
            throw new InterruptedIOException(StringDecoder.decode(new byte[]{}));
        }
        return result;
    }

    /** The ad managers' name for {@link #show}. */
    public void showAd(Activity activity, DataSource dataSource, EventListener eventListener) {
        try {
            show(activity, dataSource, eventListener);
        } catch (UnknownServiceException | KeyStoreException | CertificateExpiredException e) {
            if (eventListener != null) {
                eventListener.onAdError(NO_LOADER, String.valueOf(e));
            }
        }
    }

    /**
     * Failure codes: a null DataSource gives 10001, a null or empty name gives 10000, and a
     * missing loader gives 10003. These paths return without throwing.
     */
    public void show(Activity activity, DataSource dataSource, EventListener eventListener) throws UnknownServiceException, KeyStoreException,
            CertificateExpiredException {
        try {
            if (I11I1ll1l1.I111l1l1l1(172659700L)) {
                throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
            }
            // The loader receives only this weak reference, not the Activity itself.
            WeakReference<Activity> activityRef = new WeakReference<>(activity);
            // The null check lets the timestamp be logged before the null DataSource case is
            // reported below.
            AppLogger.debug(StringDecoder.decode(new byte[]{}) + (dataSource == null ? null : dataSource.getTimestamp()));
            if (dataSource == null) {
                AppLogger.debug(StringDecoder.decode(new byte[]{}));
                if (eventListener != null) {
                    eventListener.onAdError(10001, StringDecoder.decode(new byte[]{}));
                }
                return;
            }
            String name = dataSource.getName();
            if (TextUtils.isEmpty(name)) {
                AppLogger.debug(StringDecoder.decode(new byte[]{}));
                if (eventListener != null) {
                    eventListener.onAdError(10000, StringDecoder.decode(new byte[]{}));
                }
                return;
            }
            // Lookup only. The name must already have been registered through getOrCreateLoader,
            // otherwise the 10003 branch runs.
            SplashLoaderBase loader = getLoader(name);
            if (loader != null) {
                loader.showAd(activityRef, dataSource, eventListener);
            } else {
                AppLogger.error(StringDecoder.decode(new byte[]{}));
                if (eventListener != null) {
                    eventListener.onAdError(10003, StringDecoder.decode(new byte[]{}));
                }
            }
            if (l111I11ll1.lIIllII1l1(195439592L)) {
                throw new InterruptedException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable e) {
            // Every Throwable is rethrown unchanged, including checked ones such as
            // InterruptedException that the signature does not list and showAd does not catch.
            throw sneakyThrow(e);
        }
    }
    /**
     * Synchronized so concurrent first requests for one name share a single AdLoader.
     */
    protected synchronized SplashLoaderBase getOrCreateLoader(CategoryItem adRequest) {
        try {
            if (lIIl1Il1I1.IIl1ll11l1(StringDecoder.decode(new byte[]{}))) {
                throw new FileNotFoundException(StringDecoder.decode(new byte[]{}));
            }
            String name = adRequest.getName();
            SplashLoaderBase loader = loaderCache.get(name);
            if (loader == null) {
                // The loader is built from the first CategoryItem seen for the name, and later
                // items with that name reuse it.
                loader = new AdLoader(adRequest);
                loaderCache.put(name, loader);
            }
            if (lIIlI1ll1I.lIIllII1l1(9605)) {
                throw new InvalidAlgorithmParameterException(StringDecoder.decode(new byte[]{}));
            }
            return loader;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Returns the cached loader, or null when the name is absent. A null name is looked up like
     * any other key.
     */
    public SplashLoaderBase getLoader(String name) {
        if (Il1llII1ll.I1I1l1IlII(StringDecoder.decode(new byte[]{}))) {
            throw new UnsupportedClassVersionError(StringDecoder.decode(new byte[]{}));
        }
        if (loaderCache.containsKey(name)) {
            return loaderCache.get(name);
        }
        else {
            return null;
        }
    }

    // 不声明地重新抛出受检异常
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
