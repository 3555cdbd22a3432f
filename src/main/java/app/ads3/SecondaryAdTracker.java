package app.ads3;

import app.analytics.events.Analytics;

import util.strings.text.StringDecoder;

/**
 * Reports what happens to the guide page's secondary ad slot (AdManager's secondary ads): the show attempt, a skip with its
 * reason code, or an error with its code.
 */
final class SecondaryAdTracker {

    private SecondaryAdTracker() {
    }

    /** The page is about to show the secondary ad. */
    static void trackShow() {
        Analytics.getInstance().track(false, StringDecoder.decode(new byte[]{}));
    }

    /** The secondary ad was not shown, for the given reason. */
    static void trackSkip(int reason) {
        Analytics.getInstance().track(false, StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}), String.valueOf(reason));
    }

    /** The secondary ad could not be shown, with the given error code. */
    static void trackError(int code) {
        Analytics.getInstance().track(false, StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}), String.valueOf(code));
    }
}
