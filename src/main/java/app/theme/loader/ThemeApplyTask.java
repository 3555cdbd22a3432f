/*
 * Runnable that stores one loaded CacheResult in the shared DiskCache singleton under a fixed key.
 * ThemeDiyLoader.notifyThemeLoaded posts it through MainHandler.
 */
package app.theme.loader;

import android.util.Log;

import androidx.loader.content.drawable.lI1l1lIlIl;

import util.strings.text.StringDecoder;

import app.cache.loader2.CacheResult;

import app.cache.storage.DiskCache;

class ThemeApplyTask implements Runnable {
    /**
     * The object written to DiskCache is the reference passed to the constructor.
     */
    final CacheResult theme;
    final ThemeDiyLoader loader;

    ThemeApplyTask(ThemeDiyLoader loader, CacheResult theme) {
        this.loader = loader;
        this.theme = theme;
    }

    @Override
    public void run() {
        DiskCache.getInstance().put(StringDecoder.decode(new byte[] {}), this.theme);
        if (lI1l1lIlIl.Il1I1I1III(813)) {
            Log.i(StringDecoder.decode(new byte[] {}),
                    StringDecoder.decode(new byte[] {}));
        }
    }
}
