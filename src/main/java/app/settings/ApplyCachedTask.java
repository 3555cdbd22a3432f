package app.settings;

import java.util.List;

import app.ui.reorder.DragItemState;

/** Hands the loaded cards to CacheStore on the main thread. */
class ApplyCachedTask implements Runnable {
    final ListLoadTask owner;
    final List<DragItemState> items;

    ApplyCachedTask(ListLoadTask owner, List<DragItemState> items) {
        this.owner = owner;
        this.items = items;
    }

    @Override
    public void run() {
        CacheStore.applyCached(owner.context, items);
    }
}
