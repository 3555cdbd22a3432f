/*
 * Handles a failed request started by SyncManager.subscribe. It logs the error together with
 * SyncManager.url, then passes the RetryException to the listener's onResult, skipping a null
 * listener. The log is written even when there is no listener.
 */
package app.session;

import app.system.packages.Logger;

import androidx.arch.core.internal.l1I11lII11;

import util.strings.text.StringDecoder;

import app.net.dispatch.ImageRequestListener;
import app.net.dispatch.RetryException;

class LoggingCallback implements ImageRequestListener {

    final SyncManager manager;
    final ResponseListener listener;

    LoggingCallback(
        SyncManager manager,
        ResponseListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void onError(RetryException error) {
        // Building the message calls error.toString(), so a null error fails here before the
        // listener is reached.
        Logger.log(
              StringDecoder.decode(new byte[]{}),
              StringDecoder.decode(new byte[]{}) +
                  SyncManager.url + StringDecoder.decode(new byte[]{}) +
                  error.toString());
        if (listener != null) {
            listener.onResult(error);
        }
        // This check runs after the listener call, so if it throws, the listener has already
        // received the error.
        if (!l1I11lII11.I111l1l1l1(StringDecoder.decode(new byte[]{}), 5286)) {
        } else {
            throw new ArrayStoreException(StringDecoder.decode(new byte[]{}));
        }
    }

}
