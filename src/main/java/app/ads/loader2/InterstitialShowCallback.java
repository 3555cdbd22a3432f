package app.ads.loader2;

import app.data.model.DataSource;
import app.data.model.EventListener;
import app.settings.prefs.SettingsManager;

import com.king.launcher.FinishCallback;

/**
 * Follows the interstitial that {@link AdManager2} shows: records the time it was shown (under
 * {@link AdManager2#lastShownTimeKey}, which the interval check reads), reports the show and the click, and tells
 * the caller once the ad is closed or could not be shown.
 */
class InterstitialShowCallback implements EventListener {
    final DataSource ad;
    final FinishCallback callback;
    private boolean done;

    InterstitialShowCallback(DataSource ad, FinishCallback callback) {
        this.ad = ad;
        this.callback = callback;
    }

    @Override
    public void onAdShown() {
        SettingsManager.getInstance().markShown(AdManager2.lastShownTimeKey);
        MetricsFacade.emit(ad.getName(), ad.getFlags(), ad.getCache());
    }

    @Override
    public void onAdClicked() {
        MetricsFacade.emitDeferred(ad.getName(), ad.getFlags(), ad.getCache());
    }

    @Override
    public void onAdClosed() {
        finish();
    }

    @Override
    public void onAdError(int code, String message) {
        finish();
    }

    @Override
    public void onAdEvent(long value, int precision, String currency) {
    }

    private void finish() {
        if (done) {
            return;
        }
        done = true;
        if (callback != null) {
            callback.callFinish();
        }
    }
}
