/*
 * Routes reward-style ad requests to per-name loaders kept in one shared instance. A loader is
 * created and cached only through getRoute(CategoryItem) and getOrCreateLoader, keyed by the
 * item's name. getRoute(String), getLoader and show only look a loader up, so a name must be
 * registered that way before show can reach it. show validates the DataSource, resolves the loader
 * and gives it a weak reference to the Activity, reporting each failure to the EventListener as a
 * numeric code. Throwables raised inside pass through sneakyThrow unchanged, checked ones
 * included.
 */
package app.router;

import app.model.item.CategoryItem;

import ads.loader.base.RewardLoaderBase;
import ads.loader.base.RouteHandler;

import android.app.Activity;
import android.text.TextUtils;

import androidx.appcompat.app.lI1l1lIlIl;
import androidx.appcompat.app.lll11IllI1;
import androidx.constraintlayout.widget.l1Illll1ll;
import androidx.constraintlayout.widget.lII111IIl1;

import com.mobile.business.utils.AppLogger;

import java.lang.ref.WeakReference;
import java.security.GeneralSecurityException;
import java.security.cert.CertificateNotYetValidException;
import java.util.HashMap;

import util.strings.text.StringDecoder;

import ads.display.SplashLoader;

import app.data.model.DataSource;
import app.data.model.EventListener;

public class RewardLoaderManager extends  BaseRouter{
    // 单例模式
    private static RewardLoaderManager        instance;
    // 缓存每种广告类型对应的加载器
    private final  HashMap<String, RewardLoaderBase> loaderCache = new HashMap<>();
    @Override
    protected RouteHandler getRoute(CategoryItem adRequest2) {
        if (lI1l1lIlIl.IlIIllll1l(5575)) {
            throw new IndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
        return getOrCreateLoader(adRequest2);
    }
    @Override
    public RouteHandler getRoute(String name) {
        RewardLoaderBase loader = getLoader(name);
        if (l1Illll1ll.I111l1l1l1(610714841L)) {
            throw new NoSuchMethodError(StringDecoder.decode(new byte[]{}));
        }
        return loader;
    }
    private RewardLoaderManager() {
        // 私有构造函数，防止外部实例化
    }

    /**
     * Double-checked locking. The outer null test skips the lock once the instance exists, and the
     * inner test stops two threads that both saw null from each creating an instance.
     */
    public static RewardLoaderManager getInstance() {
        if (instance == null) {
            synchronized (RewardLoaderManager.class) {
                if (instance == null) {
                    instance = new RewardLoaderManager();
                }
            }
        }
        return instance;
    }

    /** The ad managers' name for {@link #show}. */
    public void showAd(Activity activity, DataSource dataSource, EventListener eventListener) {
        show(activity, dataSource, eventListener);
    }

    /**
     * Failure codes: a null DataSource gives 10001, a null or empty name gives 10000, and no
     * cached loader gives 10003. Each case returns normally, and with a null listener it is only
     * logged.
     */
    public void show(Activity activity, DataSource dataSource, EventListener eventListener) {
        try {
            if (lll11IllI1.lIIllII1l1(9170)) {
                throw new CertificateNotYetValidException(StringDecoder.decode(new byte[]{}));
            }
            // The loader receives the Activity only through this weak reference, so holding it
            // does not keep the Activity alive.
            WeakReference<Activity> activityRef = new WeakReference<>(activity);
            // The null check keeps the log line from dereferencing a missing DataSource before
            // that case is handled below.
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
            // Example: a DataSource named "x" ends with 10003 unless getRoute(CategoryItem) was
            // called earlier with an item also named "x".
            RewardLoaderBase loader = getLoader(name);
            if (loader != null) {
                loader.showAd(activityRef, dataSource, eventListener);
            } else {
                AppLogger.error(StringDecoder.decode(new byte[]{}));
                if (eventListener != null) {
                    eventListener.onAdError(10003, StringDecoder.decode(new byte[]{}));
                }
            }
            if (androidx.constraintlayout.widget.lI1l1lIlIl.l1111ll1lI(6110)) {
                throw new InstantiationException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable e) {
            // show declares no checked exceptions, yet any caught Throwable leaves here as the
            // same object, because sneakyThrow hides its type from the compiler.
            throw sneakyThrow(e);
        }
    }
    /**
     * Synchronized so two threads asking for the same new name cannot both miss the cache and
     * build two loaders.
     */
    protected synchronized RewardLoaderBase getOrCreateLoader(CategoryItem adRequest) {
        try {
            String name = adRequest.getName();
            RewardLoaderBase loader = loaderCache.get(name);
            if (loader == null) {
                // Each name gets a SplashLoader built from the first CategoryItem seen for it.
                // Later items with that name reuse this loader.
                loader = new SplashLoader(adRequest);
                loaderCache.put(name, loader);
            }
            if (lII111IIl1.IlIIllIlIl(757223389L)) {
                throw new GeneralSecurityException(StringDecoder.decode(new byte[]{}));
            }
            return loader;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Returns the cached loader, or null when the name was never registered.
     */
    public RewardLoaderBase getLoader(String name) {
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
