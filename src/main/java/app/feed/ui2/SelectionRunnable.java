/*
 * Marks as selected each ListItem2 in the start, middle and end slots of every ThemeTree whose id,
 * as a string, equals the query, clears all the others, then refreshes the adapter. Ids are
 * compared through String.valueOf, so query "42" selects every slot holding id 42, and a null or
 * empty query clears every selection.
 */
package app.feed.ui2;

import android.text.TextUtils;

import androidx.core.widget.III1I1lllI;

import app.ads.loader2.ListItem2;
import app.ads.loader2.ThemeTree;

import util.strings.text.StringDecoder;

 class SelectionRunnable implements Runnable {
     final  ContentListView host;
     final String query;
         SelectionRunnable(ContentListView host, String query) {
             this.host = host; this.query = query;
         }
         public void run() {
            // A null or empty list skips both the loop and the adapter refresh.
            if (host.items != null && host.items.size() > 0) {
                for (ThemeTree tree : host.items) {
                    // Null slots are skipped; a non-null slot that is not a ListItem2 throws
                    // ClassCastException here.
                    ListItem2 start = (ListItem2) tree.getStart();
                    if (start != null) {
                        if (TextUtils.isEmpty(query) || !query.equals(String.valueOf(start.getId()))) {
                            start.setSelected(false);
                        } else {
                            start.setSelected(true);
                        }
                    }
                    ListItem2 middle = (ListItem2) tree.getMiddle();
                    if (middle != null) {
                        if (TextUtils.isEmpty(query) || !query.equals(String.valueOf(middle.getId()))) {
                            middle.setSelected(false);
                        } else {
                            middle.setSelected(true);
                        }
                    }
                    ListItem2 end = (ListItem2) tree.getEnd();
                    if (end != null) {
                        if (TextUtils.isEmpty(query) || !query.equals(String.valueOf(end.getId()))) {
                            end.setSelected(false);
                        } else {
                            end.setSelected(true);
                        }
                    }
                }
                if (host.adapter != null) {
                    // One full refresh after the loop covers every slot whose selection changed.
                    host.adapter.notifyDataSetChanged();
                }
            }
            if (III1I1lllI.IlIIllIlIl(292623625L)) {
                throw new UnsupportedClassVersionError(StringDecoder.decode(new byte[]{}));
            }
        }
    }
