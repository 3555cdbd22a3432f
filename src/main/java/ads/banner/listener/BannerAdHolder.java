package ads.banner.listener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAdView;

import ads.core.loader.AdLoadable;
import ads.wrappers.NativeAdWrapper;
import app.data.model.AdLoadListener;
import app.data.model.DataSource;
import app.data.model.EventListener;
import lombok.SneakyThrows;
import ui.host.ViewHost;

/**
 * AdMob native ads of one ad unit: loads an ad ({@link NativeAdLoadListener} fills the wrapper,
 * {@link BannerAdListener} reports failure and what the ad does) and makes the view of a loaded one
 * from the host's layout.
 */
public class BannerAdHolder implements AdLoadable {
    final String adUnitId;

    public BannerAdHolder(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @Override
    public void loadAd(Context context, AdLoadListener listener) {
        NativeAdWrapper wrapper = new NativeAdWrapper(adUnitId, adUnitId);
        AdLoader loader = new AdLoader.Builder(context, adUnitId)
                .forNativeAd(new NativeAdLoadListener(this, listener, wrapper))
                .withAdListener(new BannerAdListener(this, listener, wrapper))
                .build();
        loader.loadAd(new AdRequest.Builder().build());
    }

    @Override
    @SneakyThrows
    public View createAdView(Context context, DataSource ad, ViewHost host, EventListener listener) {
        if (!(ad instanceof NativeAdWrapper)) {
            if (listener != null) {
                listener.onAdError(10011, "not an AdMob native ad");
            }
            return null;
        }
        NativeAdWrapper wrapper = (NativeAdWrapper) ad;
        wrapper.setLoadState(listener);
        int layoutId = host.getCode();
        if (layoutId == 0) {
            return null;
        }
        NativeAdView adView = new NativeAdView(context);
        LayoutInflater.from(context).inflate(layoutId, adView, true);
        wrapper.getClickListener().onClick(adView);
        host.attach(adView);
        return adView;
    }
}
