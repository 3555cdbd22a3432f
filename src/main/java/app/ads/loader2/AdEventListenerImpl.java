package app.ads.loader2;

import app.ads.format.AdType;
import app.data.model.DataSource;
import app.data.model.EventListener;

import com.king.launcher.ShowCallback;

/**
 * Follows an interstitial or rewarded ad that {@link AdController} shows: logs its errors and tells the caller's
 * {@link ShowCallback} once the ad is closed, or could not be shown.
 */
class AdEventListenerImpl implements EventListener {
    final AdType type;
    final DataSource ad;
    final boolean interstitial;
    final ShowCallback callback;
    private boolean done;

    AdEventListenerImpl(AdType type, DataSource ad, boolean interstitial, ShowCallback callback) {
        this.type = type;
        this.ad = ad;
        this.interstitial = interstitial;
        this.callback = callback;
    }

    @Override
    public void onAdShown() {
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdClosed() {
        if (done) {
            return;
        }
        done = true;
        if (callback != null) {
            callback.onSuccess();
        }
    }

    @Override
    public void onAdError(int code, String message) {
        AdLogger.logWarning(interstitial, "3_" + code + "_" + message);
        if (done) {
            return;
        }
        done = true;
        if (callback != null) {
            callback.onFailure();
        }
    }

    @Override
    public void onAdEvent(long value, int precision, String currency) {
    }
}
