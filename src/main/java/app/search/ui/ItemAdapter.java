package app.search.ui;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.king.business.sdk.search.model.ViewCaptureSource;

import app.ui.dialog.SearchUtils;

import java.util.ArrayList;
import java.util.List;

import lombok.SneakyThrows;

/**
 * The local apps that match the typed word ({@link LocalAppGridView}): icon and label each; a tap opens the app
 * through its source.
 */
class ItemAdapter extends BaseAdapter {
    final LocalAppGridView owner;
    private List<ViewCaptureSource> items = new ArrayList<>();

    ItemAdapter(LocalAppGridView owner) {
        this.owner = owner;
    }

    void setItems(List<ViewCaptureSource> items) {
        this.items = items != null ? items : new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    @SneakyThrows
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemHolder holder;
        if (convertView != null && convertView.getTag() instanceof ItemHolder) {
            holder = (ItemHolder) convertView.getTag();
        } else {
            holder = new ItemHolder(this);
            LinearLayout item = new LinearLayout(parent.getContext());
            item.setOrientation(LinearLayout.VERTICAL);
            item.setGravity(Gravity.CENTER_HORIZONTAL);
            int size = (int) (48 * parent.getResources().getDisplayMetrics().density);
            holder.imageView = new ImageView(parent.getContext());
            item.addView(holder.imageView, new LinearLayout.LayoutParams(size, size));
            holder.titleView = new TextView(parent.getContext());
            holder.titleView.setSingleLine(true);
            holder.titleView.setGravity(Gravity.CENTER);
            item.addView(holder.titleView);
            holder.itemView = item;
            item.setTag(holder);
        }
        final ViewCaptureSource app = items.get(position);
        holder.imageView.setImageDrawable(SearchUtils.createScaledDrawable(app.captureBitmap()));
        holder.titleView.setText(app.getLabel());
        final ImageView icon = holder.imageView;
        holder.itemView.setOnClickListener(v -> app.checkView(icon));
        return holder.itemView;
    }
}
