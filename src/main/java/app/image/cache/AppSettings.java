/*
 * Error listener that, when a request fails, has the stored ImageCache show its default image
 * using the stored context and options.
 */
package app.image.cache;

import app.prefs.store.ResultHolder;

import android.content.Context;

import app.net.dispatch.ImageRequestListener;
import app.net.dispatch.RetryException;

class AppSettings implements ImageRequestListener {
    Context context;
    ResultHolder options;
    ImageCache displayer;

    @Override
    public void onError(RetryException type) {
        this.displayer.showDefault(this.context, this.options);
    }
}
