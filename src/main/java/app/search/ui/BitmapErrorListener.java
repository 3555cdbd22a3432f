package app.search.ui;

import android.util.Log;

import app.net.dispatch.ImageRequestListener;
import app.net.dispatch.RetryException;

/** A search engine's logo failed to load: the engine keeps no picture and shows the default one. */
class BitmapErrorListener implements ImageRequestListener {
    final ThemeManager owner;

    BitmapErrorListener(ThemeManager owner) {
        this.owner = owner;
    }

    @Override
    public void onError(RetryException error) {
        Log.w("ThemeManager", "engine logo not loaded", error);
    }
}
