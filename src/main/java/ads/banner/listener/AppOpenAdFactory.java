package ads.banner.listener;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import ads.core.delegate.FullscreenAdDelegate;
import ads.mediation.init.AdMobInitializer;
import ads.wrappers.AppOpenAdWrapper;
import app.data.model.AdLoadListener;
import app.data.model.DataSource;
import app.data.model.EventListener;

/**
 * AdMob app-open ads of one ad unit: loads one (after AdMob has initialised; a load that waits too long
 * fails through {@link LoadErrorForwarder}) and shows a loaded one over an activity.
 */
public class AppOpenAdFactory implements FullscreenAdDelegate {
    final String adUnitId;

    public AppOpenAdFactory(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @Override
    public void load(Context context, AdLoadListener listener) throws IllegalAccessException {
        if (!AdMobInitializer.INSTANCE.getAdmobInitCompleted()) {
            TaskScheduler.INSTANCE.enqueue(new DelayedTask(() -> loadNow(context, listener), 20000L,
                    new LoadErrorForwarder(this, listener)));
            return;
        }
        loadNow(context, listener);
    }

    private void loadNow(Context context, AdLoadListener listener) {
        AppOpenAd.load(context, adUnitId, new AdRequest.Builder().build(), new AppOpenLoadCallback(this, listener));
    }

    /** The loaded ad as the app keeps it. */
    @lombok.SneakyThrows
    DataSource wrap(AppOpenAd ad) {
        return new AppOpenAdWrapper(ad, adUnitId, adUnitId);
    }

    @Override
    public void show(Activity activity, DataSource ad, EventListener listener) {
        AppOpenAd appOpenAd = ad instanceof AppOpenAdWrapper ? ((AppOpenAdWrapper) ad).getAppOpenAd() : null;
        if (appOpenAd == null) {
            if (listener != null) {
                listener.onAdError(10011, "not an AdMob app-open ad");
            }
            return;
        }
        RewardedFullScreenListener callback = new RewardedFullScreenListener();
        callback.listener = listener;
        appOpenAd.setFullScreenContentCallback(callback);
        appOpenAd.show(activity);
        ad.reset();
    }
}
