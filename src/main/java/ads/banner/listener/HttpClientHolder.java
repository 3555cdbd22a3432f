package ads.banner.listener;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import ads.wrappers.InterstitialAdController;
import app.data.model.AdLoadListener;
import lombok.SneakyThrows;

/** Tells the load listener how an AdMob interstitial load ended: the ad wrapped for the app, or the error. */
class HttpClientHolder extends InterstitialAdLoadCallback {
    final AdmobInterstitialLoader loader;
    final AdLoadListener listener;

    HttpClientHolder(AdmobInterstitialLoader loader, AdLoadListener listener) {
        this.loader = loader;
        this.listener = listener;
    }

    @Override
    @SneakyThrows
    public void onAdLoaded(InterstitialAd ad) {
        if (listener != null) {
            listener.onLoaded(new InterstitialAdController(ad, loader.adUnitId, loader.adUnitId));
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        if (listener != null) {
            listener.onLoadFailed(error.getCode(), error.getDomain() + " " + error.getMessage());
        }
    }
}
