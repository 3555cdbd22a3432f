package app.ui.reorder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.launcher.light.theme3d.R;

/** A section header of the reorder list ("shown" / "hidden") with the divider above it. */
class HeaderViewHolder extends RecyclerView.ViewHolder {
    final ReorderAdapter adapter;
    final TextView headerText;
    final View headerDivider;

    HeaderViewHolder(ReorderAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.headerText = itemView.findViewById(R.id.reorder_header_text);
        this.headerDivider = itemView.findViewById(R.id.reorder_header_divider);
    }
}
