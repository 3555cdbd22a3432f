package com.king.launcher;

import java.util.ArrayList;
import java.util.List;

import app.pager.AppItem;

/**
 * The apps offered while a folder is edited: the folder's own (flag 1) and the other shortcuts
 * (flag 0), as ShortcutMergeCallback merges them (ListRefreshTask puts them here).
 */
public class AppItemList extends ArrayList<AppItem> {

    public synchronized void addItems(List<AppItem> items) {
        if (items != null) {
            addAll(items);
        }
    }
}
