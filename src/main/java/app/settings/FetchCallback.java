package app.settings;

import com.sys.launcher.utils.MainHandler;

import java.util.List;

import app.ui.reorder.DragItemState;

/** Takes the freshly made cards of a ListLoadTask and applies them on the main thread. */
class FetchCallback implements ListCallback {
    final ListLoadTask owner;

    FetchCallback(ListLoadTask owner) {
        this.owner = owner;
    }

    @Override
    public void onItems(List<DragItemState> items) {
        MainHandler.post(0, new ApplyCachedTask(owner, items));
    }

    @Override
    public void onDone() {
        // the listener hears onDone once the cards are applied (CacheStore.applyCached)
    }
}
