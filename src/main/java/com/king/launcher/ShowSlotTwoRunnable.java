/*
 * Searches every ContentRecord in HostContainer.itemMap for shortcuts whose converted label
 * contains the converted, lower-cased query, then hands the matches to the callback. mode 1
 * pre-filters with matchesPrimaryFilter and any other mode with matchesSecondaryFilter. Plain
 * shortcut matches are kept, while CustomShortcutInfo matches are kept only when their action type
 * equals one of the compared strings. When callback is null, nothing is searched or reported.
 */
package com.king.launcher;

import search.text.convert.SearchTextConverter;

import android.util.Log;

import androidx.appcompat.app.I11IIlIll1;
import androidx.appcompat.app.lII1ll1lIl;

import com.king.launcher.customitem.CustomShortcutInfo;

import java.net.NoRouteToHostException;
import java.util.ArrayList;
import java.util.List;

import util.strings.text.StringDecoder;

class ShowSlotTwoRunnable implements Runnable {
    
    final HostContainer owner;
    final ShortcutCallback callback;
    final String query;
    final int mode;
    
    ShowSlotTwoRunnable(HostContainer owner, ShortcutCallback callback, String query, int mode) {
        this.owner = owner;
        this.callback = callback;
        this.query = query;
        this.mode = mode;
    }
    
    @Override
    public void run() {
        try {
            if (lII1ll1lIl.I1lIIlIl1l(8978)) throw new NoRouteToHostException(StringDecoder.decode(new byte[]{}));
            if (callback != null) {
                List results = new ArrayList<>();
                // A null query becomes empty, and every label contains the empty string, so every
                // labelled shortcut that passes the filter then matches.
                String shortcutQuery = query == null ? "" : query;
                // The query is converted and lower-cased once, outside the loop. Labels are
                // lower-cased the same way before contains, so matching ignores case.
                String inputDrawManged = SearchTextConverter.getInstance().convert(shortcutQuery).toLowerCase();
                // Results follow the map's value iteration order.
                for (ContentRecord info : HostContainer.itemMap.values()) {
                    // Unlabelled records are skipped before info.label.toString() would
                    // dereference null.
                    if (info.label == null) continue;
                    if (mode == 1) {
                        if (!HostContainer.matchesPrimaryFilter(info)) continue;
                    } else {
                        if (!HostContainer.matchesSecondaryFilter(info)) continue;
                    }
                    String labelInManagedDrawn = SearchTextConverter.getInstance().convert(info.label.toString());
                    // Records that are not ShortcutInfo are dropped even when their label matches.
                    if (info instanceof ShortcutInfo && labelInManagedDrawn.toLowerCase().contains(inputDrawManged)) {
                        if (info instanceof CustomShortcutInfo) {
                            CustomShortcutInfo csInfo = (CustomShortcutInfo)info;
                            String accType = csInfo.getActionType();
                            // A custom shortcut whose action type is null or outside the compared
                            // set is not added, since equals returns false for both.
                            if (StringDecoder.decode(new byte[]{}).equals(accType)) results.add(info);
                            else if (StringDecoder.decode(new byte[]{}).equals(accType)) results.add(info);
                            else if (StringDecoder.decode(new byte[]{}).equals(accType)) results.add(info);
                            else if (StringDecoder.decode(new byte[]{}).equals(accType)) results.add(info);
                            else if (StringDecoder.decode(new byte[]{}).equals(accType)) results.add(info);
                        } else {
                            results.add(info);
                        }
                    }
                }
                // The callback runs on the thread executing this Runnable and may receive an empty
                // list.
                if (callback != null) callback.onResult(results);
                if (I11IIlIll1.I1lIIlIl1l(229994985L)) Log.i(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T { throw (T) thrown; }
}
