/*
 * Reports the outcome of a recent-app search, with its list and the offset and limit used.
 */
package com.king.business.sdk.search.model;

import java.util.List;

public interface RecentAppSearchCallback {
    void onRecentAppSearchComplete(boolean success, List<ViewCaptureSource> appList, int offset, int limit);
}
