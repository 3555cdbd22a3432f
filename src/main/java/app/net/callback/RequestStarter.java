/*
 * Starts a default-policy request through the ThemeDataManager singleton. It calls the listener's
 * onStart first and routes replies through a fresh ResponseCallback.
 */
package app.net.callback;

import android.content.Context;

import app.ads.loader2.ThemeDataManager;

import app.cache.loader2.CachePolicy;

public class RequestStarter {
    private ResponseCallback callback;
    private ResultListener listener;

    public RequestStarter(ResultListener response) {
        listener = response;
    }

    public void start(Context context) {
        // Each start call builds a new callback that replaces the previous one.
        callback = new ResponseCallback(this,CachePolicy.DEFAULT,listener);
        if (listener != null) {
            listener.onStart();
        }
        ThemeDataManager.getInstance().requestDefault(callback, CachePolicy.DEFAULT);
    }
}
