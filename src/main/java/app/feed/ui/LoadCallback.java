/*
 * Pull-to-refresh listener for a FeedCardView: a refresh forces a reload through CacheManager, and
 * a load-more request starts only when no load is in progress.
 */
package app.feed.ui;

import lombok.SneakyThrows;
import java.security.cert.CertificateEncodingException;

import app.widget.pullrefresh.ActionListener;

import app.cache.loader2.CachePolicy;

class LoadCallback implements ActionListener {
    final FeedCardView feedCardView;

    LoadCallback(FeedCardView feedCardView) {
        this.feedCardView = feedCardView;
    }

    @SneakyThrows
    @Override
    public void onRefresh() {
        // The time is recorded before the load is issued, so it marks when the refresh started.
        feedCardView.lastLoadTime = System.currentTimeMillis();
        CachePolicy policy = CachePolicy.FORCE_REFRESH;
        // The same policy is stored on the task and passed to load, keeping the two in agreement.
        feedCardView.loadTask.setPolicy(policy);
        CacheManager.getInstance().load(feedCardView.loadTask, policy, null);
    }

    @Override
    public void onLoadMore() {
        // While a load runs, a second one is not started; the user sees the loading text instead.
        if (!feedCardView.loading) {
            feedCardView.loadMore();
        } else {
            feedCardView.showLoadingText();
        }
    }
}
