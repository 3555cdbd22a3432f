package ads.banner.listener;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import ads.wrappers.RewardedAdWrapper;
import app.data.model.AdLoadListener;
import lombok.SneakyThrows;

/** Tells the load listener how an AdMob rewarded load ended: the ad wrapped for the app, or the error. */
class RewardedLoadCallback extends RewardedAdLoadCallback {
    final RewardedAdLoader loader;
    final AdLoadListener listener;

    RewardedLoadCallback(RewardedAdLoader loader, AdLoadListener listener) {
        this.loader = loader;
        this.listener = listener;
    }

    @Override
    @SneakyThrows
    public void onAdLoaded(RewardedAd ad) {
        if (listener != null) {
            listener.onLoaded(new RewardedAdWrapper(ad, loader.adUnitId, loader.adUnitId));
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        if (listener != null) {
            listener.onLoadFailed(error.getCode(), error.getDomain() + " " + error.getMessage());
        }
    }
}
