package app.image.cache2;

import java.util.ArrayList;
import java.util.List;

/** A copy of one of the queue store's lists as read at a version of {@link VersionedItemCache} (0: never read). */
class ListSnapshot {

    final IdCollector owner;
    int version;
    final List<String> items = new ArrayList<String>();

    ListSnapshot(IdCollector owner) {
        this.owner = owner;
    }
}
