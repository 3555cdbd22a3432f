/*
 * Error listener attached to each bitmap request that PushManager makes; its onError does nothing
 * with the RetryException it receives.
 */
package app.push.bitmap;

import app.net.dispatch.ImageRequestListener;
import app.net.dispatch.RetryException;

class NoOpCallback implements ImageRequestListener {
    final PushManager manager;

    NoOpCallback(PushManager manager) {
        this.manager = manager;
    }

    @Override
    public void onError(RetryException exception) {

    }
}
