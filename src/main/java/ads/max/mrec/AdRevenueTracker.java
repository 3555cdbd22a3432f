/*
 * Converts each paid-revenue callback from an AppLovin MAX ad into integer micro-units and fans
 * that value out. It writes the value onto the shared DataSource, records it with a separate
 * ad.tracking tracker and with three AdAnalyticsHub calls, and tells the optional EventListener.
 * It then resets the NativeAdSlot and fires that slot's onPaid hook. The constructor only stores
 * the collaborators, and all the work happens in onAdRevenuePaid.
 */
package ads.max.mrec;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.sdk.AppLovinSdk;
import com.mobile.business.utils.AppLogger;

import util.strings.text.StringDecoder;



import ad.nativeconvert.NativeAdSlot;

import ads.analytics.event.AdAnalyticsHub;

import app.data.model.DataSource;
import app.data.model.EventListener;

class AdRevenueTracker implements MaxAdRevenueListener {
    final NativeAdManager owner;

    final Context context;

    final DataSource adInfo;

    final EventListener listener;

    final NativeAdSlot adManager;

    AdRevenueTracker(NativeAdManager adManager, Context context, DataSource adInfo, EventListener listener, NativeAdSlot adManager1) {
        this.owner = adManager;
        this.context = context;
        this.adInfo = adInfo;
        this.listener = listener;
        this.adManager = adManager1;
    }

    @Override
    public void onAdRevenuePaid(MaxAd ad) {
        double revenue = ad.getRevenue();
        String adUnitId = StringDecoder.decrypt(new byte[]{});
        // The country code comes from the AppLovin SDK configuration for this context and is
        // passed only to the event listener.
        String countryCode = AppLovinSdk.getInstance(context).getConfiguration().getCountryCode();

        ad.getNetworkName();
        ad.getAdUnitId();
        ad.getFormat();
        ad.getPlacement();
        ad.getNetworkPlacement();

        // Revenue is scaled by one million and truncated, so 0.0025 becomes 2500; every downstream
        // call gets this long, not the raw double.
        long timeout = (long)(revenue * 1000.0 * 1000.0);

        AppLogger.debug(StringDecoder.decrypt(new byte[]{}) + timeout + StringDecoder.decrypt(new byte[]{}) + ad.getNetworkName());
        adInfo.setTimeout(timeout);
        adInfo.setTag(adUnitId);
        adInfo.setRetryCount(1);

        (new ad.tracking.AdRevenueTracker()).recordMaxAdRevenue(ad, adUnitId);
        AdAnalyticsHub.Companion.getInstance().addRevenue(timeout, adUnitId);
        AdAnalyticsHub.Companion.getInstance().recordRevenue(timeout, adUnitId);
        AdAnalyticsHub.Companion.getInstance().reportRevenue(timeout, adInfo.getName(), StringDecoder.decrypt(new byte[]{}), adUnitId, adInfo.getCache().getId(), 2);

        // The listener is optional; when it is null, only the country-coded event is skipped and
        // the rest of the flow still runs.
        if (this.listener != null) {
            this.listener.onAdEvent(timeout, 1, countryCode);
        }

        AppLogger.info(StringDecoder.decrypt(new byte[]{}) + ad.getNetworkName());
        // The slot is reset before its listener's onPaid runs, so that callback sees a slot that
        // is already cleared.
        this.adManager.reset();

        if (this.adManager.getListener() != null) {
            this.adManager.getListener().onPaid();
        }
    }
}
