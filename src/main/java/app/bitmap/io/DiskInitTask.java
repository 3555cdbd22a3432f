package app.bitmap.io;

/** Reads the disk cache's index off the main thread once the loader has made the cache. */
class DiskInitTask implements Runnable {

    final ImageLoader loader;

    DiskInitTask(ImageLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        loader.diskCache.initialize();
    }
}
