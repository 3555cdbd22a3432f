// Stand-in for an internal piece of the bundled SDK that app.sdk.init.SdkInitializer starts
// (version "1.4.12-Bytedance2"); the SDK itself is not in the decompiled tree and is not served.
// It only keeps the application context it is started with.
package app.sdk.util;

import android.content.Context;

public final class ConfigLoader {

    private static volatile Context context;

    private ConfigLoader() {
    }

    public static void init(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    public static Context getContext() {
        return context;
    }
}
