package app.cache.storage;

import java.io.File;

/** Run once in the background when the disk cache is made: deletes cached images older than its maximum age. */
class DiskCacheInitTask implements Runnable {

    final DiskCache cache;

    DiskCacheInitTask(DiskCache cache) {
        this.cache = cache;
    }

    @Override
    public void run() {
        File dir = cache.imgDir;
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        long oldest = System.currentTimeMillis() - cache.maxAgeMillis;
        for (File file : files) {
            if (file.isFile() && file.lastModified() < oldest) {
                file.delete();
            }
        }
    }
}
