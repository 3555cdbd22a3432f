package ads.banner.listener;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import ads.analytics.event.AdAnalyticsHub;
import app.data.model.EventListener;

/** Passes what a shown AdMob interstitial does on to the show listener. */
class InterstitialContentCallback extends FullScreenContentCallback {
    final AdmobInterstitialLoader owner;
    final EventListener listener;

    InterstitialContentCallback(AdmobInterstitialLoader owner, EventListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        if (listener != null) {
            listener.onAdShown();
        }
        AdAnalyticsHub.Companion.getInstance().trackImpression();
    }

    @Override
    public void onAdClicked() {
        if (listener != null) {
            listener.onAdClicked();
        }
        AdAnalyticsHub.Companion.getInstance().trackClick();
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        if (listener != null) {
            listener.onAdClosed();
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        if (listener != null) {
            listener.onAdError(error.getCode(), error.getDomain() + " " + error.getMessage());
        }
    }
}
