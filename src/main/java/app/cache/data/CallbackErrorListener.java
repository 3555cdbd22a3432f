/*
 * Adapts the network error listener to a RequestFailureCallback, tracing each error and forwarding
 * its message to onFailure.
 */
package app.cache.data;

import app.log2.AppLog;

import util.strings.text.StringDecoder;

import app.net.dispatch.ImageRequestListener;
import app.net.dispatch.RetryException;

class CallbackErrorListener implements ImageRequestListener {

    /**
     * Not final and assigned after construction; while it is null, errors are only logged.
     */
    RequestFailureCallback      callback;

    @Override
    public void onError(RetryException error) {
        AppLog.logTrace(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}) + error.getMessage());
        if(null != callback) {
            callback.onFailure(error.getMessage());
        }
    }
}
