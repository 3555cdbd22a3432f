/*
 * Runnable that, when run, hands a captured item list to its LoadMoreLayout by calling updateItems
 * with false.
 */
package app.feed.list;

import java.util.List;

class LoadListTask implements Runnable {
    final List items;
    final LoadMoreLayout owner;

    LoadListTask(LoadMoreLayout owner, List items ) {
        this.owner = owner;
        this.items = items;
    }

    @Override
    public void run() {
        owner.updateItems(items, false);
    }
}
