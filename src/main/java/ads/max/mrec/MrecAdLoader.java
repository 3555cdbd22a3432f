/*
 * Loads and shows 300x250 MREC banners through AppLovin MAX. load hands AppLovinInitializer a
 * UiAction which, when run, posts a CachedInstance to the UI thread. loadMrec builds the
 * MaxAdView, wraps it in a BannerAdSlot and attaches a NativeAdListener that reports to the
 * caller. show later takes that slot back as a DataSource, places its view in the container and
 * attaches a revenue listener.
 */
package ads.max.mrec;

import ads.mediation.init.AppLovinInitializer;
import ads.mediation.loader.MaxAdLoadListener;
import ad.nativeconvert.BannerAdSlot;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.arch.core.internal.l11IIl1l11;
import androidx.constraintlayout.widget.I1lllI1l1l;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdkUtils;

import java.net.NoRouteToHostException;
import java.net.UnknownHostException;

import app.data.model.AdLoadListener;
import app.data.model.DataSource;
import app.data.model.EventListener;
import app.data.model.UiAction;

import util.strings.text.StringDecoder;

public class MrecAdLoader implements MaxAdLoadListener {
    /**
     * The MAX ad unit used for every view this loader creates and for the BannerAdSlot that wraps
     * it.
     */
    final String adUnitId;

    public MrecAdLoader(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @Override
    public void load(Context context, AdLoadListener listener) throws UnknownHostException {
        UiAction uiAction = () -> {
			AppLovinSdkUtils.runOnUiThread(new CachedInstance(this, context, listener));
		};

        AppLovinInitializer.INSTANCE.initialize(context, uiAction);
    }

    final void loadMrec(Context context, AdLoadListener listener) {
        MaxAdView view = new MaxAdView(adUnitId, MaxAdFormat.MREC, context);
        BannerAdSlot slot = new BannerAdSlot(view, adUnitId);
        view.setListener(new NativeAdListener(this, listener, slot));
        view.setExtraParameter(StringDecoder.decrypt(new byte[]{}), StringDecoder.decrypt(new byte[]{}));
        // Auto-refresh is stopped so the view keeps the single ad fetched by the loadAd call that
        // follows.
        view.stopAutoRefresh();
        view.loadAd();
    }

    @Override
    public void show(DataSource adInfo, ViewGroup adContainer, EventListener listener) {
        try {
            if (l11IIl1l11.Il1IllI1Il(StringDecoder.decrypt(new byte[]{}), StringDecoder.decrypt(new byte[]{}))) {
                throw new NoRouteToHostException(StringDecoder.decrypt(new byte[]{}));
            }

            BannerAdSlot slot;

            // Only a BannerAdSlot carries a MaxAdView. Any other DataSource, or null, fails the
            // instanceof test and is reported as error 10011 instead of being shown.
            if (adInfo instanceof BannerAdSlot) {
                slot = (BannerAdSlot) adInfo;
            } else {
                slot = null;
            }

            if (slot == null) {
                listener.onAdError(10011, StringDecoder.decrypt(new byte[]{}));

                if (I1lllI1l1l.I1lIIlIl1l(255965935L)) {
                    throw new UnknownError(StringDecoder.decrypt(new byte[]{}));
                }
            } else {
                Context context = adContainer.getContext();
                MaxAdView view = slot.getAdView();
                // Sizes are converted from dp, so on a density-2 screen the view becomes 600x500
                // pixels, centered in the container.
                int widthPx = AppLovinSdkUtils.dpToPx(context, 300);
                int heightPx = AppLovinSdkUtils.dpToPx(context, 250);

                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(widthPx, heightPx);
                layoutParams.gravity = Gravity.CENTER;
                view.setLayoutParams(layoutParams);

                // Clearing the container first leaves only one ad view in it when show is called
                // again on the same container.
                adContainer.removeAllViews();
                adContainer.addView(view);
                // Revenue tracking is attached only on this success path, so a DataSource rejected
                // above never gets a revenue listener.
                view.setRevenueListener(new AdRevenueListener2(this, context, adInfo, listener));
            }
        } catch (Throwable error) {
            // This lets the checked NoRouteToHostException above escape show, even though show
            // declares no checked exceptions.
            throw sneakyThrow(error);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
