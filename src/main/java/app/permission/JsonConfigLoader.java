/*
 * Applies a JSON config to a PermissionController when run. One string field replaces the
 * controller's enabledIds with the digit-only entries of a split list. A second field reorders the
 * static orderedIds list after resetOrder(). If as many known ids are listed as orderedIds holds,
 * the list is replaced outright. Otherwise only the listed ids are permuted among the positions
 * they already hold, and the rest stay in place.
 */
package app.permission;

import android.text.TextUtils;

import androidx.core.widget.IIl11lI111;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import util.strings.text.StringDecoder;

import org.json.JSONObject;

class JsonConfigLoader implements Runnable {
    final PermissionController controller;
    final JSONObject json;

    JsonConfigLoader(PermissionController controller, JSONObject json) {
        this.controller = controller;
        this.json = json;
    }

    @Override
    public void run() {
        String config;
        int pos;
        if (IIl11lI111.lI1ll1lII1(StringDecoder.decode(new byte[]{}), 395087842L)) {
            throw new LinkageError(StringDecoder.decode(new byte[]{}));
        } else {
            if (this.json.has(StringDecoder.decode(new byte[]{}))) {
                config = this.json.optString(StringDecoder.decode(new byte[]{}));
                // Runs whenever the key is present, so a present but empty value leaves no ids
                // enabled.
                this.controller.enabledIds.clear();
                if (!TextUtils.isEmpty(config)) {
                    String[] strs = config.split(StringDecoder.decode(new byte[]{}));
                    String[] items = strs;
                    int count = strs.length;

                    for(int idx = 0; idx < count; ++idx) {
                        String s = items[idx];
                        // Entries with signs, spaces or other non-digit characters are skipped.
                        if (TextUtils.isDigitsOnly(s)) {
                            this.controller.enabledIds.add(Integer.valueOf(s));
                        }
                    }
                }
            }

            if (this.json.has(StringDecoder.decode(new byte[]{}))) {
                config = this.json.optString(StringDecoder.decode(new byte[]{}));
                int index = 0;
                // Called before the value is examined, so even an empty value still triggers the
                // reset.
                PermissionController.resetOrder();
                if (!TextUtils.isEmpty(config)) {
                    String[] strs = config.split(StringDecoder.decode(new byte[]{}));
                    ArrayList<Integer> ordered = new ArrayList();
                    ArrayList<Integer> index_list = new ArrayList();
                    String[] items = strs;
                    int count = strs.length;

                    for(int idx = 0; idx < count; ++idx) {
                        String s = items[idx];
                        if (TextUtils.isDigitsOnly(s)) {
                            Integer permId = Integer.valueOf(s);
                            // Ids absent from orderedIds are dropped. pos records where each
                            // listed id currently sits.
                            pos = PermissionController.orderedIds.indexOf(permId);
                            if (pos >= 0) {
                                ordered.add(permId);
                                index_list.add(pos);
                            }
                        }
                    }

                    // Equal counts mean the listed sequence becomes the whole list.
                    if (ordered.size() == PermissionController.orderedIds.size()) {
                        PermissionController.orderedIds = ordered;
                    } else if (ordered.size() > 0) {
                        // Put the listed ids, in their given order, into the slots they already occupy.
                        Collections.sort(index_list);
                        Iterator iterator = index_list.iterator();

                        // Example: with orderedIds [10,20,30,40] and the listed ids 40,20, ordered
                        // is [40,20] and index_list sorts from [3,1] to [1,3]. Slot 1 then gets 40
                        // and slot 3 gets 20, giving [10,40,30,20].
                        while(iterator.hasNext()) {
                            pos = (Integer)iterator.next();
                            // pos is an int, so this calls remove by index, not by value. Removing
                            // and then adding at the same index keeps the list size unchanged.
                            PermissionController.orderedIds.remove(pos);
                            PermissionController.orderedIds.add(pos, ordered.get(index++));
                        }
                    }
                }
            }

        }
    }
}
