package app.ads.loader2;

import java.util.List;

class ListAppendTask implements Runnable {
    final ListLoadCallback loader;
    final List items;

    ListAppendTask(ListLoadCallback loader, List item) {
        this.loader = loader;
        this.items = item;
    }

    @Override
    public void run() {
        if (items != null && items.size() > 0) {
            loader.target.items.addAll(items);
            loader.target.onItemsAdded();
        } else {
            loader.target.onNoItems();
        }
    }
}
