package app.theme.preview;

import java.util.List;

import app.cache.loader2.CacheResult;

/** On the main thread: the page's related list loaded; it is shown. */
class SuccessTask implements Runnable {
    final CallbackDispatcher dispatcher;
    final CacheResult result;

    SuccessTask(CallbackDispatcher dispatcher, CacheResult result) {
        this.dispatcher = dispatcher;
        this.result = result;
    }

    @Override
    public void run() {
        List items = result != null ? result.getItems() : null;
        BitmapSource source = dispatcher.owner;
        if (items == null || items.isEmpty()) {
            new PagerRefreshRunnable(dispatcher).run();
            return;
        }
        source.items.clear();
        source.items.addAll(items);
        source.reloadItems();
    }
}
