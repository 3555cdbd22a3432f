package app.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.launcher.light.theme3d.R;

/** A row of ItemAdapter: the note's text and its date. */
class ItemHolder extends RecyclerView.ViewHolder {
    final ItemAdapter adapter;
    final TextView detailView;
    final TextView dateView;

    ItemHolder(ItemAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.detailView = itemView.findViewById(R.id.detail);
        this.dateView = itemView.findViewById(R.id.date);
    }
}
