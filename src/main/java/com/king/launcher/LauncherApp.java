package com.king.launcher;

import ads.mediation.init.ConfigManager;

import app.ads.loader.AppInstallChecker;
import app.ads.loader.PreferenceStoreImpl;
import app.bridge.EventBridge;
import app.bridge.PrefsReader;
import app.context.AppContext;
import app.device.state.BootModeReceiver;
import app.location.LocationTracker3;
import app.mmkv.MmkvStore;
import app.prefs.store5.PreferenceStoreBuilder;
import app.wallpaper.WallpaperColorCache;

import lombok.SneakyThrows;

import tasks.dispatch.queue.TaskDispatcher;

import ui.text.ConfigHolder;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Process;
import android.os.SystemClock;

import java.util.List;

import util.strings.text.StringDecoder;

/**
 * The Application: the first object Android creates in each of the app's processes.
 * It keeps itself and its context where every part reaches them, records when the
 * process started and when its start work was done, and works out once the values
 * that hold for the whole process (which process this is, whether the launcher runs
 * in its simple mode, the icon size).
 */
public class LauncherApp extends Application implements app.host.base.HostApplication {

    /** Preference key set once the first run is over. */
    public static final String KEY_FIRST_RUN = StringDecoder.decode(new byte[]{});

    /** Start stages kept in {@link #status}. */
    public static final int STATUS_NONE = 0;
    public static final int STATUS_ATTACHED = 1;
    public static final int STATUS_CREATED = 2;
    public static final int STATUS_INITIALIZED = 3;

    /** The application context, set as soon as the base context is attached. */
    public static Context context;

    /** How far the start has got; logged with crash reports. */
    public static volatile int status = STATUS_NONE;

    /** Switches of the debug menu. */
    public static boolean optionOne;
    public static boolean optionTwo;

    private static LauncherApp instance;

    private static long startTime;
    private static long endTime;
    private static int processType = -1;
    private static boolean simpleMode;
    private static int iconSize;
    private static volatile boolean initialized;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        startTime = SystemClock.elapsedRealtime();
        instance = this;
        context = this;
        status = STATUS_ATTACHED;
    }

    @Override
    @SneakyThrows
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = getApplicationContext();
        status = STATUS_CREATED;
        MmkvStore.INSTANCE.init(this);
        AppContext.getInstance().setContext(this);
        WallpaperColorCache.setDrawableProvider(this, new WallpaperDrawableLoader(this));
        LocationTracker3.getInstance().init(this);
        PreferenceStoreBuilder adConfig = new PreferenceStoreBuilder();
        adConfig.setApplication(this);
        adConfig.setStore(new PreferenceStoreImpl());
        adConfig.setFallbackStore(new PrefsReader());
        adConfig.setTracker(new EventBridge());
        adConfig.setSecurityChecker(new AppInstallChecker());
        ConfigManager.getInstance().init(this, adConfig);
        ConfigHolder.init("");
        init();
        LayoutSizeManager.getInstance().init(this);
        app.ads3.NotificationGuard.getInstance().install(this);
        BootModeReceiver.register(this);
        TaskDispatcher.getInstance().post(new VisibilityListener(this), 17);
        TaskDispatcher.getInstance().post(new PostDelayCallback(this), 17);
        app.perf.monitor.LeakWatcher.setAppContext(this);
        app.perf.monitor.LeakWatcher.getInstance().watchActivities(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        refresh();
    }

    /**
     * Works out the process-wide values; runs once, later calls return at once.
     */
    public static void init() {
        if (initialized) {
            return;
        }
        synchronized (LauncherApp.class) {
            if (initialized || instance == null) {
                return;
            }
            instance.refresh();
            getProcessType();
            ActivityManager am = (ActivityManager) instance.getSystemService(Context.ACTIVITY_SERVICE);
            simpleMode = (am != null && am.isLowRamDevice())
                    || Runtime.getRuntime().availableProcessors() <= 1;
            endTime = SystemClock.elapsedRealtime();
            initialized = true;
            status = STATUS_INITIALIZED;
        }
    }

    /** Runs {@link #init()} if it has not run yet. */
    public static void ensureInitialized() {
        if (!initialized) {
            init();
        }
    }

    /** Makes sure the start work is done, and gives the application. */
    public static LauncherApp prepare() {
        ensureInitialized();
        return instance;
    }

    /** Re-reads the values that depend on the configuration. */
    void refresh() {
        iconSize = getResources().getDimensionPixelSize(android.R.dimen.app_icon_size);
    }

    public static LauncherApp getInstance() {
        return instance;
    }

    public static LauncherApp getApp() {
        return instance;
    }

    public static LauncherApp getApplication() {
        return instance;
    }

    public static LauncherApp getAppInstance() {
        return instance;
    }

    public static Context getContext() {
        return context;
    }

    public static Context getAppContext() {
        return context;
    }

    public static Context context() {
        return context;
    }

    public static Context appContext() {
        return context;
    }

    /** Elapsed-realtime millis when the process started. */
    public static long startTime() {
        return startTime;
    }

    /** Elapsed-realtime millis when the start work was done (0 until then). */
    public static long endTime() {
        return endTime;
    }

    /** 0 in the app's main process, 1 in any of its other processes. */
    public static int getProcessType() {
        if (processType < 0 && instance != null) {
            String name = currentProcessName(instance);
            processType = name == null || name.equals(instance.getPackageName()) ? 0 : 1;
        }
        return processType;
    }

    /** True on devices too small for the full launcher (low RAM or a single core). */
    public static boolean isSimpleMode() {
        ensureInitialized();
        return simpleMode;
    }

    public static boolean isLiteMode() {
        return isSimpleMode();
    }

    public static boolean isCompact() {
        return isSimpleMode();
    }

    /** The launcher icon size in pixels. */
    public static int getIconSize() {
        if (iconSize == 0 && instance != null) {
            instance.refresh();
        }
        return iconSize;
    }

    private static String currentProcessName(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName();
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes != null) {
            int pid = Process.myPid();
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                if (info.pid == pid) {
                    return info.processName;
                }
            }
        }
        return null;
    }
}
