package app.data.model;

/** An {@link EventListener} that does nothing on each event; subclasses override the events they want. */
public abstract class BaseTask implements EventListener {

    @Override
    public void onAdShown() {
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdError(int code, String message) {
    }

    @Override
    public void onAdEvent(long value, int precision, String currency) {
    }
}
