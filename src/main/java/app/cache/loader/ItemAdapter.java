package app.cache.loader;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.launcher.light.theme3d.R;

/**
 * The rows of the "load more" grid: three cells a row, each the item's icon, title and label (the label only
 * until the item is opened); a cell keeps its item under R.id.ad6 and its clicks go to the grid.
 */
class ItemAdapter extends BaseAdapter {

    final LoadMoreLayout layout;

    ItemAdapter(LoadMoreLayout layout) {
        this.layout = layout;
    }

    @Override
    public int getCount() {
        return layout.items.size();
    }

    @Override
    public Object getItem(int position) {
        return layout.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Context context = parent.getContext();
        LinearLayout row = convertView instanceof LinearLayout ? (LinearLayout) convertView : newRow(context);
        ItemRow itemRow = layout.items.get(position);
        for (int i = 0; i < 3; i++) {
            bindCell((LinearLayout) row.getChildAt(i), itemRow.get(i));
        }
        return row;
    }

    private LinearLayout newRow(Context context) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.CENTER_HORIZONTAL);
        for (int i = 0; i < 3; i++) {
            LinearLayout cell = new LinearLayout(context);
            cell.setOrientation(LinearLayout.VERTICAL);
            cell.setGravity(Gravity.CENTER_HORIZONTAL);
            ImageView icon = new ImageView(context);
            icon.setScaleType(ImageView.ScaleType.CENTER_CROP);
            cell.addView(icon, new LinearLayout.LayoutParams(layout.itemWidth, layout.itemWidth));
            TextView title = new TextView(context);
            title.setGravity(Gravity.CENTER);
            title.setSingleLine(true);
            title.setEllipsize(TextUtils.TruncateAt.END);
            cell.addView(title, new LinearLayout.LayoutParams(layout.itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
            TextView label = new TextView(context);
            label.setGravity(Gravity.CENTER);
            cell.addView(label, new LinearLayout.LayoutParams(layout.itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
            cell.setOnClickListener(layout);
            row.addView(cell, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        return row;
    }

    private void bindCell(LinearLayout cell, ListItem item) {
        cell.setTag(R.id.ad6, item);
        if (item == null) {
            cell.setVisibility(View.INVISIBLE);
            return;
        }
        cell.setVisibility(View.VISIBLE);
        ImageView icon = (ImageView) cell.getChildAt(0);
        Glide.with(icon.getContext()).load(item.getIconUrl()).into(icon);
        ((TextView) cell.getChildAt(1)).setText(item.getTitle());
        TextView label = (TextView) cell.getChildAt(2);
        boolean showLabel = !TextUtils.isEmpty(item.getLabel())
                && !SeenCache.getInstance().isSeen(String.valueOf(item.getId()));
        label.setText(showLabel ? item.getLabel() : null);
        label.setVisibility(showLabel ? View.VISIBLE : View.GONE);
    }
}
