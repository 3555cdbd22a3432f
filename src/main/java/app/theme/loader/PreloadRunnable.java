/*
 * Defers one record-store operation: run() passes the captured context and cached theme to the
 * RecordStore singleton's deleteWrapper.
 */
package app.theme.loader;

import android.content.Context;

import app.ads.loader2.CachedTheme;
import app.ads.loader2.RecordStore;

class PreloadRunnable implements Runnable {
    final CachedTheme request;

    final Context context;

    final ThemeDiyLoader owner;

    PreloadRunnable(ThemeDiyLoader loader, Context context, CachedTheme request) {
        this.owner = loader;
        this.context = context;
        this.request = request;
    }

    @Override
    public void run() {
        RecordStore.getInstance().deleteWrapper(this.context, this.request);
    }
}
