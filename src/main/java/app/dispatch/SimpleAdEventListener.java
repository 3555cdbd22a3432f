package app.dispatch;

import app.data.model.DataSource;
import app.data.model.EventListener;

/**
 * The listener of the entry interstitial (channel 1) when no one waits for its result: it tracks
 * the ad's shows, clicks and paid events as {@link AdEventCallback} does.
 */
public class SimpleAdEventListener implements EventListener {

    private static final int CHANNEL_ENTRY = 1;

    private final AdEventCallback tracker;

    public SimpleAdEventListener(DataSource ad) {
        this.tracker = new AdEventCallback(ad, CHANNEL_ENTRY, null);
    }

    @Override
    public void onAdShown() {
        tracker.onAdShown();
    }

    @Override
    public void onAdClicked() {
        tracker.onAdClicked();
    }

    @Override
    public void onAdClosed() {
        tracker.onAdClosed();
    }

    @Override
    public void onAdError(int code, String message) {
        tracker.onAdError(code, message == null ? "" : message);
    }

    @Override
    public void onAdEvent(long value, int precision, String currency) {
        tracker.onAdEvent(value, precision, currency == null ? "" : currency);
    }
}
