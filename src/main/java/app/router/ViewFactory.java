/*
 * Produces ad Views through per-name ViewLoader instances kept in one shared factory.
 * getOrCreateLoader, or getRoute(CategoryItem), creates a NativeAdLoader the first time a name
 * appears; createView only looks it up. One createView overload takes an Activity and calls the
 * loader's showAd. The other takes a Context and calls showAdInContext. Each overload stores its
 * argument as a weak reference in a field shared by every caller and replaced on every call.
 * Failures return a null View, and Throwables are rethrown unchanged through sneakyThrow.
 */
package app.router;

import app.model.item.CategoryItem;

import ads.loader.base.ViewLoader;
import ads.loader.base.RouteHandler;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.arch.core.internal.ll1IllI1II;
import androidx.constraintlayout.widget.I1lllI1l1l;
import androidx.constraintlayout.widget.IIll1Illll;
import androidx.constraintlayout.widget.IlIllI1lIl;
import androidx.constraintlayout.widget.lIIIIIIllI;
import androidx.core.graphics.sqlite.lI1l1lIlIl;
import androidx.core.widget.lIIIllIlll;
import androidx.loader.content.drawable.lllIlllll1_2;

import com.mobile.business.utils.AppLogger;

import java.io.NotActiveException;
import java.io.NotSerializableException;
import java.lang.ref.WeakReference;
import java.security.KeyStoreException;
import java.security.NoSuchProviderException;
import time.temporal.internal.l1l1l11III;
import java.util.HashMap;

import util.strings.text.StringDecoder;

import ads.display.NativeAdLoader;

import ui.host.ViewHost;

import app.data.model.DataSource;
import app.data.model.EventListener;

public class ViewFactory extends BaseRouter{
    // 单例模式
    private static ViewFactory instance;

    // 缓存每种广告类型对应的加载器
    private final HashMap<String, ViewLoader> loaderCache = new HashMap<>();

    // 当前关联的Activity引用（弱引用避免内存泄漏）
    private WeakReference<Activity> activityRef;

    // 当前关联的Context引用（弱引用避免内存泄漏）
    private WeakReference<Context> contextRef;
    private ViewFactory() {
        // 私有构造函数，防止外部实例化
    }

