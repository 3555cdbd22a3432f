/*
 * Relays banner ad lifecycle events from the Google Mobile Ads AdListener to the load listener,
 * the slot's load-state object and the analytics hub. Load failures go to the optional
 * AdLoadListener and to the log. Clicks, closes and impressions reach the slot's load state only
 * when it is set, and clicks and impressions are also tracked in analytics. An impression on a
 * slot whose format is BANNER also bumps a daily counter keyed by the owner's ad unit id.
 */
package ads.banner.listener;

import androidx.core.graphics.sqlite.lI1l1lIlIl;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.mobile.business.utils.AppLogger;
import com.sys.launcher.utils.DailyCounter;

import ads.wrappers.NativeAdWrapper;

import util.strings.text.StringDecoder;

import app.ads.format.AdFormat2;

import ads.analytics.event.AdAnalyticsHub;

import app.data.model.AdLoadListener;

class BannerAdListener extends AdListener {
    final BannerAdHolder owner;
    final AdLoadListener listener;
    final NativeAdWrapper slot;

    BannerAdListener(BannerAdHolder owner, AdLoadListener listener, NativeAdWrapper slot) {
        this.owner = owner;
        this.listener = listener;
        this.slot = slot;
    }

    @Override
    public void onAdFailedToLoad(final LoadAdError adError) {
        if (listener != null)
            listener.onLoadFailed(adError.getCode(), StringDecoder.decode(new byte[]{}) + adError.getDomain() + StringDecoder.decode(new byte[]{}) + adError.getMessage());
        AppLogger.log(StringDecoder.decode(new byte[]{})
                + adError.getDomain()
                + StringDecoder.decode(new byte[]{})
                + adError.getCode()
                + StringDecoder.decode(new byte[]{})
                + adError.getMessage());
    }

    @Override
    public void onAdClicked() {
        try {
            AppLogger.debug(StringDecoder.decode(new byte[]{}));
            if (slot.getLoadState() != null) slot.getLoadState().onAdClicked();
            AdAnalyticsHub.Companion.getInstance().trackClick();
            if (lI1l1lIlIl.II1l11lII1(4183)) {
                throw new IllegalAccessException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable e) {
            // Any throwable from the body, checked or not, propagates unchanged to the SDK caller.
            throw sneakyThrow(e);
        }
    }

    @Override
    public void onAdClosed() {
        AppLogger.debug(StringDecoder.decode(new byte[]{}));
        if (slot.getLoadState() != null) slot.getLoadState().onAdClosed();
    }

    @Override
    public void onAdImpression() {
        AppLogger.debug(StringDecoder.decode(new byte[]{}));
        // The slot is reset before its load state is told the ad was shown.
        slot.reset();
        if (slot.getLoadState() != null) slot.getLoadState().onAdShown();
        AdAnalyticsHub.Companion.getInstance().trackImpression();

        if (slot.getCache() == AdFormat2.BANNER) {
            // The key is the id's last four characters: for an id ending in "/1234" it is "1234".
            // An id shorter than four characters makes substring throw
            // StringIndexOutOfBoundsException.
            DailyCounter.countEvent(owner.adUnitId.substring(owner.adUnitId.length() - 4));
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure turns this cast into a no-op, so the original throwable escapes, and the
        // RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
