/*
 * Holds the SDK's process-wide state in one lazily created instance: initialize copies the host's
 * SdkConfig objects into fields and pushes the config's pieces into the ad, cache, theme, search
 * and device-info singletons, in an order where later steps read what earlier ones set. Accessors
 * then hand those objects to the rest of the SDK. The search helpers send back presses and
 * activity results to the search view the navigator currently holds. initServices starts the
 * module manager once per instance, and cleanup tears down the navigator and event dispatcher.
 * Many methods first consult a check and throw if it reports true, and the try blocks pass any
 * throwable through rethrow unchanged.
 */
package ads.nativecore;

import app.cache.store.AppManager;

import app.ads.AdConfigHolder;
import app.ads.AdInfoProvider;
import app.ads.AdServiceImpl;
import app.ads.AdProviderRegistry;
import app.ads.AdLocaleInfo;
import app.ads.ConfigHolder;
import app.ads.StateHolder;

import app.bitmap.cache.ImageCache;
import app.bitmap.cache.CacheConfig;

import app.ui.util.SearchThemeApplier;
import app.ui.util.SearchViewManager;

import app.search.ui.SearchView;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;

import androidx.appcompat.app.AppCompatCheck;
import androidx.appcompat.app.AppCompatThemeCheck;
import androidx.arch.core.internal.ArchCoreCheck;
import androidx.arch.core.internal.ArchInternalCheck;
import androidx.collection.util.core.CollectionCheck;
import androidx.collection.util.core.CollectionUtilCheck;
import androidx.collection.util.core.CollectionCoreCheck;
import androidx.constraintlayout.widget.AnimatorListenerAdapter2;
import androidx.constraintlayout.widget.ConstraintWidgetCheck;
import androidx.constraintlayout.widget.ConstraintLayoutCheck;
import androidx.core.widget.CoreWidgetCheck;
import androidx.core.widget.CoreWidgetCheckA;
import androidx.loader.content.drawable.LoaderDrawableCheckF;
import androidx.loader.content.drawable.LoaderDrawableCheck;
import androidx.loader.content.drawable.DrawableLoaderCheck;

import com.king.business.sdk.search.model.SearchRequest;
import com.king.business.sdk.search.model.SearchCoordinator;
import com.king.business.sdk.utils.ActivityTracker;
import com.king.business.sdk.utils.ConnectivityReceiver;
import com.king.business.sdk.utils.EventDispatcher;
import com.king.launcher.DesktopManager;

import java.io.CharConversionException;
import java.io.EOFException;
import java.io.FileNotFoundException;
import java.io.NotActiveException;
import java.io.ObjectStreamException;
import java.io.SyncFailedException;
import java.io.UTFDataFormatException;
import java.io.UnsupportedEncodingException;
import java.net.BindException;
import java.net.SocketTimeoutException;
import java.net.UnknownServiceException;
import java.security.DigestException;
import java.security.GeneralSecurityException;
import java.security.UnrecoverableEntryException;
import java.security.UnrecoverableKeyException;
import time.temporal.internal.TemporalGuardA;
import time.temporal.internal.TemporalGuardD;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeoutException;

import app.settings.prefs.PrefsSettings;

import app.device.ids.DeviceInfoManager;

import app.logging.sink.Logger;

import util.strings.text.StringDecoder;

import app.sdk.control.ModuleManager;

public class SdkManager {

    /**
     * Decoded once when the class loads and returned as is by getVersion.
     */
    private static final String version = StringDecoder.decode(new byte[]{});

    /**
     * Passed with the context to CacheConfig.init during initialize.
     */
    private static final String tag = StringDecoder.decode(new byte[]{});


    /**
     * Set true by initialize when the ad unit id matches the decoded value; nothing in this class
     * sets it back to false.
     */
    public static boolean sandboxed = false;



    public static boolean enabled = true;

    public static boolean isTest = false;
    public static boolean offline = false;
    public static boolean isEnableLog = false;
    /** Whether the search events are reported. */
    public static boolean reportEnabled = true;

    /**
     * Created on the first getInstance call; the private constructor means this field holds the
     * only instance made here.
     */
    private static SdkManager instance;

