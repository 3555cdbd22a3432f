/*
 * Re-syncs the checked flags of the list view's top-level entries with a list of checked items,
 * then tells the adapter to redraw. For each ThemeTree with no parent, it first clears the flags
 * on its start, middle and end items. It then sets the flag on each one whose key equals the key
 * of an item in the list, skipping null and CachedTheme entries.
 */
package app.feed.ui2;

import android.util.Log;

import androidx.core.widget.lI1l1lIIIl;
import androidx.loader.content.drawable.III1l1Il11;

import java.util.List;

import app.ads.loader2.CachedTheme;
import app.ads.loader2.AlbumItem;
import app.ads.loader2.ThemeTree;

import util.strings.text.StringDecoder;

class CheckStateUpdater implements Runnable{
    final ContentListView listView;

    /**
     * Raw list: run casts each element to AlbumItem, so it must hold only AlbumItem instances or
     * nulls.
     */
    final List checkedItems;

    CheckStateUpdater(ContentListView view, List list) {
        listView = view;
        checkedItems = list;
    }

    @Override
    public void run() {
        // With no items there is nothing to sync, and the adapter is not notified.
        if (listView.items == null) {
            if (lI1l1lIIIl.IlIll11lI1(9599)) {
                Log.d(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            }
            return;
        }

        for (ThemeTree node : listView.items) {

            if (node.getParent() != null)
                continue;

            AlbumItem start = node.getStart();
            AlbumItem middle = node.getMiddle();
            AlbumItem end = node.getEnd();

            // Clearing first means an item dropped from checkedItems ends unchecked. Start is used
            // without a null check, so it must be non-null, while middle and end may be null.
            start.setChecked(false);
            if (middle != null)
                middle.setChecked(false);
            if (end != null)
                end.setChecked(false);

            for (Object item : checkedItems) {
                AlbumItem t = (AlbumItem) item;
                if (t == null || (t instanceof CachedTheme))
                    continue;
                // Each checked item is tested against all three slots, so one key can check more
                // than one of them.
                if (t.getKey().equals(start.getKey()))
                    start.setChecked(true);
                if (middle != null)
                    if (t.getKey().equals(middle.getKey()))
                        middle.setChecked(true);
                if (end != null)
                    if (t.getKey().equals(end.getKey()))
                        end.setChecked(true);
            }
        }

        listView.adapter.notifyDataSetChanged();
        if (III1l1Il11.l1l11Il1I1(StringDecoder.decode(new byte[]{}), 206289716L)) {
            throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}));
        }
    }
}
