/*
 * Adapts a download result for one ThemeDIYInfo into the caller's ResultCallback, naming a
 * returned theme after that info and reporting a null result as error code 0 with no data.
 */
package app.theme.loader;

import com.lorledex.parser.lib.theme.ThemeDIYInfo;

import app.ads.loader2.CachedTheme;

import app.net.dispatch.ResultCallback2;

class ThemeDownloadCallback implements ResultCallback2<CachedTheme> {
    final ThemeDIYInfo info;
    final ThemeDiyLoader owner;
    final ResultCallback<CachedTheme> callback;

    ThemeDownloadCallback(ThemeDiyLoader loader, ResultCallback<CachedTheme> callback, ThemeDIYInfo info) {
        this.owner = loader;
        this.callback = callback;
        this.info = info;
    }

    @Override
    @lombok.SneakyThrows
    public void onResult(CachedTheme cachedTheme) {
        if (cachedTheme == null) {
            this.callback.onError(0, null);
        } else {
            cachedTheme.resolveName(this.info.getName());
            this.callback.onResult(cachedTheme);
        }
        // Runs after either branch, so the loader's pending entry for this info is removed on
        // success and failure alike; if the forwarded callback throws, this line is not reached.
        this.owner.pendingCallbacks.remove(this.info);
    }
}
