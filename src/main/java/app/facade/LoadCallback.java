package app.facade;

import android.app.Activity;

import app.data.model.DataSource;
import app.data.model.SimpleCallback;

/**
 * Receives the promo ad of a {@link PromoView}: a loaded ad becomes the view's result, a failed load ends the
 * wait with none; either way whoever waits on the view's lock ({@link ResultAwaiter}) is woken.
 */
class LoadCallback extends SimpleCallback {
    final PromoView owner;
    final Activity activity;

    LoadCallback(PromoView owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void onLoaded(DataSource source) {
        synchronized (owner.lock) {
            owner.result = source;
            owner.ready = true;
            owner.hasResulted = true;
            owner.lock.notifyAll();
        }
    }

    @Override
    public void onLoadFailed(int errorCode, String message) {
        owner.notifyDone(errorCode, message);
    }
}
