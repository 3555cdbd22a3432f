package com.king.launcher;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/** Lists the shortcuts of an {@link ItemListDialog}, one label per row. */
class DeviceCheck extends BaseAdapter {

    final ItemListDialog owner;

    DeviceCheck(ItemListDialog owner) {
        this.owner = owner;
    }

    @Override
    public int getCount() {
        return owner.items == null ? 0 : owner.items.size();
    }

    @Override
    public Object getItem(int position) {
        return owner.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return owner.items.get(position).seq;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
        int padding = Math.round(16 * parent.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding / 2, padding, padding / 2);
        ShortcutInfo item = owner.items.get(position);
        view.setText(item.label);
        return view;
    }
}
