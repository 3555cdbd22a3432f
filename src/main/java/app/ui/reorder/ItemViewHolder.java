package app.ui.reorder;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.launcher.light.theme3d.R;

/** An item of the reorder list: icon, title, hide/restore button and drag handle; lit while dragged. */
class ItemViewHolder extends RecyclerView.ViewHolder implements SwipeViewHolderCallback {
    final ReorderAdapter adapter;
    final ImageView iconView;
    final TextView titleText;
    final ImageView actionButton;
    final ImageView dragHandle;

    ItemViewHolder(ReorderAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.iconView = itemView.findViewById(R.id.reorder_item_icon);
        this.titleText = itemView.findViewById(R.id.reorder_item_title);
        this.actionButton = itemView.findViewById(R.id.reorder_item_action);
        this.dragHandle = itemView.findViewById(R.id.reorder_item_drag);
    }

    @Override
    public void onSelectedChanged() {
        itemView.setBackgroundColor(Color.LTGRAY);
    }

    @Override
    public void onClearView() {
        itemView.setBackgroundColor(Color.TRANSPARENT);
    }
}
