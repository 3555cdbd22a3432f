package app.launcher.search.trending;

import com.king.business.sdk.search.model.SearchListener;
import com.king.business.sdk.search.model.TrendingSearchData;
import com.king.business.sdk.utils.MainThreadUtils;

import java.util.List;

/** The refresh a {@link TrendingRotator} starts when its words have expired: the new words replace the old. */
class RefreshCallback implements SearchListener {
    final TrendingRotator owner;

    RefreshCallback(TrendingRotator owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(final List<TrendingSearchData> trending, List<TrendingSearchData> recent,
                          boolean trendingSuccess, boolean recentSuccess, final long trendingExpiry, long recentExpiry) {
        MainThreadUtils.postToMain(new Runnable() {
            @Override
            public void run() {
                owner.host.onTrendingLoaded(trending, trendingExpiry, false);
            }
        });
    }

    @Override
    public void onError(int errorCode) {
        // the old words stay until the next refresh
    }
}
