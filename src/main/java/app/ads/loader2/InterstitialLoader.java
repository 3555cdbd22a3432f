package app.ads.loader2;

import android.app.Activity;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The interstitial shown when a theme detail screen opens ({@link ThemeApplyActivity}). It keeps the
 * screen's callback, whether the ad was shown and whether the user already pressed "set theme" (then no
 * ad is put in front). The ad SDKs are offline stand-ins, so a request ends as "not shown".
 */
public class InterstitialLoader {
    /** Told when the interstitial is over: shown or not. */
    public interface ResultCallback {
        void onResult(boolean shown);
    }

    private static final Lazy<InterstitialLoader> INSTANCE = LazyKt.lazy(InterstitialLoader::new);

    private ResultCallback callback;
    private boolean adShown;
    private boolean themeSetClicked;
    private Activity activity;

    public static Lazy<InterstitialLoader> getInstanceLazy() {
        return INSTANCE;
    }

    public static InterstitialLoader getInstance() {
        return INSTANCE.getValue();
    }

    /** Requests the interstitial for the activity; the callback hears how it ended. */
    public void showAd(Activity activity, ResultCallback callback) {
        this.activity = activity;
        this.callback = callback;
        this.adShown = false;
        this.themeSetClicked = false;
        // No ad network answers (offline stand-ins): the request ends here, with nothing shown.
        finish(false);
    }

    /** The user pressed "set theme": an ad that loads now is not shown. */
    public void markThemeSetClicked() {
        themeSetClicked = true;
    }

    private void finish(boolean shown) {
        ResultCallback current = callback;
        callback = null;
        activity = null;
        if (current != null) {
            current.onResult(shown);
        }
    }
}
