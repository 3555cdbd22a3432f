/*
 * Receives trending search rows with a cached flag and an expiry time, or an error code.
 */
package com.king.business.sdk.search.model;

import java.util.List;

public interface SearchCallback {
    void onSearchResults(List<TrendingSearchData> rows, boolean cached, long expiry);

    void onSearchError(int errorCode) throws InterruptedException;
}
