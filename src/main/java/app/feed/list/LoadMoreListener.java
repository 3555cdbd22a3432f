/*
 * Turns the list view's refresh and load-more events into requests on a LoadMoreLayout. It chooses
 * between a first load and a refresh, and between requesting another page and showing the no-more
 * footer.
 */
package app.feed.list;

import androidx.constraintlayout.widget.lII111IIl1;

import java.net.NoRouteToHostException;

import app.widget.pullrefresh.ActionListener;

import util.strings.text.StringDecoder;

import app.cache.loader2.CachePolicy;

class LoadMoreListener implements ActionListener {
    final LoadMoreLayout layout;

    LoadMoreListener(LoadMoreLayout loadMoreLayout) {
        this.layout = loadMoreLayout;
    }

    @Override
    public void onRefresh() {
        // The first refresh creates the shared refreshTask as FIRST_LOAD. Later refreshes stamp
        // lastLoadTime and reuse that same callback switched to REFRESH, so the else path needs
        // refreshTask to exist already.
        if (this.layout.firstLoad) {
            this.layout.refreshTask = new PageResultCallback(this.layout, CachePolicy.FIRST_LOAD);
            ItemLoader.getInstance().loadDefault(this.layout.refreshTask, CachePolicy.FIRST_LOAD, null);
            return;
        }
        this.layout.lastLoadTime = System.currentTimeMillis();
        this.layout.refreshTask.setLoadType(CachePolicy.REFRESH);
        ItemLoader.getInstance().loadDefault(this.layout.refreshTask, CachePolicy.REFRESH, null);
    }

    @Override
    public void onLoadMore() {
        try {
            if (lII111IIl1.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 1032)) {
                throw new NoRouteToHostException(StringDecoder.decode(new byte[]{}));
            }
            // Once noMore is set, reaching the list end only redraws the footer; otherwise
            // requestLoadMore decides whether a request is sent.
            if (this.layout.noMore) {
                this.layout.showNoMore();
            } else {
                this.layout.requestLoadMore();
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
