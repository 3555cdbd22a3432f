/*
 * Runnable that regroups a flat theme list into rows of three for the activity's list, then shows
 * the list and refreshes the adapter. It replaces the activity's rows in place, so it has to run
 * on the thread that owns the adapter, as ThemeListCallback arranges by posting it.
 */
package app.theme.loader;

import android.view.View;

import com.google.android.collect.Lists;
import com.lorledex.parser.lib.theme.ThemeDIYInfo;

import java.util.List;

import app.cache.loader2.CacheResult;

class ThemeRowBuilder implements Runnable {
    final ThemeListCallback owner;
    final CacheResult data;

    ThemeRowBuilder(ThemeListCallback callback, CacheResult result) {
        this.owner = callback;
        this.data = result;
    }

    @Override
    public void run() {
        // Rows are cleared first and refilled by one addAll, so the adapter sees only the new set
        // when notified.
        owner.owner.rows.clear();
        List<ThemeDIYInfo> innerList = data.getItems();
        List<ThemeRow> rList = Lists.newArrayList();
        // Rounds up: 7 items give 2 + 1 = 3 rows, the last with item 6 as left and middle and
        // right null; an empty list gives no rows, yet the list view is still shown.
        int calculatedSize = (innerList.size() / 3) + (innerList.size() % 3 == 0 ? 0 : 1);
        for (int i = 0; i < calculatedSize; i++) {
            int offset = i * 3;
            // The left slot always exists, since offset stays below the size for every counted
            // row.
            ThemeDIYInfo iInfo = innerList.get(offset);
            ThemeDIYInfo iInfo2 = ((offset + 1) >= innerList.size()) ? null : innerList.get(offset + 1);
            ThemeDIYInfo iInfo3 = ((offset + 2) >= innerList.size()) ? null : innerList.get(offset + 2);
            ThemeRow row = new ThemeRow(owner.owner);
            row.left = iInfo;
            row.middle = iInfo2;
            row.right = iInfo3;
            rList.add(row);
        }
        owner.owner.rows.addAll(rList);
        owner.owner.listView.setVisibility(View.VISIBLE);
        owner.owner.emptyView.setVisibility(View.GONE);
        if (owner.owner.loadingView != null) {
            owner.owner.loadingView.setVisibility(View.GONE);
        }
        owner.owner.adapter.notifyDataSetChanged();
    }
}
