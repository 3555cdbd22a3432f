// Stand-in for an internal piece of the bundled SDK that app.sdk.init.SdkInitializer starts
// (version "1.4.12-Bytedance2"); the SDK itself is not in the decompiled tree and is not served.
// It only keeps the application context it is started with.
package app.sdk.core;

import android.content.Context;

public final class TaskScheduler {

    private static final TaskScheduler INSTANCE = new TaskScheduler();
    private volatile Context context;

    private TaskScheduler() {
    }

    public static TaskScheduler getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public Context getContext() {
        return context;
    }
}
