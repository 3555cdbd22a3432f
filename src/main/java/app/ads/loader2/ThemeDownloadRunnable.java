/*
 * Runnable holding a CacheResult that, when run, stores it in the DiskCache singleton under a
 * fixed key, so the write can happen off the caller's thread.
 */
package app.ads.loader2;

import app.cache.loader2.CacheResult;
import app.cache.storage.DiskCache;

import util.strings.text.StringDecoder;

class ThemeDownloadRunnable implements Runnable {
    ThemeDownloadRunnable(ThemeDataManager host$0, CacheResult host$1) {
        this.this$0 = host$0;
        this.val$callback = host$1;
    }

    final ThemeDataManager this$0;
    final CacheResult val$callback;

    @Override
    public void run() {
        DiskCache.getInstance().put(StringDecoder.decode(new byte[]{}), this.val$callback);
    }
}
