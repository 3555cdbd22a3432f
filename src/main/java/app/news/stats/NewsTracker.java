package app.news.stats;

import util.strings.text.StringDecoder;

import app.analytics.events.Analytics;

/**
 * The news screen's analytics: the news entry shown and opened (by where it sits, e.g. 2 = the desktop shortcut)
 * and the article clicked (by its position in the list).
 */
public final class NewsTracker {
    public static final NewsTracker INSTANCE = new NewsTracker();

    private NewsTracker() {
    }

    /** The news entry at the given place was shown. */
    public void trackStart(int source) {
        Analytics.getInstance().logEvent(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), String.valueOf(source));
    }

    /** The news entry at the given place was opened. */
    public void trackStep(int source) {
        Analytics.getInstance().logEvent(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), String.valueOf(source));
    }

    /** The article at the given position of the list was clicked. */
    public static void trackClick(int position) {
        Analytics.getInstance().logEvent(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), String.valueOf(position));
    }
}
