/*
 * Adapts the ErrorCallback interface to an AdLoadListener for the interstitial loader, passing the
 * code and message through unchanged, and doing nothing when the listener is null.
 */
package ads.banner.listener;

import app.data.model.AdLoadListener;

class HostLoadErrorForwarder implements ErrorCallback {
    final AdmobInterstitialLoader host;
    final AdLoadListener listener;

    HostLoadErrorForwarder(AdmobInterstitialLoader host, AdLoadListener listener) {
        this.host = host;
        this.listener = listener;
    }

    @Override
    public void onError(final int code, final String message) {
        if (listener != null) listener.onLoadFailed(code, message);
    }
}
