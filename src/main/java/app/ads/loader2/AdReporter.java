package app.ads.loader2;

import android.util.Log;

import app.ads.format.AdFormat;
import app.ads.format.AdFormat2;

/**
 * Reports the interstitial/rewarded ad that AdManager shows to the tracker of the slot opened last (ChannelRouter):
 * the ad taken up by the user (from the fallback service or not) and the ad closed; log writes a line of the flow.
 */
final class AdReporter {
    private static final String TAG = "AdReporter";

    private AdReporter() {
    }

    /** The user took up the ad shown (a click). */
    static void reportStart(boolean fallback, String name, byte flags, AdFormat2 cache) {
        ChannelRouter.activeTracker().trackLater(name, AdFormat.fromCode(flags), cache);
    }

    /** The ad shown was closed. */
    static void reportEnd(boolean fallback, String name, byte flags, AdFormat2 cache) {
        ChannelRouter.activeTracker().trackAction(name);
    }

    /** The ad was shown (FlaggedAdCallback): logged as {@link AdLogger#logEvent} does. */
    static void report(boolean fallback, String name, byte flags, AdFormat2 cache) {
        AdLogger.logEvent(fallback, name, flags, cache);
    }

    /** The ad was clicked (FlaggedAdCallback): logged as {@link AdLogger#logDetail} does. */
    static void reportBatch(boolean fallback, String name, byte flags, AdFormat2 cache) {
        AdLogger.logDetail(fallback, name, flags, cache);
    }

    static void log(String message) {
        Log.d(TAG, message);
    }
}
