package com.king.business.sdk.search.model;

/** The trending refresh that a {@link CacheRefreshTask} started when its cache was stale. */
class RefreshCallback implements SearchRequestHolder {
    final CacheRefreshTask owner;

    RefreshCallback(CacheRefreshTask owner) {
        this.owner = owner;
    }
}
