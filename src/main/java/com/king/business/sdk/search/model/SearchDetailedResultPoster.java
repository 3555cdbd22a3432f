/*
 * Implements TorchTask by forwarding detailed trending and history results to the main handler as
 * a DetailedResultsPostTask. The two success flags and expiry times go along with them. The
 * request, listener, offset and limit fields are kept for that task, which receives this poster as
 * its owner.
 */
package com.king.business.sdk.search.model;

import app.config.model.LabelItem;
import app.config.model.RuleEntry;

import app.trending.loader.TorchTask;

import com.sys.launcher.utils.MainHandler;

import java.util.List;

class SearchDetailedResultPoster implements TorchTask {

    final SearchRequest request;
    final SearchListener listener;
    final int offset;
    final int limit;

    SearchDetailedResultPoster(SearchRequest request, SearchListener listener, int offset, int limit) {
        this.request = request;
        this.listener = listener;
        this.offset = offset;
        this.limit = limit;
    }

    @Override
    public void postDetailedResults(boolean trendingSuccess,
                                    boolean recentSuccess,
                                    long trendingExpiry,
                                    long historyExpiry,
                                    List<RuleEntry> trending,
                                    List<LabelItem> history) {
        // The argument order differs from this method's own: both expiries and both lists come
        // before the two success flags. Keep this call in step with the DetailedResultsPostTask
        // constructor when either one changes.
        MainHandler.post(0, new DetailedResultsPostTask
                (this, trendingExpiry, historyExpiry, trending, history, trendingSuccess, recentSuccess));
    }
}
