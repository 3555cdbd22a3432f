package com.king.business.sdk.search.model;

import app.config.model.LabelItem;
import app.config.model.RuleEntry;

import java.util.List;

/**
 * Hands a trending load's two lists (posted to the main thread by {@link SearchDetailedResultPoster}) to the
 * poster's listener, with which of them came fresh and when each expires; an empty load is an error.
 */
class DetailedResultsPostTask implements Runnable {

    final SearchDetailedResultPoster owner;
    final long trendingExpiry;
    final long historyExpiry;
    final List<RuleEntry> trending;
    final List<LabelItem> history;
    final boolean trendingSuccess;
    final boolean recentSuccess;

    DetailedResultsPostTask(SearchDetailedResultPoster owner, long trendingExpiry, long historyExpiry,
                            List<RuleEntry> trending, List<LabelItem> history,
                            boolean trendingSuccess, boolean recentSuccess) {
        this.owner = owner;
        this.trendingExpiry = trendingExpiry;
        this.historyExpiry = historyExpiry;
        this.trending = trending;
        this.history = history;
        this.trendingSuccess = trendingSuccess;
        this.recentSuccess = recentSuccess;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void run() {
        if (owner.listener == null) {
            return;
        }
        boolean hasTrending = trending != null && !trending.isEmpty();
        boolean hasHistory = history != null && !history.isEmpty();
        if (hasTrending || hasHistory) {
            if (owner.request != null) {
                owner.request.resultsReceived = true;
            }
            owner.listener.onSuccess((List) trending, (List) history, trendingSuccess, recentSuccess,
                    trendingExpiry, historyExpiry);
        } else {
            owner.listener.onError(0x4E24);
        }
    }
}
