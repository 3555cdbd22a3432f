package com.king.launcher;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** The list of the custom items (tools, clocks, widgets) that can be added to the desktop. */
class AddItemDialog extends Dialog {
    final LauncherActivity2 launcher;

    AddItemDialog(LauncherActivity2 launcher) {
        super(launcher);
        this.launcher = launcher;
    }

    /** A row of the list: the item's title; a tap adds the item. */
    View bindItemView(View convertView, WorkspaceItemIcon item, View.OnClickListener listener, ViewGroup parent) {
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(getContext());
        row.setText(item.info.label);
        row.setOnClickListener(listener);
        return row;
    }

    /** Free cells for the item on any page: x, y and the page's screen id go into {@code cell}. */
    static boolean findCell(LauncherActivity2 launcher, WorkspaceItemIcon item, int[] cell, int spanX, int spanY) {
        return launcher.getWorkspace().findVacantCell(cell, spanX, spanY);
    }

    /** Free cells for the item on the page of a screen id. */
    static boolean findCellOnScreen(LauncherActivity2 launcher, WorkspaceItemIcon item, long screenId, int[] cell,
            int spanX, int spanY) {
        AnchorView page = launcher.getWorkspace().getScreen(screenId);
        if (page == null || !page.findVacantCell(cell, spanX, spanY)) {
            return false;
        }
        cell[2] = (int) screenId;
        return true;
    }

    /** The record a placed item's view carries: the item itself. */
    static ContentRecord resolveItemInfo(ContentRecord info) {
        return info;
    }
}
