/*
 * Holds the views of one list row, together with the LauncherItem shown in it; bindViews looks the
 * views up once. Only the icon gets a click listener, which is the owning ItemListAdapter, so that
 * adapter must handle View clicks.
 */
package app.feed.list;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.launcher.light.theme3d.R;

import com.king.launcher.RatioImageView;

class ItemViewHolder {

    RatioImageView gridView;
    TextView countView;
    TextView subtitleView;
    ImageView iconView;
    FrameLayout container;
    LauncherItem item;
    final ItemListAdapter listener;

    ItemViewHolder(ItemListAdapter listener) {
        this.listener = listener;
    }

    public void bindViews(View view) {
        gridView = view.findViewById(R.id.b6r);
        countView = view.findViewById(R.id.b6s);
        iconView = view.findViewById(R.id.b6u);
        container = view.findViewById(R.id.b6t);
        subtitleView = view.findViewById(R.id.b6v);
        iconView.setOnClickListener(listener);
    }
}
