package app.cache.loader;

/** Ends the list's refreshing state once a load has answered. */
class LoadFinishedRunnable implements Runnable {

    final LoadMoreLayout layout;

    LoadFinishedRunnable(LoadMoreLayout layout) {
        this.layout = layout;
    }

    @Override
    public void run() {
        layout.listView.onRefreshComplete();
    }
}
