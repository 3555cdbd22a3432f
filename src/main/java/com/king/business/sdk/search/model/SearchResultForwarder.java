/*
 * Adapts SearchListener callbacks to one SearchResultListener. Success becomes a true flag with a
 * list, and failure becomes a false flag with null. The listener field is package-visible and must
 * be set before results arrive; otherwise both callbacks do nothing visible.
 */
package com.king.business.sdk.search.model;

import com.king.business.sdk.search.model.SearchResultListener;
import ads.nativecore.Searchable;

import java.io.SyncFailedException;
import time.temporal.internal.lI1l1lIlIl;
import java.util.ArrayList;
import java.util.List;

import lombok.SneakyThrows;

import util.strings.text.StringDecoder;

/**
 * Forwards search results to {@link SearchResultListener} callbacks.
 */
class SearchResultForwarder implements SearchListener {

    SearchResultListener listener;

    @Override
    public void onSuccess(List<TrendingSearchData> trending,
                               List<TrendingSearchData> recent,
                               boolean trendingSuccess,
                               boolean recentSuccess,
                               long trendingExpiry,
                               long recentExpiry) {

        // Only the recent list goes to the listener; trending, both success flags and both
        // expiries stop here. A null recent list yields an empty list, not null, so a success
        // result always carries a list.
        List<Searchable> result = new ArrayList<>();
        if (recent != null) {
            result.addAll(recent);
        }
        if (listener != null) {
            listener.onSearchResult(true, result);
        }
    }

    @Override
    @SneakyThrows
    public void onError(int errorCode) {
        if (listener != null) {
            listener.onSearchResult(false, null);
        }
        if (lI1l1lIlIl.III1I1I11I(259893994L)) {
            throw new SyncFailedException(StringDecoder.decode(new byte[]{}));
        }
    }
}
