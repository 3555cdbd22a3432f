package app.theme.preview;

import android.widget.TextView;

/** The views of one album row ({@link PageListAdapter}). */
class ItemViewHolder2 {
    final PageListAdapter adapter;
    CoverImageView cover;
    TextView titleView;
    TextView countView;
    PageItem item;

    ItemViewHolder2(PageListAdapter adapter) {
        this.adapter = adapter;
    }
}
