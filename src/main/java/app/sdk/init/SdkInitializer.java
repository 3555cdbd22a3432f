package app.sdk.init;

import app.sdk.core.CoreInitializer;
import app.sdk.core.ServiceRegistry;
import app.settings.prefs.SettingsManager;
import app.sdk.core.TaskScheduler;

import android.content.Context;

import app.sdk.util.AppStarter;
import app.sdk.util.ComponentLoader;
import app.sdk.util.ConfigLoader;
import app.sdk.util.Preconditions;

/**
 * 
 * SDK 初始化器
 */

public class SdkInitializer {

    private boolean initialized;

    String getVersion() {
        return "1.4.12-Bytedance2";
    }

    void init(Context context) {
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
