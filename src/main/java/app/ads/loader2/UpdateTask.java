package app.ads.loader2;

import app.cache.loader2.CacheResult;

/** A page of ads came ({@link CallbackDispatcher}): its items join the pending ones, which the screen then shows. */
class UpdateTask implements Runnable {
    final CallbackDispatcher dispatcher;
    final CacheResult result;

    UpdateTask(CallbackDispatcher dispatcher, CacheResult result) {
        this.dispatcher = dispatcher;
        this.result = result;
    }

    @Override
    public void run() {
        if (result != null && result.getItems() != null) {
            dispatcher.adLoader.pendingItems.addAll(result.getItems());
        }
        new ScreenRefresh(dispatcher).run();
    }
}
