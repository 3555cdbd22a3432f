// Stand-in for an internal piece of the bundled SDK that app.sdk.init.SdkInitializer starts
// (version "1.4.12-Bytedance2"); the SDK itself is not in the decompiled tree and is not served.
// It keeps the application context it is started with until it is shut down.
package app.sdk.core;

import android.content.Context;

public final class ServiceRegistry {

    private static final ServiceRegistry INSTANCE = new ServiceRegistry();
    private volatile Context context;

    private ServiceRegistry() {
    }

    public static ServiceRegistry getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public boolean isRunning() {
        return context != null;
    }

    public void shutdown() {
        context = null;
    }
}
