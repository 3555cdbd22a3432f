package com.king.business.sdk.search.model;

import java.util.List;

/** Receives the trending search words a {@link SearchRequest} loads. */
public interface SearchListener {
    void onSuccess(List<TrendingSearchData> trending, List<TrendingSearchData> recent, boolean trendingSuccess,
                   boolean recentSuccess, long trendingExpiry, long recentExpiry);

    void onError(int errorCode);
}
