package ads.max.mrec;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

import ad.nativeconvert.InterstitialAdSlot;
import ads.analytics.event.AdAnalyticsHub;
import app.data.model.AdLoadListener;
import app.data.model.EventListener;
import lombok.SneakyThrows;

/**
 * Listens to one MAX interstitial: tells the load listener how the load ended (the loaded ad wrapped
 * in an {@link InterstitialAdSlot}) and the show listener of {@link AppLovinInterstitial} what the ad does.
 */
class PermissionUtils2 implements MaxAdListener {
    final AppLovinInterstitial owner;
    final AdLoadListener loadListener;
    final MaxInterstitialAd interstitialAd;

    PermissionUtils2(AppLovinInterstitial owner, AdLoadListener loadListener, MaxInterstitialAd interstitialAd) {
        this.owner = owner;
        this.loadListener = loadListener;
        this.interstitialAd = interstitialAd;
    }

    @Override
    @SneakyThrows
    public void onAdLoaded(MaxAd ad) {
        if (loadListener != null) {
            loadListener.onLoaded(new InterstitialAdSlot(interstitialAd, ad, owner.adUnitId, owner.adUnitId));
        }
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        if (loadListener != null) {
            loadListener.onLoadFailed(error.getCode(), error.getMessage());
        }
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        EventListener listener = owner.listener;
        if (listener != null) {
            listener.onAdShown();
        }
        AdAnalyticsHub.Companion.getInstance().onAdShown();
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        EventListener listener = owner.listener;
        if (listener != null) {
            listener.onAdClosed();
        }
    }

    @Override
    public void onAdClicked(MaxAd ad) {
        EventListener listener = owner.listener;
        if (listener != null) {
            listener.onAdClicked();
        }
        AdAnalyticsHub.Companion.getInstance().onAdClicked();
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        EventListener listener = owner.listener;
        if (listener != null) {
            listener.onAdError(error.getCode(), error.getMessage());
        }
    }
}
