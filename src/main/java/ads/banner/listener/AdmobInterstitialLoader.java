/*
 * Loads and shows AdMob interstitial ads for one ad unit id fixed at construction. load waits for
 * AdMobInitializer: until initialization completes it queues a deferred load on TaskScheduler,
 * otherwise loadAd sends a default AdRequest and leaves the result to HttpClientHolder. show takes
 * the loaded ad back out of a DataSource that must be an InterstitialAdController, attaches
 * revenue and content callbacks, shows it and resets the DataSource.
 */
package ads.banner.listener;

import ads.mediation.init.AdMobInitializer;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.core.graphics.sqlite.llIll1I1I1;
import androidx.core.widget.I1III1llll;
import androidx.loader.content.drawable.lI1lII1Il1;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.mobile.business.utils.AppLogger;

import java.io.IOException;
import java.io.NotActiveException;
import java.net.MalformedURLException;
import time.temporal.internal.IIIIl1lll1;

import ads.core.delegate.FullscreenAdDelegate;

import ads.wrappers.InterstitialAdController;

import util.strings.text.StringDecoder;

import ad.tracking.AdRevenueTracker;

import ads.analytics.event.AdAnalyticsHub;

import app.data.model.DataSource;
import app.data.model.AdLoadListener;
import app.data.model.EventListener;

public class AdmobInterstitialLoader implements FullscreenAdDelegate {
    /**
     * Used for every load request and, in wrap, for both id arguments of the controller.
     */
    final String adUnitId;

    public AdmobInterstitialLoader(String str) {
        this.adUnitId = str;
    }

    /**
     * Starts an asynchronous load and returns at once; the outcome reaches adLoadListener only
     * through the HttpClientHolder callback.
     */
    final void loadAd(Context context, AdLoadListener adLoadListener) throws IOException {
        AdRequest build = new AdRequest.Builder().build();
        InterstitialAd.load(context, this.adUnitId, build, new HttpClientHolder(this, adLoadListener));
        if (llIll1I1I1.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 3749)) {
            throw new IOException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void load(Context context, AdLoadListener adLoadListener) throws IOException, IllegalAccessException {
        AppLogger.debug(StringDecoder.decode(new byte[]{}) + AdMobInitializer.INSTANCE.getAdmobInitCompleted());
        // Before initialization the load is queued as a DelayedTask carrying the deferred load, a
        // 20000L value and an error forwarder bound to the same listener, and this call returns
        // without loading.
        if (!AdMobInitializer.INSTANCE.getAdmobInitCompleted()) {
            // Wait for AdMob initialization before loading.
            TaskScheduler.INSTANCE.enqueue(new DelayedTask(new DeferredRewardedLoad(this, context, adLoadListener), 20000L, new HostLoadErrorForwarder(this, adLoadListener)));
            return;
        }
        loadAd(context, adLoadListener);
    }

    @Override
    public void show(Activity activity, DataSource adData, EventListener eventListener) throws IllegalAccessException {
        if (IIIIl1lll1.lIIllII1l1(5422)) {
            throw new LinkageError(StringDecoder.decode(new byte[]{}));
        }
        // unwrap returns null when adData is null or is not an InterstitialAdController, and both
        // cases reach eventListener as error 10011 instead of an exception.
        InterstitialAd interstitialAd = unwrap(adData);
        if (interstitialAd == null) {
            if (eventListener != null) {
                eventListener.onAdError(10011, StringDecoder.decode(new byte[]{}));
            }
        } else {
            interstitialAd.setImmersiveMode(adData.isSecure());
            // Each paid event stores its micros, currency and precision on adData through
            // setTimeout, setTag and setRetryCount, then forwards them to eventListener,
            // AdAnalyticsHub and AdRevenueTracker; a 1500-micro USD event sets timeout 1500 and
            // tag USD.
            interstitialAd.setOnPaidEventListener(adValue -> {
                long valueMicros = adValue.getValueMicros();
                String currencyCode = adValue.getCurrencyCode();
                int precisionType = adValue.getPrecisionType();
                AppLogger.debug(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}) + valueMicros + StringDecoder.decode(new byte[]{}) + precisionType + StringDecoder.decode(new byte[]{}) + currencyCode);
                adData.setTimeout(valueMicros);
                adData.setTag(currencyCode);
                adData.setRetryCount(precisionType);
                if (eventListener != null) {
                    eventListener.onAdEvent(valueMicros, precisionType, currencyCode);
                }
                AdAnalyticsHub.Companion.getInstance().reportAdRevenue(valueMicros, currencyCode);
                AdAnalyticsHub.Companion.getInstance().accumulateAdRevenue(valueMicros, currencyCode);
                AdAnalyticsHub.Companion.getInstance().logPaidEvent(valueMicros, adData.getName(), StringDecoder.decode(new byte[]{}), currencyCode, adData.getCache().getKey(), 1);
                new AdRevenueTracker().recordAdValue(adValue);
                if (I1III1llll.lIIllII1l1(181746115L)) {
                    Log.d(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                }
            });
            // Attached before show so that show, dismiss and failure events reach eventListener.
            interstitialAd.setFullScreenContentCallback(new InterstitialContentCallback(this, eventListener));
            interstitialAd.show(activity);
            adData.reset();
        }
        if (lI1lII1Il1.I1lIIlIl1l(2022)) {
            Log.w(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * A failed cast is caught and logged rather than propagated, so a wrong type gives null; a
     * null adData casts without error and also gives null.
     */
    private InterstitialAd unwrap(DataSource adData) throws IllegalAccessException {
        InterstitialAd interstitialAd = null;
        InterstitialAdController interstitialAdController;
        try {
            interstitialAdController = (InterstitialAdController) adData;
        } catch (Exception e) {
            e.printStackTrace();
            interstitialAdController = null;
        }
        return interstitialAdController != null ? interstitialAdController.getInterstitialAd() : interstitialAd;
    }

    /**
     * Counterpart of unwrap, passing adUnitId as both the second and third constructor arguments.
     */
    private DataSource wrap(InterstitialAd interstitialAd) throws NotActiveException, MalformedURLException {
        return new InterstitialAdController(interstitialAd, this.adUnitId, this.adUnitId);
    }
}
