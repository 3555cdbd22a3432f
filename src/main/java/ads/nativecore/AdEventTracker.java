package ads.nativecore;

import app.analytics.events.Analytics;
import app.ads.format.AdFormat;
import app.ads.format.AdFormat2;

/**
 * Reports the search panel's ad events (an ad shown, clicked, or a load or show that failed with a code) to the
 * app's analytics.
 */
public class AdEventTracker {
    private static final AdEventTracker INSTANCE = new AdEventTracker();

    public static AdEventTracker getInstance() {
        return INSTANCE;
    }

    private AdEventTracker() {
    }

    public void onShown(String adName, AdFormat format, AdFormat2 source) {
        Analytics.getInstance().logEvent(false, "search_ad_show", "name", adName, "format", format, "source", source);
    }

    public void onClicked(String adName, AdFormat format, AdFormat2 source) {
        Analytics.getInstance().logEvent(false, "search_ad_click", "name", adName, "format", format, "source", source);
    }

    public void onFailure(int code) {
        Analytics.getInstance().logEvent(false, "search_ad_fail", "code", code);
    }
}
