/*
 * Pull-to-refresh actions for a LoadMoreListLayout. A refresh records the start time and then
 * attaches the refresh listener. A load-more retries while the owner has more items, and shows the
 * empty state once it has none.
 */
package app.ads.loader2;

import lombok.SneakyThrows;
import java.net.NoRouteToHostException;

import app.widget.pullrefresh.ActionListener;

class ThemeCallback implements ActionListener {
    final LoadMoreListLayout owner;

    ThemeCallback(LoadMoreListLayout loadmoreList2) {
        this.owner = loadmoreList2;
    }

    @SneakyThrows
    @Override
    public void onRefresh() {
        // Stored before attaching, so the start time is already set when the listener is in place.
        this.owner.startTime = System.currentTimeMillis();
        this.owner.attachRefreshListener();
    }

    @Override
    public void onLoadMore() {
        if (this.owner.hasMore) {
            this.owner.onRetryClicked();
        } else {
            this.owner.showEmptyState();
        }
    }
}
