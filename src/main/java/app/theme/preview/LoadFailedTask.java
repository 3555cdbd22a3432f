package app.theme.preview;

/** The load failed: the waiting entry hears so (notifyChanged(2, null)). */
class LoadFailedTask implements Runnable {
    final PagerDataListener listener;

    LoadFailedTask(PagerDataListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.loaded = false;
        ExpiringEntry entry = listener.listenerRef != null ? listener.listenerRef.get() : null;
        if (entry != null) {
            entry.isLoading = false;
            entry.notifyChanged(2, null);
        }
    }
}
