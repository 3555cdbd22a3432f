package ads.banner.listener;

import app.data.model.AdLoadListener;

/**
 * Adapts the ErrorCallback interface to an AdLoadListener for the app-open factory, passing the
 * code and message through unchanged, and doing nothing when the listener is null.
 */
class LoadErrorForwarder implements ErrorCallback {
    final AppOpenAdFactory factory;
    final AdLoadListener listener;

    LoadErrorForwarder(AppOpenAdFactory factory, AdLoadListener listener) {
        this.factory = factory;
        this.listener = listener;
    }

    @Override
    public void onError(final int code, final String message) {
        if (listener != null) listener.onLoadFailed(code, message);
    }
}
