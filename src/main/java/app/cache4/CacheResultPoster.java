package app.cache4;

import java.util.List;

/**
 * Hands the leaks a {@link CacheLoader} read back to its activity, on the main thread.
 */
class CacheResultPoster implements Runnable {
    final CacheLoader loader;
    final List<LeakRecord> records;

    CacheResultPoster(CacheLoader loader, List<LeakRecord> records) {
        this.loader = loader;
        this.records = records;
    }

    @Override
    public void run() {
        CacheLoader.instances.remove(loader);
        if (loader.listener != null) {
            loader.listener.onLeaksLoaded(records);
        }
    }
}
