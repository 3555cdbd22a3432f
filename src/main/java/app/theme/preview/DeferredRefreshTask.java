/*
 * Runnable that asks the list view's adapter to redraw all its rows, doing nothing if the view has
 * no adapter yet.
 */
package app.theme.preview;

class DeferredRefreshTask implements Runnable {
    final BaseListView listView;

    DeferredRefreshTask(BaseListView view) {
        this.listView = view;
    }

    @Override
    public void run() {
        if (this.listView.adapter != null) {
            this.listView.adapter.notifyDataSetChanged();
        }
    }
}
