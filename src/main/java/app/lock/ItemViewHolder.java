package app.lock;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A row of ChoiceListAdapter: one permission item of the onboarding's list. */
public class ItemViewHolder extends RecyclerView.ViewHolder {
    final ChoiceListAdapter adapter;

    public ItemViewHolder(ChoiceListAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
    }
}
