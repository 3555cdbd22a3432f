/*
 * Plain holder for one list row's root view, image and title, tied to its adapter.
 */
package app.search.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class ItemHolder {
    final ItemAdapter adapter;
    View itemView;
    ImageView imageView;
    TextView titleView;

    ItemHolder(ItemAdapter adapter) {
        this.adapter = adapter;
    }
}
