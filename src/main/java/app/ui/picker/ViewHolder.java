package app.ui.picker;

import android.widget.CheckedTextView;
import android.widget.ImageView;

/** The views of an ItemListAdapter row: the picture and the checkable label. */
class ViewHolder {
    final ItemListAdapter adapter;
    ImageView image;
    CheckedTextView checkedText;

    ViewHolder(ItemListAdapter adapter) {
        this.adapter = adapter;
    }
}
