package app.ui.reorder;

import androidx.recyclerview.widget.RecyclerView;

/** The screen that owns the ReorderAdapter: starts the drag of an item when its handle is touched. */
public interface ReorderCallback {
    void onStartDrag(RecyclerView.ViewHolder holder);
}
