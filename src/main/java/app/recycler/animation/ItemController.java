package app.recycler.animation;

import androidx.recyclerview.widget.RecyclerView;

/** Selects an item of a recycler: scrolls it into view and tells the listener, on the recycler's next frame. */
public class ItemController {

    private final RecyclerView recycler;
    private final SwipeListener listener;

    public ItemController(RecyclerView recycler, SwipeListener listener) {
        this.recycler = recycler;
        this.listener = listener;
    }

    /** Selects the item at the adapter position once the recycler is ready. */
    public void select(int position) {
        recycler.post(new PositionRunnable(this, position));
    }

    void processPosition(int position) {
        RecyclerView.Adapter<?> adapter = recycler.getAdapter();
        if (adapter == null || position < 0 || position >= adapter.getItemCount()) {
            return;
        }
        recycler.scrollToPosition(position);
        if (listener != null) {
            try {
                listener.onItemSelected(position);
            } catch (Exception e) {
                // the listener could not take the selection
            }
        }
    }
}
