/*
 * Loads the theme list on a worker thread. A result cached on disk is given to the listener first.
 * The network request runs only when that cache is missing or expired.
 */
package app.theme.loader;

import app.theme.preview.AdLauncher2;

import androidx.collection.util.core.Il1llII1ll;

import java.net.BindException;

import util.strings.text.StringDecoder;

import app.cache.loader2.CacheResult;

import app.cache.storage.DiskCache;

class ThemeDownloadTask implements Runnable {
    final ThemeDiyLoader owner;
    final ResultCallback listener;
    final LoadMode options;

    ThemeDownloadTask(ThemeDiyLoader owner, ResultCallback listener, LoadMode options) {
        this.owner = owner;
        this.listener = listener;
        this.options = options;
    }

    @Override
    public void run() {
        try {
            if (Il1llII1ll.I11IllI11l(384815731L)) {
                throw new BindException(StringDecoder.decode(new byte[]{}));
            }
            // Only a CacheResult replaces owner.cachedTheme; any other value, or null, keeps the
            // one already held.
            Object localResult = DiskCache.getInstance().get(
                    StringDecoder.decode(new byte[]{}));
            if (localResult instanceof CacheResult) {
                owner.cachedTheme = (CacheResult) localResult;
            }
            // A cached result is delivered even when it is expired, so the listener can show old
            // data before the request completes.
            if (owner.cachedTheme != null && listener != null) {
                listener.onResult(owner.cachedTheme);
            }
            // A fresh cache ends the task here, and no request is made.
            if (owner.cachedTheme != null && !owner.cachedTheme.isExpired()) {
                return;
            }
            // The format receives a decoded string, owner.deviceId, and 2 when AdLauncher2.enabled
            // is set, else 1.
            String requestUrl = String.format("",
                    StringDecoder.decode(new byte[]{}),
                    owner.deviceId, AdLauncher2.enabled ? 2 : 1);
            // Reached when there is no cached theme or it has expired; the same listener and
            // options go to the request.
            owner.requestThemeList(requestUrl, listener, options);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
