package app.ads.loader2;

import app.data.model.DataSource;
import app.data.model.EventListener;
import app.settings.prefs.SettingsManager;

import com.king.launcher.FinishCallback;

import util.strings.text.StringDecoder;

/**
 * Follows the interstitial that {@link AdActivityLoader} shows over an activity: notes when it was shown (the
 * interval check reads that time), reports the show and the click, and tells the caller once the ad is closed or
 * could not be shown.
 */
class AdListenerImpl implements EventListener {
    final DataSource ad;
    final FinishCallback callback;
    private boolean done;

    AdListenerImpl(DataSource ad, FinishCallback callback) {
        this.ad = ad;
        this.callback = callback;
    }

    @Override
    public void onAdShown() {
        SettingsManager.getInstance().putLong(StringDecoder.decode(new byte[]{}), System.currentTimeMillis());
        TrackerFacade.INSTANCE.emit(ad.getName(), ad.getFlags(), ad.getCache());
    }

    @Override
    public void onAdClicked() {
        TrackerFacade.INSTANCE.emitDeferred(ad.getName(), ad.getFlags(), ad.getCache());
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
