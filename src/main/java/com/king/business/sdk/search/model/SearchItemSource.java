package com.king.business.sdk.search.model;

import java.util.List;

/** A search item from the remote configuration, turned into {@link TrendingSearchData} by {@link TrendingSearchMapper}. */
public interface SearchItemSource {
    String getKeyword();

    String getTitle();

    String getIconUrl();

    String getThumbnailUrl();

    String getUrl();

    List<String> getTags();
}
