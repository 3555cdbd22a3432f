/*
 * Callback contract for ad events, where T is the reward type passed to onRewarded and V the error
 * type passed to onFailed.
 */
package app.ads.rewarded;

public interface AdEventListener<T, V> {
    void onLoaded();

    void onFailed(V error);

    void onDismissed();

    void onRewarded(T reward);

    void onImpression();
}
