package app.storage3;

import app.data.model.DataSource;
import app.data.model.EventListener;
import lombok.SneakyThrows;

/**
 * Wraps the caller's listener of an interstitial AdManager shows: records the shown ad's view and a failed show's
 * code with {@link StorageFacade}, then tells the caller's listener (which may be null).
 */
class ShowListenerWrapper implements EventListener {

    private final EventListener listener;
    private final DataSource ad;

    ShowListenerWrapper(EventListener listener, DataSource ad) {
        this.listener = listener;
        this.ad = ad;
    }

    @Override
    public void onAdShown() {
        StorageFacade.putRecord(ad.getName(), ad.getFlags(), ad.getCache());
        if (listener != null) {
            listener.onAdShown();
        }
    }

    @Override
    public void onAdClicked() {
        if (listener != null) {
            listener.onAdClicked();
        }
    }

    @Override
    public void onAdClosed() {
        if (listener != null) {
            listener.onAdClosed();
        }
    }

    @Override
    @SneakyThrows
    public void onAdError(int code, String message) {
        StorageFacade.dispatch(code, false);
        if (listener != null) {
            listener.onAdError(code, message);
        }
    }

    @Override
    public void onAdEvent(long value, int precision, String currency) {
        if (listener != null) {
            listener.onAdEvent(value, precision, currency);
        }
    }

    @Override
    public void onAdStatus(int amount, String type) {
        if (listener != null) {
            listener.onAdStatus(amount, type);
        }
    }

    @Override
    public void onPaid() {
        if (listener != null) {
            listener.onPaid();
        }
    }
}
