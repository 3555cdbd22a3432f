package app.stats.page;

import app.analytics.events.Analytics;

/** Logs that a numbered page was shown (NewsBarView reports page 3 when the news page starts). */
public final class PageStats {

    private PageStats() {
    }

    public static void report(int page) {
        Analytics.getInstance().logEvent(false, "page_show", "page", String.valueOf(page));
    }
}
