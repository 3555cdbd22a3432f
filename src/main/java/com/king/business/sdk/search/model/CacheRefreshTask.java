/*
 * Delivers trending-search data to a SearchListener, either from the owner SearchRequest's cache
 * or by starting a network request. When the ad config was updated within the last hour and the
 * task was built with fromCache, it loads the cache on first use, stores it under the owner's
 * cacheLock and reports success or error code 20004. Otherwise it builds a request URL from
 * AppContextHolder's API host and runs a SearchReportTask with a RefreshCallback that wraps this
 * task.
 */
package com.king.business.sdk.search.model;

import app.ads.AdConfigHolder;

import androidx.loader.content.drawable.I1l11IlI11;

import com.king.business.sdk.utils.AppContextHolder;

import java.util.List;

import util.strings.text.StringDecoder;

class CacheRefreshTask implements Runnable {
    final SearchListener listener;
    final boolean fromCache;
    final SearchRequest owner;

    CacheRefreshTask(SearchRequest owner, boolean fromCache, SearchListener listener) {
        this.owner = owner;
        this.fromCache = fromCache;
        this.listener = listener;
    }

    @Override
    public void run() {
        // 配置在一小时内更新过且允许使用缓存时，直接返回缓存的热搜数据
        boolean isConfigFresh = Math.abs(AdConfigHolder.getInstance().getConfig().getLastUpdateTime() -
                System.currentTimeMillis()) <= 1 * 1000 * 60 * 60;
        // The window is 3,600,000 ms; because of Math.abs, a last-update time up to an hour in the
        // future also counts as fresh.
        if (isConfigFresh && fromCache) {
            // A null cache is loaded here; once a list is stored, later runs take the else branch
            // and return it directly.
            if (owner.cachedTrending == null) {
                try {
                    // The load runs outside the lock and only the assignment is locked; any
                    // exception leaves the cache null.
                    List<TrendingSearchData> list =  owner.loadCachedTrending();
                    synchronized (owner.cacheLock) {
                        owner.cachedTrending = list;
                    }
                } catch (Exception e) {
                    synchronized (owner.cacheLock) {
                        owner.cachedTrending = null;
                    }
                }

                if (listener != null) {
                    if (owner.cachedTrending != null) {
                        // The same list is passed as both of the first two arguments.
                        listener.onSuccess(owner.cachedTrending, owner.cachedTrending, true, true, 0, 0);
                    } else {
                        listener.onError(20004);
                    }
                }
                // 缓存读取失败时把更新时间回拨超过一小时，下次强制重新请求
                if (owner.cachedTrending == null) {
                    // Now minus 3,601,000 ms is one second past the freshness window, so the next
                    // run takes the network branch.
                    AdConfigHolder.getInstance().getConfig().setLastUpdateTime(System.currentTimeMillis() - 60*60*1000-1*1000l);
                }
            } else {
                if (listener != null) {
                    listener.onSuccess(owner.cachedTrending, owner.cachedTrending, true, true, 0, 0);
                }
                if (I1l11IlI11.I1lIIlIl1l(857498346L)) {
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
                }
            }
        } else {
            // This local name shadows the listener field; the callback is handed this task
            // instead.
            RefreshCallback listener = new RefreshCallback(this);
            AppContextHolder.getInstance();
            String url = AppContextHolder.buildRequestUrl(AppContextHolder.getInstance().getApiHost());
            // run() is called directly, so the request runs on the thread that runs this task.
            new SearchReportTask(listener, url).run();
        }
    }
}
