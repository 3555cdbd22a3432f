package shared.platform.webkit;

import android.os.Build;

/** What the platform's web view still supports, for SafeWebView. */
public final class WebFeatureFlags {
    /** Plugins (and their state setting) are gone from the web view since API 18. */
    public static final int SKIP_PLUGIN_STATE = 1;

    private static final WebFeatureFlags INSTANCE = new WebFeatureFlags();

    private WebFeatureFlags() {
    }

    public static WebFeatureFlags getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled(int flag) {
        switch (flag) {
            case SKIP_PLUGIN_STATE:
                return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2;
            default:
                return false;
        }
    }
}
