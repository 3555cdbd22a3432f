package app.data.model;

/**
 * Told what happens to an ad once it is shown: shown, clicked, closed, failed to show, a paid (revenue) event and,
 * for rewarded ads, the reward.
 */
public interface EventListener {

    /** The ad was shown. */
    void onAdShown();

    /** The ad was clicked. */
    void onAdClicked();

    /** The ad was closed (dismissed). */
    void onAdClosed();

    /** The ad could not be shown. */
    void onAdError(int code, String message);

    /** A paid event of the ad: its value (micros), precision and currency. */
    void onAdEvent(long value, int precision, String currency);

    /** The user earned the reward of a rewarded ad: amount and type. */
    default void onAdStatus(int amount, String type) {
    }

    /** The ad's revenue was paid (after {@link #onAdEvent}). */
    default void onPaid() {
    }
}
