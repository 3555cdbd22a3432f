package ad.nativeconvert;

import android.view.View;

import com.applovin.mediation.nativeAds.MaxNativeAdView;

import app.data.model.ViewClickListener;

/** Binds a loaded MAX native ad to the ad view it is handed (the native slot's handler). */
class NativeAdClickListener implements ViewClickListener {
    final NativeAdSlot owner;

    NativeAdClickListener(NativeAdSlot owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        if (view instanceof MaxNativeAdView && owner.getNativeAdLoader() != null) {
            owner.getNativeAdLoader().render((MaxNativeAdView) view, owner.ad);
        }
    }
}
