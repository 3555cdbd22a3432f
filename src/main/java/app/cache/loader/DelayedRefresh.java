package app.cache.loader;

/** Redraws the grid a moment after an item was opened (its label goes once it is seen). */
class DelayedRefresh implements Runnable {

    final LoadMoreLayout layout;

    DelayedRefresh(LoadMoreLayout layout) {
        this.layout = layout;
    }

    @Override
    public void run() {
        layout.adapter.notifyDataSetChanged();
    }
}
