package app.bitmap.io;

import app.net.dispatch.ImageRequestListener;
import app.net.dispatch.RetryException;

/** Passes a failed download of {@link ImageLoader#request} to its listener. */
class ErrorListener implements ImageRequestListener {

    final ImageLoader loader;
    final ResponseListener listener;
    final String url;

    ErrorListener(ImageLoader loader, ResponseListener listener, String url) {
        this.loader = loader;
        this.listener = listener;
        this.url = url;
    }

    @Override
    public void onError(RetryException error) {
        if (listener != null) listener.onError(error);
    }
}