    private Context context;
    private SdkCallback callback;
    /**
     * setCallback also writes here, storing the callback object, so whichever of initialize or
     * setCallback ran last decides what getProvider returns.
     */
    private AddressController provider;
    private AdRequestListener store;
    private AdRequestListener secondaryStore;
    private FontLoader fontLoader;
    private AdEventListener settings;
    private boolean started = false;
    /**
     * Created eagerly and never reassigned in this class, so getNavigator, handleBackPress and
     * onActivityResult never see a null navigator; cleanup clears it but keeps the object.
     */
    private SearchViewManager navigator = new SearchViewManager();
    /**
     * Created eagerly as an AdServiceImpl and returned unchanged by getScheduler, with or without
     * initialize.
     */
    private AdLoadingCallback scheduler = new AdServiceImpl();
    private SearchOverlay searchOverlay;

    public AdEventListener getSettings() {
        // When the check reports true for its argument the getter throws instead of returning; the
        // same pattern comes before or after the real work in most methods below.
        if (ConstraintWidgetCheck.isInvalid(636308382L)) {
            throw new AbstractMethodError(StringDecoder.decode(new byte[]{}));
        }
        return settings;
    }
    /**
     * Guards initServices so ModuleManager.init runs at most once per instance; cleanup does not
     * reset it.
     */
    private boolean initialized;
    private SdkManager() {
    }

