package com.king.business.sdk.search.model;

import ads.nativecore.Searchable;

import java.util.List;

public interface SearchResultListener {
    void onSearchResult(boolean success, List<Searchable> results);
}
