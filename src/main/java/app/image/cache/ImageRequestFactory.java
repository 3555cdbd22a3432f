/*
 * Error listener that reacts to a failed request by queuing a new BitmapRequest for url. Success
 * is routed to ImageLoadCallback and failure to ImageLoadErrorListener, and both are bound to this
 * object.
 */
package app.image.cache;

import app.prefs.store.ResultHolder;

import app.net.image.BitmapRequest;

import app.ads.AdHelper;

import android.content.Context;
import android.graphics.Bitmap;

import app.net.dispatch.ImageRequestListener;
import app.net.dispatch.RetryException;

class ImageRequestFactory implements ImageRequestListener {
    Context context;
    ImageCache displayer;
    ResultHolder options;
    String url;

    @Override
    public void onError(RetryException type) {
        BitmapRequest bitmapRequest = new BitmapRequest(this.url, new ImageLoadCallback(this), 0, 0, Bitmap.Config.ARGB_8888, new ImageLoadErrorListener(this));
        // The request is queued on the manager obtained from the displayer's own context, not from
        // the context field.
        AdHelper.getManager(this.displayer.context).add(bitmapRequest);
    }
}
