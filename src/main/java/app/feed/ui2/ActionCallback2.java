/*
 * Pull-to-refresh listener for a ContentListView: loading more shows the empty state when the view
 * has no data, otherwise loads data; refresh does nothing.
 */
package app.feed.ui2;

import app.widget.pullrefresh.ActionListener;

class ActionCallback2 implements ActionListener {
    final ContentListView owner;
    ActionCallback2(ContentListView view) {
        owner = view;
    }
    @Override
    public void onLoadMore() {
        if (!owner.hasData) {
            owner.showEmptyState();
            return;
        }
        owner.loadData();
    }

    @Override
    public void onRefresh() {

    }
}
