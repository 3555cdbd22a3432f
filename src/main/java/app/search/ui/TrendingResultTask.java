package app.search.ui;

import com.king.business.sdk.search.model.TrendingSearchData;

import java.util.List;

import ads.nativecore.SdkManager;

/**
 * Hands the trending words the panel asked for ({@link TrendingResultHandler}) to the search bar's trending view, on
 * the main thread.
 */
class TrendingResultTask implements Runnable {
    final TrendingResultHandler handler;
    final List<TrendingSearchData> trending;
    final List<TrendingSearchData> recent;
    final boolean trendingSuccess;
    final boolean recentSuccess;
    final long trendingExpiry;
    final long recentExpiry;

    TrendingResultTask(TrendingResultHandler handler, List<TrendingSearchData> trending, List<TrendingSearchData> recent,
                       boolean trendingSuccess, boolean recentSuccess, long trendingExpiry, long recentExpiry) {
        this.handler = handler;
        this.trending = trending;
        this.recent = recent;
        this.trendingSuccess = trendingSuccess;
        this.recentSuccess = recentSuccess;
        this.trendingExpiry = trendingExpiry;
        this.recentExpiry = recentExpiry;
    }

    @Override
    public void run() {
        TrendingSearchApi api = SdkManager.getInstance().getNavigator().getActiveView();
        if (api != null) {
            api.setTrendingSearchData(trending, recent, trendingSuccess, recentSuccess, trendingExpiry, recentExpiry);
        }
    }
}
