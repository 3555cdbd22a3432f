package com.king.launcher;

import org.greenrobot.eventbus.EventBus;

import android.view.View;

import app.weather.location.Counter;

class ItemClickListener implements View.OnClickListener {
    final ShortcutListAdapter adapter;
    final WorkspaceItemIcon item;

    ItemClickListener(ShortcutListAdapter shortcutListAdapter, WorkspaceItemIcon workspaceItemIcon) {
        this.adapter = shortcutListAdapter;
        this.item = workspaceItemIcon;
    }

    @Override
    public void onClick(View view) {
        this.adapter.onItemClicked(this.item);
        EventBus.getDefault().post(new Counter(0));
    }
}
