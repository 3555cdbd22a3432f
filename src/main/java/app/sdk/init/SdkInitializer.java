package app.sdk.init;

import app.sdk.core.CoreInitializer;
import app.sdk.core.ServiceRegistry;
import app.settings.prefs.SettingsManager;
import app.push.dispatch.TaskScheduler;

import android.content.Context;

import com.king.launcher.LauncherApp;

import app.sdk.util.AppStarter;
import app.sdk.util.ComponentLoader;
import app.sdk.util.ConfigLoader;
import app.sdk.util.Preconditions;

/**
 * 
 * SDK 初始化器
 */

public class SdkInitializer {

    // One SDK per process; the start-up providers start it in the main process (primary) and
    // in the secondary process, and settings sent from another process are taken only once it runs.
    private static final SdkInitializer INSTANCE = new SdkInitializer();
    private static volatile boolean primaryReady;
    private static volatile boolean secondaryReady;

    private boolean initialized;

    /** Starts the SDK with the application's context and config (app.init.AppBootstrap). */
    public static void init(Context context, String config) {
        INSTANCE.init(context);
    }

    /** Called by the main process's start-up provider before it takes settings. */
    public static void initPrimary() {
        INSTANCE.init(LauncherApp.context);
        primaryReady = true;
    }

    /** Called by the secondary process's start-up provider before it takes settings. */
    public static void initSecondary() {
        INSTANCE.init(LauncherApp.context);
        secondaryReady = true;
    }

    public static boolean isPrimaryReady() {
        return primaryReady;
    }

    public static boolean isSecondaryReady() {
        return secondaryReady;
    }

    /** Whether the SDK has been started in this process (the notification shade's guide shows then). */
    public static boolean isActive() {
        return INSTANCE.isInitialized();
    }

    /** Whether the main process's start-up provider has started the SDK. */
    public static boolean isEnabled() {
        return primaryReady;
    }

    /** Whether the SDK is still starting (not yet started in this process). */
    public static boolean isAnimating() {
        return !INSTANCE.isInitialized();
    }

    String getVersion() {
        return "1.4.12-Bytedance2";
    }

    synchronized void init(Context context) {
        checkContext(context);
        if (isInitialized()) {
            return;
        }
        setInitialized(true);
        CoreInitializer.getInstance().init(context);
        SettingsManager.getInstance().init(context);
        ComponentLoader.init(context);
        ConfigLoader.init(context);
        AppStarter.init(context);
        TaskScheduler.getInstance().init(context);
        ServiceRegistry.getInstance().init(context);
    }

    void setInitialized(boolean isInitial) {
        this.initialized = isInitial;
    }

    boolean isInitialized() {
        return this.initialized;
    }

    private void checkContext(Context context) {
        Preconditions.checkNotNull(context, "Application Context cannot be null");
    }

    void release() {
        Preconditions.verifyState();
        ServiceRegistry.getInstance().shutdown();
    }
}
