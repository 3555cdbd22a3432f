package app.net.request2;

import android.util.Log;

import app.net.dispatch.ImageRequestListener;
import app.net.dispatch.RetryException;

/** The post of a RequestThread failed; nothing is retried. */
class ErrorListener implements ImageRequestListener {

    final RequestThread owner;

    ErrorListener(RequestThread owner) {
        this.owner = owner;
    }

    @Override
    public void onError(RetryException error) {
        Log.w("RequestThread", "post failed", error);
    }
}
