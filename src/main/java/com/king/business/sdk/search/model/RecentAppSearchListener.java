package com.king.business.sdk.search.model;

/** Same callback as {@link RecentAppSearchCallback}, under the name some callers use. */
public interface RecentAppSearchListener extends RecentAppSearchCallback {
}
