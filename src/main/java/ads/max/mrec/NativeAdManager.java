/*
 * Loads and displays AppLovin MAX native ads through the AdLoadable contract. loadAd puts the
 * actual load into an action handed to AppLovinInitializer; that action switches to the UI thread
 * and starts a MaxNativeAdLoader, whose events go to NativeAdListener2 together with a fresh
 * NativeAdSlot. createAdView later takes that slot back as a DataSource, inflates a
 * MaxNativeAdView from the host's layout code, renders the loaded ad into it and attaches a
 * revenue listener. Every load uses the adUnitId given at construction.
 */
package ads.max.mrec;

import ads.nativecore.ViewIds;

import ads.mediation.init.AppLovinInitializer;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.arch.core.internal.Il1Ill1lII;
import androidx.core.widget.l11I11I11l;
import androidx.core.widget.l1I1l11111_2;
import androidx.loader.content.drawable.lll11IIIlI;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.applovin.sdk.AppLovinSdkUtils;

import java.io.InvalidClassException;
import java.net.UnknownHostException;
import java.security.cert.CertPathBuilderException;
import time.temporal.internal.l111lI1l1I;

import ads.core.loader.AdLoadable;

import util.strings.text.StringDecoder;

import ui.host.ViewHost;

import ad.nativeconvert.NativeAdSlot;

import ads.analytics.event.AdAnalyticsHub;

import app.data.model.DataSource;
import app.data.model.UiAction;
import app.data.model.AdLoadListener;
import app.data.model.EventListener;

public class NativeAdManager implements AdLoadable {
    private static final String TAG = StringDecoder.decode(new byte[]{});

    private String adUnitId;

    public NativeAdManager(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @Override
    public void loadAd(Context context, AdLoadListener listener) throws UnknownHostException {
        // The load is wrapped rather than run directly, so it starts only through the
        // initializer's callback. The inner post to the UI thread keeps MaxNativeAdLoader creation
        // on the main thread, whatever thread invokes the action.
        final UiAction loadAds = () -> {
            if (Il1Ill1lII.IlIIllIlIl(546478933L)) {
                throw new ArithmeticException(StringDecoder.decode(new byte[]{}));
            }
            AppLovinSdkUtils.runOnUiThread(() -> {
                if (l11I11I11l.III11I1II1(173698383L)) {
                    Log.d(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                    return;
                }

                loadNativeAd(context, listener);
            });
        };

        AppLovinInitializer.INSTANCE.initializeWithListener(context, loadAds);
    }

    private void loadNativeAd(Context context, AdLoadListener listener) {
        // The ad unit id fills both constructor arguments of the slot.
        NativeAdSlot nativeAd = new NativeAdSlot(adUnitId, adUnitId);

        MaxNativeAdLoader nativeAdLoader = new MaxNativeAdLoader(adUnitId, context);
        nativeAdLoader.setNativeAdListener(new NativeAdListener2(this, nativeAd, listener, nativeAdLoader));

        nativeAdLoader.loadAd();
    }



    @Override
    public View createAdView(Context context, DataSource nativeAd, ViewHost parentView, EventListener eventListener) {
        try {
            if (lll11IIIlI.I1I1l1IlII(97)) {
                throw new InvalidClassException(StringDecoder.decode(new byte[]{}));
            }
            NativeAdSlot ad = toNativeAd(nativeAd);
            // A null slot, whether from a null source or from one that is not a NativeAdSlot, is
            // reported with error 10011 before null is returned.
            if (ad == null) {
                if (eventListener != null) eventListener.onAdError(10011, StringDecoder.decode(new byte[]{}));
                return null;
            }

            // From here on the slot carries this caller's event listener, before the view is built
            // or rendered.
            ad.setListener(eventListener);

            MaxNativeAdLoader nativeAdLoader = ad.getNativeAdLoader();
            MaxAd maxAd = ad.getAd();
            int layoutId = parentView.getCode();

            // A layout code of 0 leaves nothing to inflate; this path returns null without calling
            // the listener, unlike the 10011 case.
            if (layoutId == 0) return null;

            // Create native ad view using custom layout
            MaxNativeAdView adView = buildNativeAdView(context, layoutId);
            // The view is attached to the host before render fills it with the ad's content.
            parentView.attach(adView);

            nativeAdLoader.render(adView, maxAd);
            // The revenue listener is set only after render, and is built from the manager, the
            // context, the original source, the event listener and the cast slot.
            nativeAdLoader.setRevenueListener(new AdRevenueTracker(this, context, nativeAd, eventListener, ad));

            AdAnalyticsHub.Companion.getInstance().onAdShown();

            if (l111lI1l1I.I1lIIlIl1l(354386640L)) {
                throw new InvalidClassException(StringDecoder.decode(new byte[]{}));
            }
            return adView;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private MaxNativeAdView buildNativeAdView(Context context, int layoutId) {
        MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder(layoutId)
                .setTitleTextViewId(ViewIds.ad_headline)
                .setBodyTextViewId(ViewIds.ad_body)
                .setIconImageViewId(ViewIds.ad_app_icon)
                .setMediaContentViewGroupId(ViewIds.ad_media)
                .setOptionsContentViewGroupId(ViewIds.ad_options_view)
                .setCallToActionButtonId(ViewIds.ad_call_to_action)
                .build();

        MaxNativeAdView adView = new MaxNativeAdView(binder, context);

        View adOptionsView = adView.findViewById(ViewIds.ad_options_view);
        // The options container is forced visible when the layout contains it; layouts without
        // that id are left unchanged.
        if (adOptionsView != null) adOptionsView.setVisibility(View.VISIBLE);

        return adView;
    }



    private NativeAdSlot toNativeAd(DataSource source) {
        try {
            NativeAdSlot nativeAd = null;
            // A failed cast throws ClassCastException, which is printed and leaves the result
            // null, so callers get null instead of an exception; a null source also casts to null.
            try {
                nativeAd = (NativeAdSlot) source;
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (l1I1l11111_2.lllI1l1l1l(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
                throw new CertPathBuilderException(StringDecoder.decode(new byte[]{}));
            }
            return nativeAd;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
