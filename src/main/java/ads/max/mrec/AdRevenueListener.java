/*
 * Handles a paid-revenue callback from AppLovin MAX: it converts the ad's revenue to micros,
 * copies it with a tag onto the DataSource, and passes it to AdRevenueTracker and three
 * AdAnalyticsHub calls. It then reports it, with the SDK's country code, to the optional
 * EventListener.
 */
package ads.max.mrec;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.sdk.AppLovinSdk;
import com.mobile.business.utils.AppLogger;

import util.strings.text.StringDecoder;

import ad.tracking.AdRevenueTracker;

import ads.analytics.event.AdAnalyticsHub;

import app.data.model.DataSource;
import app.data.model.EventListener;

class AdRevenueListener implements MaxAdRevenueListener {
    final AppLovinInterstitial owner;
    final Activity activity;
    final DataSource nativeAd;
    final EventListener listener;

    AdRevenueListener(AppLovinInterstitial owner, Activity activity, DataSource nativeAd, EventListener listener) {
        this.owner = owner;
        this.activity = activity;
        this.nativeAd = nativeAd;
        this.listener = listener;
    }

    /**
     * Revenue is scaled by 1,000,000 and truncated by the long cast, so a revenue of 0.0025
     * becomes 2500 micros. Every later call receives that integer, not the original double.
     */
    @Override
    public void onAdRevenuePaid(MaxAd ad) {
        // Revenue in micros
        long revenue = (long) (ad.getRevenue() * 1000.0 * 1000.0);

        String countryCode = AppLovinSdk.getInstance(activity.getApplicationContext()).getConfiguration().getCountryCode();
        String tag = StringDecoder.decode(new byte[]{});

        AppLogger.log(StringDecoder.decode(new byte[]{}) + revenue + StringDecoder.decode(new byte[]{}) + countryCode);
        nativeAd.setTimeout(revenue);
        nativeAd.setTag(tag);
        nativeAd.setRetryCount(1);

        AdRevenueTracker tracker = new AdRevenueTracker();
        tracker.recordMaxAdRevenue(ad, tag);

        AdAnalyticsHub.Companion.getInstance().logRevenue(revenue, tag);
        AdAnalyticsHub.Companion.getInstance().trackRevenue(revenue, tag);
        AdAnalyticsHub.Companion.getInstance().trackAdRevenue(revenue, nativeAd.getName(), StringDecoder.decode(new byte[]{}), tag, nativeAd.getCache().getValue(), 2);

        // The listener is optional; when it is present it gets the micros value, the constant 1
        // and the country code read from the SDK configuration above.
        if (listener != null) listener.onAdEvent(revenue, 1, countryCode);
    }
}
