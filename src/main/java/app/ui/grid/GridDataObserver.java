package app.ui.grid;

import android.database.DataSetObserver;

/** When the wrapped adapter's data changes, the grid rows (GridAdapter) change with it. */
class GridDataObserver extends DataSetObserver {
    final GridAdapter adapter;
    final ColumnGridView owner;

    GridDataObserver(GridAdapter adapter, ColumnGridView owner) {
        this.adapter = adapter;
        this.owner = owner;
    }

    @Override
    public void onChanged() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onInvalidated() {
        adapter.notifyDataSetInvalidated();
    }
}
