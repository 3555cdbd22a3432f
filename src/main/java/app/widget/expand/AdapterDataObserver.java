package app.widget.expand;

import android.database.DataSetObserver;

/**
 * Resets the list state when the adapter's data changes.
 */
class AdapterDataObserver extends DataSetObserver {
    /**
     * List whose adapter is observed.
     */
    final SwipeListView parent;

    /**
     * Default constructor.
     */
    AdapterDataObserver(SwipeListView swipeListView) {
        this.parent = swipeListView;
    }

    /**
     * Notifies the listener of the reset and informs the controller of the change.
     */
    @Override
    public void onChanged() {
        super.onChanged();
        this.parent.notifyListenerReset();
        this.parent.touchHandler.onDataSetChanged();
    }
}
