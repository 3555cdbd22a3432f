package app.ads3;

import ads.analytics.events.CachePolicy;
import ads.analytics.events.EventTracker;

import app.ads.format.AdFormat;
import app.ads.format.AdFormat2;

/** Reports the ad slots' steps of {@link AdManager} (format asked, ad taken, shown, clicked, no ad, error) through an {@link EventTracker}. */
public final class PageCacheHelper {
    private static final EventTracker tracker = new EventTracker(CachePolicy.AD_EVENTS);

    private PageCacheHelper() {
    }

    /** A show was asked for, in this format. */
    public static void putEntry(AdFormat format) {
        tracker.trackItem(format);
    }

    /** A loaded ad was taken for the show: its kind (1 rewarded, 2 other), placement, level code and scope. */
    public static void loadPage(int kind, String placement, byte level, AdFormat2 scope) {
        tracker.trackEntry(kind, placement, toFormat(level), scope);
    }

    /** The show ended without an ad: the reason code (1 none ready, 12 an error while showing). */
    public static void storePage(int code) {
        tracker.trackCount(code);
    }

    /** The ad was shown: its placement name, level code and scope. */
    public static void cacheUrl(String name, byte level, AdFormat2 scope) {
        tracker.trackView(name, toFormat(level), scope);
    }

    /** The ad was clicked: reported once after it was shown. */
    public static void prefetchUrl(String name, byte level, AdFormat2 scope) {
        tracker.trackLater(name, toFormat(level), scope);
    }

    private static AdFormat toFormat(byte level) {
        if (level == AdFormat.PRIMARY.getCode()) {
            return AdFormat.PRIMARY;
        }
        if (level == AdFormat.SECONDARY.getCode()) {
            return AdFormat.SECONDARY;
        }
        return AdFormat.DEFAULT;
    }
}
