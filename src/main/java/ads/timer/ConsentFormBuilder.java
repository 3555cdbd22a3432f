package ads.timer;

/** Builds the ad consent request (ConsentFormManager) with the listener that hears its result. */
public class ConsentFormBuilder {
    private ConsentCallback listener;
    private int timeoutSeconds = ConsentFormManager.DEFAULT_TIMEOUT_SECONDS;

    public ConsentFormBuilder setListener(ConsentCallback listener) {
        this.listener = listener;
        return this;
    }

    public ConsentFormBuilder setTimeoutSeconds(int timeoutSeconds) {
        this.timeoutSeconds = timeoutSeconds;
        return this;
    }

    public ConsentFormManager build() {
        return new ConsentFormManager(listener, timeoutSeconds);
    }
}
