/*
 * Writes the cache's pending entries to disk while holding the pendingWrites lock throughout, so
 * the writes and the final clear form one step for any code that locks the same map.
 */
package app.image.cache;

import java.io.IOException;

import util.strings.text.StringDecoder;

import app.weather.location.FileUtils2;

class CacheFlushTask implements Runnable {
    final ImageCache cache;

    CacheFlushTask(ImageCache imageCache) {
        cache = imageCache;
    }

    @Override
    public void run() {
        synchronized (cache.pendingWrites) {
            CacheFiles.clearTempDir();
            // Writes each pending entry to disk; stops at the first failure.
            for (String cacheEntry : cache.pendingWrites.keySet()) {
                String disk = cache.pendingWrites.get(cacheEntry);
                try {
                    if (cacheEntry != null) {
                        // A key that contains the decoded marker clears the image directory before
                        // that entry is written.
                        if (cacheEntry.contains(StringDecoder.decode(new byte[]{}))) {
                            CacheFiles.clearImageDir();
                        }
                    }
                    FileUtils2.writeStringToFile(disk, cacheEntry);
                } catch (IOException e) {
                    e.printStackTrace();
                    break;
                }
            }
            // This runs even after a failed write, so entries skipped by the break are dropped,
            // not retried.
            cache.pendingWrites.clear();
        }
    }
}
