package app.ui.adapter;

import app.model.TrackedItem;

/** A list of tracked items that can be put in selection mode; tells its listener about picks and selections. */
class ItemListHost {
    /** Told what the user picked or selected. */
    interface Listener {
        void onItemSelected(TrackedItem item);

        void onSelectionCountChanged(int count);
    }

    boolean selectionMode;
    final Listener listener;

    ItemListHost(Listener listener) {
        this.listener = listener;
    }
}
