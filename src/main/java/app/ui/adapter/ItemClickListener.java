package app.ui.adapter;

import android.view.View;

import app.model.TrackedItem;

/** Opens the tapped row of ItemAdapter in the note editor. */
class ItemClickListener implements View.OnClickListener {
    final ItemAdapter adapter;
    final TrackedItem item;

    ItemClickListener(ItemAdapter adapter, TrackedItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        adapter.openDetail(item);
    }
}