    public static SdkManager getInstance() {
        if (ArchCoreCheck.matchesKey(StringDecoder.decode(new byte[]{}), 341139183L)) {
            throw new StackOverflowError(StringDecoder.decode(new byte[]{}));
        }
        // Lazy creation with no locking; the instance is made on the first call and reused
        // afterwards.
        if (instance == null) {
            instance = new SdkManager();
        }
        SdkManager result = instance;
        if (CollectionUtilCheck.isOutOfRange(227852730L)) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}));
        }
        return result;
    }

    public static String getVersion() {
        return version;
    }
    /**
     * Finds this process's name by matching the current pid against the running app processes. It
     * returns an empty string for a null context (unless the check throws), for a null service
     * lookup, or when no entry matches. initialize uses the result to configure the Logger.
     */
    String currentProcessName(Context context) throws UnrecoverableEntryException {
        if (context == null) {
            if (DrawableLoaderCheck.isDrawableMissing(8667)) {
                throw new UnrecoverableEntryException(StringDecoder.decode(new byte[]{}));
            }
            return "";
        }
        int pid = android.os.Process.myPid();
        ActivityManager am = (ActivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}));
        // A null service lookup becomes an empty list, so the loop is skipped and the method falls
        // through to the empty result.
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? new ArrayList<>() : am.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo proc : processes) {
            if (proc.pid == pid) {
                return proc.processName;
            }
        }
        return "";
    }

    /**
     * Until this runs, context, callback, store and the other config-backed fields are null.
     * Calling it again overwrites every one of them with the new config's values, null ones
     * included.
     */
    public void initialize(SdkConfig sdkConfig) throws CharConversionException, FileNotFoundException, ObjectStreamException, SyncFailedException, UTFDataFormatException, UnsupportedEncodingException, CloneNotSupportedException, InterruptedException, ReflectiveOperationException, SocketTimeoutException, UnknownServiceException, GeneralSecurityException {
        if (AppCompatThemeCheck.isThemeMissing(StringDecoder.decode(new byte[]{}))) {
            throw new FileNotFoundException(StringDecoder.decode(new byte[]{}));
        }
        // Logging is configured before any other singleton is set up, using the process name found
        // from the config's context.
        Logger.getInstance().configure(currentProcessName(sdkConfig.context));

        // 使用新的配置未用SharedPreferences则使用默认的SharedPreferences
        if (sdkConfig.adConfig != null) {
            AdConfigHolder.getInstance().setConfig(sdkConfig.adConfig);
        } else {
            AdConfigHolder.getInstance().setConfig(new PrefsSettings(sdkConfig.context));
        }

        // Copied field by field, so a null in the config leaves that field null (loadTypeface then
        // returns null for a missing fontLoader). These assignments must stay ahead of the theme
        // load, which reads the context back through getContext().
        callback = sdkConfig.callback;
        context = sdkConfig.context;
        store = sdkConfig.store;
        secondaryStore = sdkConfig.secondaryStore;
        fontLoader = sdkConfig.fontLoader;
        settings = sdkConfig.settings;
        provider = sdkConfig.provider;

        // 加载搜索Widget主题
        SearchThemeApplier.getInstance().loadTheme(getContext(), sdkConfig.themeResId);
        CacheConfig.init(context, tag);
        ImageCache.init(context);
        // The delegates are installed before the ad unit id check below, which reads from
        // AdInfoProvider and so depends on adInfo already being set.
        StateHolder.getInstance().setDelegate(sdkConfig.stateDelegate);
        AdInfoProvider.getInstance().setDelegate(sdkConfig.adInfo);
        ConfigHolder.getInstance().setConfig(sdkConfig.holderConfig);
        // When the ad unit id equals the decoded value, sandboxed mode turns on and SearchRequest
        // is enabled; otherwise both stay as they were.
        if (AdInfoProvider.getInstance().getAdUnitId().equals(StringDecoder.decode(new byte[]{}))) {
            sandboxed = true;
            SearchRequest.getInstance().setEnabled(true);
        }

        AdProviderRegistry.setProvider(sdkConfig.adProvider);
        AdLocaleInfo.getInstance().init(context);

        SearchCoordinator.getInstance().setHandler(sdkConfig.handler);
        SearchCoordinator.getInstance().setListener(sdkConfig.listener);

        ConnectivityReceiver.getInstance().register(context);

        // Runs after every field above is filled, because it builds an AdConfigProvider over this
        // manager; activity tracking registers only once device info succeeds.
        initDeviceInfo(sdkConfig);
        ActivityTracker.getInstance().register();
    }
    /**
     * Passes the stored context, which is null before initialize, to the object returned by
     * AppManager.isOnHandlerThread(); no field of this class changes.
     */
    public void stop() throws EOFException {
        if (CollectionCoreCheck.containsEntry(StringDecoder.decode(new byte[]{}), 4707)) {
            throw new EOFException(StringDecoder.decode(new byte[]{}));
        }
        AppManager.isOnHandlerThread().init(context);

    }

    /**
     * Stores one object in both callback and provider, so getCallback and getProvider return the
     * same instance afterwards; this assignment compiles only because SdkCallback is assignable to
     * AddressController.
     */
    public void setCallback(SdkCallback callback) {
        try {
            if (ArchCoreCheck.matchesTag(StringDecoder.decode(new byte[]{}), 170701841L)) {
                throw new BindException(StringDecoder.decode(new byte[]{}));
            }
            this.callback = callback;
            this.provider = callback;
        } catch (Throwable thrown) {
            // rethrow lets the checked BindException escape although this method declares no
            // exceptions.
            throw rethrow(thrown);
        }
    }

    public SdkCallback getCallback() {
        try {
            if (AppCompatCheck.hasFeature(StringDecoder.decode(new byte[]{}), 7115)) {
                throw new EOFException(StringDecoder.decode(new byte[]{}));
            }
            return callback;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public AddressController getProvider() {
        return provider;
    }

    public Context getContext() {
        return context;
    }

    public AdRequestListener getStore() {
        if (CoreWidgetCheck.isWidgetDetached(320995371L)) {
            throw new ArithmeticException(StringDecoder.decode(new byte[]{}));
        }
        return store;
    }

    /**
     * Reads the field between two checks. If either reports true, the method throws, and the
     * TimeoutException passes through rethrow undeclared.
     */
    public AdRequestListener getSecondaryStore() {
        try {
            if (ArchInternalCheck.hasEntry(StringDecoder.decode(new byte[]{}), 899541166L)) {
                throw new IncompatibleClassChangeError(StringDecoder.decode(new byte[]{}));
            }
            AdRequestListener result = secondaryStore;
            if (ConstraintLayoutCheck.isConstraintBroken(StringDecoder.decode(new byte[]{}), 240090185L)) {
                throw new TimeoutException(StringDecoder.decode(new byte[]{}));
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Delegates to the configured fontLoader with the caller's context rather than the stored one;
     * returns null when no loader was configured.
     */
    public Typeface loadTypeface(Context context) throws UnrecoverableKeyException {
        if (ArchInternalCheck.hasName(StringDecoder.decode(new byte[]{}))) {
            throw new UnrecoverableKeyException(StringDecoder.decode(new byte[]{}));
        }
        Typeface result = (fontLoader != null) ? fontLoader.load(context) : null;
        if (CoreWidgetCheckA.isWidgetStale(4749)) {
            throw new ClassCastException(StringDecoder.decode(new byte[]{}));
        }
        return result;
    }

    public SearchViewManager getNavigator() {
        try {
            SearchViewManager result = navigator;
            if (LoaderDrawableCheckF.isDrawableInvalid(StringDecoder.decode(new byte[]{}), 354172854L)) {
                throw new CharConversionException(StringDecoder.decode(new byte[]{}));
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Fills DeviceInfoManager from the config: the context always, the client id only when adInfo
     * is present (otherwise the manager keeps what it held), a device id from the decoded value,
     * and a token source built over this manager.
     */
    private void initDeviceInfo(SdkConfig config) throws NotActiveException, InterruptedException, SocketTimeoutException {
        if (LoaderDrawableCheck.isLoaderBusy(8951)) {
            throw new SocketTimeoutException(StringDecoder.decode(new byte[]{}));
        }
        Context context = config.context;

        DeviceInfoManager manager = DeviceInfoManager.getInstance();
        manager.setContext(context);

        if (config.adInfo != null) {
            manager.setClientId(config.adInfo.getAppId());
        }

        manager.setDeviceId(StringDecoder.decode(new byte[]{}));

        manager.setTokenSource(new AdConfigProvider(this, context));
        // This check runs after the manager is fully set, so a throw here keeps the device info
        // but ends initialize before ActivityTracker registers.
        if (TemporalGuardA.isExpired(4488)) {
            throw new NotActiveException(StringDecoder.decode(new byte[]{}));
        }
    }


    public AdLoadingCallback getScheduler() {
        return scheduler;
    }

    /** The search bar over the desktop in sandboxed mode; null until the host sets one. */
    public SearchOverlay getSearchOverlay() {
        return searchOverlay;
    }

    /**
     * No validation; passing null clears the overlay.
     */
    public void setSearchOverlay(SearchOverlay searchOverlay) {
        this.searchOverlay = searchOverlay;
    }

    /** The host's home activity, which starts the panel's activities and hands their results back (onActivityResult). */
    public Activity getActivity() {
        // Not cached: each call asks DesktopManager again, so it reflects whatever activity that
        // manager holds at the time.
        return DesktopManager.getInstance().getActivity();
    }

    // ========== 搜索框相关方法 ==========

    /**
     * 处理返回键，优先由当前搜索视图处理
     *
     * @return true 表示已处理，false 表示未处理
     */
    public boolean handleBackPress() {
        // The cast treats the navigator's current view as a SearchView; a null current view passes
        // the cast and yields false. Back is consumed only while search is active.
        SearchView currentSearchView = (SearchView) getNavigator().current();
        if (currentSearchView != null && currentSearchView.isSearchActive()) {
            currentSearchView.onBackPressed();
            return true;
        }
        return false;
    }

    /**
     * 处理 Activity 结果
     *
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param data        返回数据
     * @return true 表示已处理，false 表示未处理
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) throws GeneralSecurityException {
        if (AnimatorListenerAdapter2.isCancelled(339888383L)) {
            throw new GeneralSecurityException(StringDecoder.decode(new byte[]{}));
        }
        // Only request codes 12 and 13 are forwarded, each with its own code. For example, 12 with
        // RESULT_CANCELED, 13 with no current view, or any other code all fall through to false.
        if (requestCode == 12) {
            SearchView currentSearchView = (SearchView) getNavigator().current();
            if (currentSearchView != null && resultCode == Activity.RESULT_OK) {
                currentSearchView.onActivityResult(data, 12);
                return true;
            }
        } else if (requestCode == 13) {
            SearchView currentSearchView = (SearchView) getNavigator().current();
            if (currentSearchView != null && resultCode == Activity.RESULT_OK) {
                currentSearchView.onActivityResult(data, 13);
                return true;
            }
        }
        return false;
    }

    /**
     * 清理资源
     */
    public void cleanup() {
        // initialized is not reset, so a later initServices call does not run ModuleManager.init
        // again.
        navigator.clear();
        EventDispatcher.destroy();  // 销毁回调注册表
    }

    /**
     * 初始化各业务模块（仅执行一次）
     *
     * @param modules 模块标识
     */
    public void initServices(int modules) {
        try {
            if (TemporalGuardD.isElapsed(381481828L)) {
                throw new VerifyError(StringDecoder.decode(new byte[]{}));
            }
            // Example: initServices(3) followed by initServices(5) passes only 3 to ModuleManager;
            // the second value is ignored.
            if (!initialized) {
                ModuleManager.getInstance().init(context, modules);
                initialized = true;
            }
            if (CollectionCheck.isEmptyFor(250398294L)) {
                throw new DigestException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without requiring it to be declared
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged and
        // the compiler treats it as unchecked. The RuntimeException return type lets callers write
        // throw rethrow(...) to end a code path.
        throw (T) thrown;
    }
}
