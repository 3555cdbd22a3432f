package app.cache.loader;

import app.cache.loader2.CachePolicy;
import app.widget.pullrefresh.ActionListener;

/** The list's pull-to-refresh and load-more events: a pull reloads the grid, reaching its end loads the next page. */
class SyncCallback implements ActionListener {

    final LoadMoreLayout layout;

    SyncCallback(LoadMoreLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onRefresh() {
        layout.loadTask = new LoadTask(layout, CachePolicy.RELOAD);
        AppConfigManager.getInstance().load(layout.loadTask, CachePolicy.RELOAD, null);
    }

    @Override
    public void onLoadMore() {
        if (layout.hasMore && !layout.loading) {
            layout.loadMore();
        }
    }
}
