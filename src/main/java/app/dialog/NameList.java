package app.dialog;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import app.prefs.MmkvStore;

/**
 * The packages whose notifications are let through while notification blocking is on (the white list),
 * kept in the key-value store as one comma-separated value.
 */
public class NameList {
    private static final String KEY_ITEMS = "notification_white_list";

    public static List<String> getItems() {
        List<String> items = new ArrayList<>();
        String saved = MmkvStore.getInstance().getString(KEY_ITEMS, "");
        if (!TextUtils.isEmpty(saved)) {
            for (String name : saved.split(",")) {
                if (!TextUtils.isEmpty(name)) {
                    items.add(name);
                }
            }
        }
        return items;
    }
}
