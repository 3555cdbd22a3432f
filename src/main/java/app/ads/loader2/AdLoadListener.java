package app.ads.loader2;

import android.app.Activity;

import app.data.model.DataSource;

/**
 * Waits for the rewarded ad AdManager asked the tertiary service for: once it comes the 15-second fallback is
 * called off and the ad is shown; when it fails the fallback (an interstitial of the primary service) runs at once.
 */
class AdLoadListener implements app.data.model.AdLoadListener {
    final AdManager owner;
    final Runnable fallback;
    final int adType;
    final Activity activity;

    AdLoadListener(AdManager owner, Runnable fallback, int adType, Activity activity) {
        this.owner = owner;
        this.fallback = fallback;
        this.adType = adType;
        this.activity = activity;
    }

    @Override
    public void onLoaded(DataSource ad) {
        owner.handler.removeCallbacks(fallback);
        if (ad == null) {
            fallback.run();
            return;
        }
        ChannelRouter.postToSlot(false, 1, ad.getName(), ad.getFlags(), ad.getCache());
        owner.showLoadedAd(adType, activity, ad);
    }

    @Override
    public void onLoadFailed(int code, String message) {
        owner.handler.removeCallbacks(fallback);
        AdReporter.log(message);
        fallback.run();
    }
}
