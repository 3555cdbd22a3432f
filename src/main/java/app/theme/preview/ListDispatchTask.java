/*
 * Runnable that later hands its captured list to the loader's onItemsLoaded, always passing false
 * as the flag.
 */
package app.theme.preview;

import java.util.List;

class ListDispatchTask implements Runnable {
    final DataLoader loader;
    final List items;

    ListDispatchTask(DataLoader loader, List items) {
        this.loader = loader;
        this.items = items;
    }

    @Override
    public void run() {
        loader.onItemsLoaded(items, false);
    }
}
