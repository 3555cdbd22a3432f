package app.ads.loader2;

/** The ad page did not load ({@link CallbackDispatcher}): the screen shows what is pending, or its empty view. */
class IndexedUpdateTask implements Runnable {
    final CallbackDispatcher dispatcher;

    IndexedUpdateTask(CallbackDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void run() {
        new ScreenRefresh(dispatcher).run();
    }
}
