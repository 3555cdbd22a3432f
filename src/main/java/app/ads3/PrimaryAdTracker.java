package app.ads3;

import app.analytics.events.Analytics;

import util.strings.text.StringDecoder;

/**
 * Reports what happens to the guide page's primary ad slot (AdManager's primary ads): the show attempt, a skip with its
 * reason code, or an error with its code.
 */
final class PrimaryAdTracker {

    private PrimaryAdTracker() {
    }

    /** The page is about to show the primary ad. */
    static void trackShow() {
        Analytics.getInstance().track(false, StringDecoder.decode(new byte[]{}));
    }

    /** The primary ad was not shown, for the given reason. */
    static void trackSkip(int reason) {
        Analytics.getInstance().track(false, StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}), String.valueOf(reason));
    }

    /** The primary ad could not be shown, with the given error code. */
    static void trackError(int code) {
        Analytics.getInstance().track(false, StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}), String.valueOf(code));
    }
}
