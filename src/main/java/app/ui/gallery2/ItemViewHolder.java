package app.ui.gallery2;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/** The views of an ItemGridAdapter row and the two entries they show. */
class ItemViewHolder extends PairItemView {
    final ItemGridAdapter adapter;
    ImageView firstImage;
    TextView firstTitle;
    RelativeLayout firstLayout;
    ImageView secondImage;
    TextView secondTitle;
    RelativeLayout secondLayout;
    ItemPair.Entry firstItem;
    ItemPair.Entry secondItem;

    ItemViewHolder(ItemGridAdapter adapter) {
        this.adapter = adapter;
    }
}
