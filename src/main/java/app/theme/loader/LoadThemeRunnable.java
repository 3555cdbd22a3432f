package app.theme.loader;

import android.util.Log;

import app.cache.storage.DiskCache;
import app.cache.loader2.CacheResult;

import util.strings.text.StringDecoder;

/**
 * Run off the main thread when the DIY theme list is not in memory: reads the list {@link ThemeApplyTask} put in the
 * disk cache; when there is none or it has expired, asks the server.
 */
class LoadThemeRunnable implements Runnable {
    final ThemeDiyLoader loader;
    final ResultCallback<CacheResult> callback;
    final LoadMode mode;

    LoadThemeRunnable(ThemeDiyLoader loader, ResultCallback<CacheResult> callback, LoadMode mode) {
        this.loader = loader;
        this.callback = callback;
        this.mode = mode;
    }

    @Override
    public void run() {
        Object cached = null;
        try {
            cached = DiskCache.getInstance().get(StringDecoder.decode(new byte[] {}));
        } catch (Throwable t) {
            Log.w(StringDecoder.decode(new byte[] {}), t);
        }
        if (cached instanceof CacheResult) {
            loader.cachedTheme = (CacheResult) cached;
            if (callback != null) {
                callback.onResult(loader.cachedTheme);
            }
            if (!loader.cachedTheme.isExpired()) {
                return;
            }
        }
        loader.loadTheme(callback, LoadMode.REMOTE);
    }
}
