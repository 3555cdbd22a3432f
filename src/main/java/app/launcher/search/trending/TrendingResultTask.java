package app.launcher.search.trending;

import com.king.business.sdk.search.model.TrendingSearchData;

import java.util.List;

/** Hands the trending words a {@link TrendingResultCallback} received to its view, on the main thread. */
class TrendingResultTask implements Runnable {
    final TrendingResultCallback callback;
    final boolean recentSuccess;
    final boolean trendingSuccess;
    final long trendingExpiry;
    final long recentExpiry;
    final List<TrendingSearchData> recent;
    final List<TrendingSearchData> trending;

    TrendingResultTask(TrendingResultCallback callback, boolean recentSuccess, boolean trendingSuccess,
                       long trendingExpiry, long recentExpiry, List<TrendingSearchData> recent,
                       List<TrendingSearchData> trending) {
        this.callback = callback;
        this.recentSuccess = recentSuccess;
        this.trendingSuccess = trendingSuccess;
        this.trendingExpiry = trendingExpiry;
        this.recentExpiry = recentExpiry;
        this.recent = recent;
        this.trending = trending;
    }

    @Override
    public void run() {
        callback.host.onTrendingLoaded(trending, trendingExpiry, callback.flag);
    }
}
