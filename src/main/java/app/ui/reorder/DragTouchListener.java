package app.ui.reorder;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Touching an item's drag handle starts dragging that item. */
class DragTouchListener implements View.OnTouchListener {
    final ReorderAdapter adapter;
    final RecyclerView.ViewHolder holder;

    DragTouchListener(ReorderAdapter adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            if (adapter.dragStartListener != null) {
                adapter.dragStartListener.onDragStarted();
            }
            if (adapter.callback != null) {
                adapter.callback.onStartDrag(holder);
            }
        }
        return false;
    }
}
