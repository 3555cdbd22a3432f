/*
 * Runnable that appends loaded items to the owner's list and notifies it, or reports that there
 * are no items.
 */
package app.ads.loader2;

import java.util.List;

class ListAppendTask implements Runnable {
    final ListLoaderRunnable loader;
    final List items;

    ListAppendTask(ListLoaderRunnable loader, List item) {
        this.loader = loader;
        this.items = item;
    }

    @Override
    public void run() {
        // The null test comes first, so size() is never called on a null list. An empty list takes
        // the same branch as null.
        if (items != null && items.size() > 0) {
            loader.owner.items.addAll(items);
            loader.owner.onItemsAdded();
        } else {
            loader.owner.onNoItems();
        }
    }
}
