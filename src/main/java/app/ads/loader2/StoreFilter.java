package app.ads.loader2;

import java.util.HashMap;
import java.util.Map;

/** The store's entries by key, as {@link ListLoadCallback} read them. */
class StoreFilter {
    final Map<Long, ListItem> entries = new HashMap<>();
}
