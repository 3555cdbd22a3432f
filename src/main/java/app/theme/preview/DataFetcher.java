package app.theme.preview;

import app.net.dispatch.ImageRequestListener;
import app.net.dispatch.ResultCallback2;

/** Makes the form requests of a data load, each stamped with the time it was made ({@link TimedRequest}). */
class DataFetcher {
    TimedRequest newRequest(int method, String url, ResultCallback2 listener, ImageRequestListener errorListener) {
        return new TimedRequest(this, method, url, listener, errorListener, System.currentTimeMillis());
    }
}
