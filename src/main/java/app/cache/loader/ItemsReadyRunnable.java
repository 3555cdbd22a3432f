package app.cache.loader;

import java.util.List;

/**
 * Puts loaded items into the grid: a next page ({@link LoadMoreLayout#loading}) is appended, and when it brought
 * nothing the grid says there is no more; a first load or a reload replaces the grid's items.
 */
class ItemsReadyRunnable implements Runnable {

    final LoadMoreLayout layout;
    final List<ListItem> items;

    ItemsReadyRunnable(LoadMoreLayout layout, List<ListItem> items) {
        this.layout = layout;
        this.items = items;
    }

    @Override
    public void run() {
        if (layout.loading) {
            layout.loading = false;
            if (!layout.addItems(items)) {
                layout.hasMore = false;
                layout.showNoMoreData();
            }
        } else {
            layout.hasMore = true;
            layout.appendItems(items, false);
        }
    }
}