    /**
     * Double-checked locking inside a try, so any Throwable from the final check reaches the
     * caller unchanged.
     */
    public static ViewFactory getInstance() {
        try {
            if (instance == null) {
                synchronized (ViewFactory.class) {
                    if (instance == null) {
                        instance = new ViewFactory();
                    }
                }
            }
            ViewFactory result = instance;
            if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 2253)) {
                throw new InstantiationException(StringDecoder.decode(new byte[]{}));
            }
            return result;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }
    /**
     * Returns the loader's View, or null. A null DataSource reports 10001, a null or empty name
     * reports 10000, and an unregistered name reports 10003, each only if a listener is given.
     */
    public View createView(Activity activity, DataSource dataSource,
                           ViewHost host, EventListener eventListener){
        if (I1lllI1l1l.I1lIIlIl1l(392884587L)) {
            throw new LinkageError(StringDecoder.decode(new byte[]{}));
        }
        // Replaced before the DataSource is checked, so a failing call still discards the previous
        // Activity reference.
        activityRef = new WeakReference<>(activity);
        AppLogger.debug(StringDecoder.decode(new byte[]{}));
        if (dataSource == null) {
            AppLogger.debug(StringDecoder.decode(new byte[]{}));
            if (eventListener != null) {
                eventListener.onAdError(10001, StringDecoder.decode(new byte[]{}));
            }
            if (lllIlllll1_2.I11IllI11l(StringDecoder.decode(new byte[]{}), 164530743L)) {
                throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
            }
            return null;
        }
        String name = dataSource.getName();
        if (TextUtils.isEmpty(name)) {
            AppLogger.debug(StringDecoder.decode(new byte[]{}));
            if (eventListener != null) {
                eventListener.onAdError(10000, StringDecoder.decode(new byte[]{}));
            }
            return null;
        }

        // Lookup only. Example: a DataSource named "x" gets null plus 10003 unless
        // getOrCreateLoader already saw an item named "x".
        ViewLoader loader = getLoader(name);
        if (loader != null){
            // The loader gets the field's WeakReference, so the factory and the loader hold the
            // same reference object.
            return loader.showAd(activityRef,dataSource,host,eventListener);
        }else {
            AppLogger.error(StringDecoder.decode(new byte[]{}));
            if (eventListener != null) {
                eventListener.onAdError(10003, StringDecoder.decode(new byte[]{}));
            }
            return null;
        }
    }
    /**
     * Same validation and codes as the Activity overload for a null DataSource or an empty name.
     * An unregistered name, however, returns null without notifying the listener.
     */
    public View createView(Context context, DataSource dataSource,
                           ViewHost host, EventListener eventListener){
        try {
            // Overwritten on every call, before validation, just as activityRef is in the other
            // overload.
            contextRef = new WeakReference<>(context);
            AppLogger.debug(StringDecoder.decode(new byte[]{}));
            if (dataSource == null) {
                AppLogger.debug(StringDecoder.decode(new byte[]{}));
                if (eventListener != null) {
                    eventListener.onAdError(10001, StringDecoder.decode(new byte[]{}));
                }
                return null;
            }
            String name = dataSource.getName();
            if (TextUtils.isEmpty(name)) {
                AppLogger.debug(StringDecoder.decode(new byte[]{}));
                if (eventListener != null) {
                    eventListener.onAdError(10000, StringDecoder.decode(new byte[]{}));
                }
                return null;
            }

            ViewLoader loader = getLoader(name);
            if (loader != null){
                // The Context path calls showAdInContext instead of showAd and passes the shared
                // contextRef.
                return loader.showAdInContext(contextRef,dataSource,host,eventListener);
            }else {
                if (IlIllI1lIl.Il1llIlI1l(StringDecoder.decode(new byte[]{}), 9658)) {
                    throw new NotActiveException(StringDecoder.decode(new byte[]{}));
                }
                return null;
            }
        } catch (Throwable e) {
            // Any Throwable leaves unchanged, checked exceptions included, even though createView
            // declares none.
            throw sneakyThrow(e);
        }
    }
    /**
     * Creates a NativeAdLoader on the first request for a name and returns the cached one
     * afterwards. It is public, so names can be registered directly as well as through
     * getRoute(CategoryItem).
     */
    public ViewLoader getOrCreateLoader(CategoryItem adRequest) {
        try {
            if (lIIIIIIllI.I111l1l1l1(4925)) {
                throw new NoSuchProviderException(StringDecoder.decode(new byte[]{}));
            }
            String name = adRequest.getName();
            ViewLoader loader = loaderCache.get(name);
            if (loader == null) {
                loader = new NativeAdLoader(adRequest);
                loaderCache.put(name, loader);
            }
            if (lIIIllIlll.I11IllI11l(StringDecoder.decode(new byte[]{}))) {
                throw new KeyStoreException(StringDecoder.decode(new byte[]{}));
            }
            return loader;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }
    @Override
    public RouteHandler getRoute(CategoryItem adRequest2){
        return getOrCreateLoader(adRequest2);
    }
    @Override
    public RouteHandler getRoute(String name){
        return getLoader(name);
    }
    /**
     * Returns the cached loader for the name, or null when the name was never registered.
     */
    public ViewLoader getLoader(String name) {
        try {
            if (IIll1Illll.IlIIllIlIl(287888460L)) {
                throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}));
            }
            if (loaderCache.containsKey(name)) {
                ViewLoader loader = loaderCache.get(name);
                if (lI1l1lIlIl.Il1I1IIll1(349881129L)) {
                    throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
                }
                return loader;
            }
            else {
                if (l1l1l11III.IlIIllIlIl(377637565L)) {
                    throw new NotSerializableException(StringDecoder.decode(new byte[]{}));
                }
                return null;
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // 不声明地重新抛出受检异常
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
