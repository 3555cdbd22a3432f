package app.theme.preview;

import ads.analytics.events.Tracker;
import ads.analytics.events.TrackerKey;

import app.data.model.DataSource;
import app.data.model.EventListener;

/**
 * Events of an ad shown by {@link AdLauncher}: the slot's tracker hears of each, and {@link LogDispatcher} logs shows,
 * clicks and show errors (as {@link AdEventCallback} does for the splash ad through AdCacheRouter).
 */
class AdEventHandler implements EventListener {
    private final TrackerKey slotType;
    private final DataSource adData;

    AdEventHandler(TrackerKey slotType, DataSource adData) {
        this.slotType = slotType;
        this.adData = adData;
    }

    @Override
    public void onAdEvent(long eventType, int code, String message) {
        Tracker.getInstance(slotType).logEvent(adData.getCache().getId(), eventType, code, message, adData.getName(), adData.getFlags());
    }

    @Override
    public void onAdShown() {
        Tracker.getInstance(slotType).sendEvent(adData.getCache().getId(), adData.getName(), adData.getFlags(), adData.getUrl(),
                adData.getMethod(), adData.getContentType(), adData.getCharset(), adData.getUserAgent());
        LogDispatcher.logWithLevel(adData.getName(), adData.getFlags(), adData.getCache());
    }

    @Override
    public void onAdClicked() {
        Tracker.getInstance(slotType).sendOnce(adData.getCache().getId(), adData.getName(), adData.getFlags(), adData.getUrl(),
                adData.getMethod(), adData.getContentType(), adData.getCharset(), adData.getUserAgent());
        LogDispatcher.logWithLevelSafe(adData.getName(), adData.getFlags(), adData.getCache());
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdError(int code, String message) {
        LogDispatcher.logMessage("3_" + code + "_" + message);
    }
}
