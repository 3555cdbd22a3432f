package app.search.ui;

import com.king.business.sdk.search.model.SearchListener;
import com.king.business.sdk.search.model.TrendingSearchData;
import com.king.business.sdk.utils.MainThreadUtils;

import java.util.List;

/**
 * The trending words the search bar asked for (SearchBarView.refreshTips): they go to the bar on the main thread;
 * on an error the bar shows no hot word.
 */
class TrendingLoadCallback implements SearchListener {
    final SearchBarView owner;
    final boolean useDefaultHint;

    TrendingLoadCallback(SearchBarView owner, boolean useDefaultHint) {
        this.owner = owner;
        this.useDefaultHint = useDefaultHint;
    }

    @Override
    public void onSuccess(final List<TrendingSearchData> trending, final List<TrendingSearchData> recent,
                          final boolean trendingSuccess, final boolean recentSuccess, final long trendingExpiry,
                          final long recentExpiry) {
        MainThreadUtils.postToMain(new Runnable() {
            @Override
            public void run() {
                owner.setTrendingSearchData(trending, recent, trendingSuccess, recentSuccess, trendingExpiry,
                        recentExpiry);
                if (!useDefaultHint && trending != null && !trending.isEmpty()) {
                    owner.setCurrentTrendingData(trending.get(0));
                }
            }
        });
    }

    @Override
    public void onError(int errorCode) {
        MainThreadUtils.postToMain(new Runnable() {
            @Override
            public void run() {
                owner.setCurrentTrendingData(null);
            }
        });
    }
}
