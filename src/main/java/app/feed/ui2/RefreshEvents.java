package app.feed.ui2;

import util.strings.text.StringDecoder;

import app.analytics.events.Analytics;

/** The tag cloud's reports: the user turned to the next page of tags. */
final class RefreshEvents {
    private RefreshEvents() {
    }

    static void onRefresh() {
        Analytics.getInstance().logEvent(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
    }
}
