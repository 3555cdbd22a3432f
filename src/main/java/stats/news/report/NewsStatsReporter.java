package stats.news.report;

import app.analytics.events.Analytics;

import util.strings.text.StringDecoder;

/**
 * Reports the news article screen's steps (1 shown, 2 page started, 3 page finished, 4 left), whether
 * it was in the foreground (1) or not (2), and the time since it was shown.
 */
public final class NewsStatsReporter {

    private NewsStatsReporter() {
    }

    public static void report(int step, int state, long duration) {
        Analytics.getInstance().trackEvent(false, StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}), step,
                StringDecoder.decode(new byte[]{}), state,
                StringDecoder.decode(new byte[]{}), duration);
    }
}
