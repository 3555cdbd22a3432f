package app.launcher.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Map;

import app.model.tab.FlashEventType;
import app.model.tab.TabItem;

/**
 * The quick-settings grid of {@link app.launcher.layout.HomeView}: one cell per switch type, in the model's order,
 * each showing its item's icon and label, lit while the switch is on and dimmed while it cannot be used.
 */
public class ActionGridAdapter extends BaseAdapter {

    private final Context context;
    private final Map<FlashEventType, TabItem> itemMap;
    private final FlashEventType[] types;
    private final int itemHeight;

    public ActionGridAdapter(Context context, Map<FlashEventType, TabItem> itemMap, FlashEventType[] types, int itemHeight) {
        this.context = context;
        this.itemMap = itemMap;
        this.types = types;
        this.itemHeight = itemHeight;
    }

    /** The items of the switches by type; the panel changes them in place and then calls notifyDataSetChanged(). */
    public Map<FlashEventType, TabItem> getItemMap() {
        return itemMap;
    }

    @Override
    public int getCount() {
        return types == null ? 0 : types.length;
    }

    @Override
    public Object getItem(int position) {
        return itemMap == null ? null : itemMap.get(types[position]);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LinearLayout cell;
        ImageView icon;
        TextView label;
        if (convertView instanceof LinearLayout) {
            cell = (LinearLayout) convertView;
            icon = (ImageView) cell.getChildAt(0);
            label = (TextView) cell.getChildAt(1);
        } else {
            cell = new LinearLayout(context);
            cell.setOrientation(LinearLayout.VERTICAL);
            cell.setGravity(Gravity.CENTER);
            cell.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight));
            icon = new ImageView(context);
            label = new TextView(context);
            label.setGravity(Gravity.CENTER);
            label.setSingleLine(true);
            label.setTextColor(Color.WHITE);
            cell.addView(icon);
            cell.addView(label);
        }
        TabItem item = (TabItem) getItem(position);
        if (item != null) {
            if (item.getPosition() != 0) {
                icon.setImageResource(item.getPosition());
            }
            label.setText(item.getLabel());
            icon.setAlpha(item.isVisible() ? 1f : 0.5f);
            cell.setEnabled(item.isChecked());
            cell.setAlpha(item.isChecked() ? 1f : 0.4f);
        }
        return cell;
    }
}
