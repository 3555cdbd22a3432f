package app.feed.ui;

import java.security.cert.CertificateEncodingException;

import app.widget.refresh.ActionListener;

import app.cache.loader2.CachePolicy;

class LoadCallback implements ActionListener {
    final FeedCardView feedCardView;

    LoadCallback(FeedCardView feedCardView) {
        this.feedCardView = feedCardView;
    }

    @Override
    public void onRefresh() throws CertificateEncodingException {
        feedCardView.lastLoadTime = System.currentTimeMillis();
        CachePolicy policy = CachePolicy.FORCE_REFRESH;
        feedCardView.loadTask.setPolicy(policy);
        CacheManager.getInstance().load(feedCardView.loadTask, policy, null);
    }

    @Override
    public void onLoadMore() {
        if (!feedCardView.loaded) {
            feedCardView.loadMore();
        } else {
            feedCardView.showLoadingText();
        }
    }
}
