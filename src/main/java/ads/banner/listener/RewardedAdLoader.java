/*
 * Loads and shows rewarded ads for one ad unit id through the Google Mobile Ads RewardedAd API.
 * load first checks whether AdMob initialization has completed. If it has not, load queues a
 * delayed task that retries the load and forwards a failure to the listener on timeout. Otherwise
 * it builds a default AdRequest and starts RewardedAd.load with a callback bound to this loader.
 * show unwraps the cached DataSource back into a RewardedAd, wires revenue, full-screen and reward
 * callbacks to the caller's EventListener and analytics, shows the ad, and then resets the cached
 * source.
 */
package ads.banner.listener;

import ads.mediation.init.AdMobInitializer;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.III1llI11I;
import androidx.appcompat.app.l1IIlII11I;
import androidx.collection.util.core.Il1llII1ll;
import androidx.loader.content.drawable.III111I111;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.mobile.business.utils.AppLogger;

import java.io.NotActiveException;
import java.security.KeyStoreException;

import loader.api.source.RewardedLoader;
import ads.wrappers.RewardedAdWrapper;

import util.strings.text.StringDecoder;

import ad.tracking.AdRevenueTracker;

import ads.analytics.event.AdAnalyticsHub;

import app.data.model.DataSource;
import app.data.model.AdLoadListener;
import app.data.model.EventListener;

public class RewardedAdLoader implements RewardedLoader {

    /**
     * Used for the load request and also as both string arguments of RewardedAdWrapper.
     */
    final String adUnitId;

    public RewardedAdLoader(final String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @Override
    public void load(final Context context, final AdLoadListener listener) throws ClassNotFoundException, IllegalAccessException {
        if (Il1llII1ll.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 8790)) {
            throw new UnsatisfiedLinkError(StringDecoder.decode(new byte[]{}));
        }

        AppLogger.log(StringDecoder.decode(new byte[]{})
                + AdMobInitializer.INSTANCE.getAdmobInitCompleted());

        if (!AdMobInitializer.INSTANCE.getAdmobInitCompleted()) {
            // Defer until AdMob init completes; forward a failure if it does not finish within the timeout.
            TaskScheduler.INSTANCE.enqueue(new DelayedTask(new InitDeferredLoad(this, context, listener), 20000L, new RewardedLoadFailureForwarder(this, listener)));
            return;
        }
        // Reached only when init has completed, so the load request starts at once.
        loadRewardedAd(context, listener);
    }




    /**
     * The result arrives asynchronously through RewardedLoadCallback, which receives this loader
     * and the listener.
     */
    final void loadRewardedAd(Context context, final AdLoadListener listener) throws ClassNotFoundException {
        AdRequest rewardedRequest = new AdRequest.Builder().build();

        RewardedAd.load(context, adUnitId, rewardedRequest, new RewardedLoadCallback(this, listener));
        if (III1llI11I.llIlIIlIII(227030369L)) {
            throw new ClassNotFoundException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Returns null instead of throwing when the source is null or not a RewardedAdWrapper. The
     * ClassCastException from a wrong type is caught and printed, and a null source casts without
     * error and also yields null.
     */
    private RewardedAd unwrap(final DataSource cachedAdSource) {
        RewardedAdWrapper cachedRewardedAdSource = null;
        try {
            cachedRewardedAdSource = (RewardedAdWrapper) cachedAdSource;
        } catch (final Exception e) {
            e.printStackTrace();
        }
        RewardedAd rewardedAd = null;
        if (cachedRewardedAdSource != null) {
            rewardedAd = cachedRewardedAdSource.getRewardedAd();
        }
        return rewardedAd;
    }

    private DataSource wrap(RewardedAd ad) throws NotActiveException {
        return new RewardedAdWrapper(ad, adUnitId, adUnitId);
    }

    @Override
    public void show(final Activity activity, final DataSource cachedAdSource, final EventListener adShowingListener) throws KeyStoreException {
        if (III111I111.IlIIllIlIl(197899056L)) {
            throw new KeyStoreException(StringDecoder.decode(new byte[]{}));
        }
        final RewardedAd rewardedAd = unwrap(cachedAdSource);
        // A null ad means there is nothing to show: the listener gets error 10011, and no
        // callbacks are installed.
        if (rewardedAd == null) {
            if (adShowingListener != null) adShowingListener.onAdError(10011, StringDecoder.decode(new byte[]{}));
            return;
        }
        // Immersive mode follows the cached source's isSecure flag.
        rewardedAd.setImmersiveMode(cachedAdSource.isSecure());
        rewardedAd.setOnPaidEventListener(adValue -> {
            long valueMicros = adValue.getValueMicros();
            String currencyCode = adValue.getCurrencyCode();
            int precisionType = adValue.getPrecisionType();
            AppLogger.logWithTag(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}) + valueMicros
                    + StringDecoder.decode(new byte[]{}) + precisionType
                    + StringDecoder.decode(new byte[]{}) + currencyCode);

            // The paid value is stored back on the cached source through its setTimeout, setTag
            // and setRetryCount setters. For example, valueMicros 1500000 with currency "USD"
            // stores 1500000 and "USD", where 1500000 micros is 1.5 units of the currency.
            cachedAdSource.setTimeout(valueMicros);
            cachedAdSource.setTag(currencyCode);
            cachedAdSource.setRetryCount(precisionType);
            if (adShowingListener != null)
                adShowingListener.onAdEvent(valueMicros, precisionType, currencyCode);

            // The same micros and currency go to three analytics calls; the last also gets the
            // source's name, its cache key and a count of 1.
            AdAnalyticsHub.Companion.getInstance().trackRevenue(valueMicros, currencyCode);
            AdAnalyticsHub.Companion.getInstance().trackPaidValue(valueMicros, currencyCode);

            AdAnalyticsHub.Companion.getInstance().trackAdRevenue(valueMicros, cachedAdSource.getName(), StringDecoder.decode(new byte[]{}), currencyCode, cachedAdSource.getCache().getKey(), 1);

            final AdRevenueTracker adRevenueTracker = new AdRevenueTracker();
            adRevenueTracker.recordAdValue(adValue);
        });


        // Full-screen events such as dismissal and show failure go through FullScreenAdapter,
        // which receives this loader and the caller's listener.
        rewardedAd.setFullScreenContentCallback(new FullScreenAdapter(this, adShowingListener));
        rewardedAd.show(activity, rewardItem -> {
                    try {
                        if (l1IIlII11I.lIIllII1l1(StringDecoder.decode(new byte[]{}), 4262)) {
                            throw new NotActiveException(StringDecoder.decode(new byte[]{}));
                        }
                        // The reward's amount and type reach the listener through onAdStatus.
                        if (adShowingListener != null)
                            adShowingListener.onAdStatus(rewardItem.getAmount(), rewardItem.getType());
                    } catch (Throwable e) {
                        throw sneakyThrow(e);
                    }
                }
        );
        // Reset runs as soon as show has been requested, not when the ad is dismissed, so the
        // cached source is cleared while the ad may still be on screen.
        cachedAdSource.reset();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast lets checked exceptions escape the reward callback's lambda.
        throw (T) thrown;
    }

}
