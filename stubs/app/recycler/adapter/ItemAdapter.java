/*
 * Stand-in for BaseRecyclerViewAdapterHelper's adapter type as its click listeners see it (BaseQuickAdapter), under the
 * name the app's code imports; recycler.adapter.base.QuickAdapter is the adapter itself.
 */
package app.recycler.adapter;

import android.view.View;

public interface ItemAdapter {
    /** The item at position, or null. */
    Object getItem(int position);

    /** Told a click on an item (or a view of it). */
    interface OnItemChildClickListener {
        void onItemChildClick(ItemAdapter adapter, View view, int position);
    }
}
