/*
 * Receives AppLovin MAX ad-view events for one BannerAdSlot and routes them to two audiences. The
 * AdLoadListener given at load time hears load success or failure, while the EventListener
 * currently stored on the slot hears shown, closed, clicked and display-error events. The slot's
 * listener is looked up on every event rather than held here, so a listener set after loading
 * still receives them. Clicks are also counted in AdAnalyticsHub, and load failures are logged
 * with the owner's ad unit id.
 */
package ads.max.mrec;

import androidx.arch.core.internal.lI1l1lIlIl;
import androidx.constraintlayout.widget.IIll1Illll;
import androidx.core.widget.l1I1l11111_2;
import androidx.core.widget.lII1I1I1ll_2;
import androidx.loader.content.drawable.I1l11IlI11;
import androidx.loader.content.drawable.lI1lII1Il1;
import androidx.loader.content.drawable.lll11IIIlI;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.mobile.business.utils.AppLogger;

import java.io.InterruptedIOException;
import java.io.UnsupportedEncodingException;
import java.security.KeyException;
import java.security.cert.CertPathValidatorException;

import util.strings.text.StringDecoder;

import ad.nativeconvert.BannerAdSlot;

import ads.analytics.event.AdAnalyticsHub;

import app.data.model.AdLoadListener;
import app.data.model.EventListener;

class NativeAdListener implements MaxAdViewAdListener {
    /**
     * Load-time callback; it may be null, in which case load results are only logged.
     */
    final AdLoadListener callback;
    final BannerAdSlot nativeAd;
    final MrecAdLoader owner;

    NativeAdListener(MrecAdLoader owner, AdLoadListener callback, BannerAdSlot nativeAd) {
        this.owner = owner;
        this.callback = callback;
        this.nativeAd = nativeAd;
    }

    @Override
    public void onAdExpanded(final MaxAd ad) {
        try {
            if (lII1I1I1ll_2.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 9166)) {
                throw new KeyException(StringDecoder.decode(new byte[]{}));
            }
            // Expansion is only logged; no listener is told.
            com.mobile.business.utils.AppLogger.log(StringDecoder.decode(new byte[]{}));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onAdCollapsed(final MaxAd ad) {
        if (lll11IIIlI.I1I1l1IlII(739)) {
            throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
        }
        com.mobile.business.utils.AppLogger.log(StringDecoder.decode(new byte[]{}));
    }

    @Override
    public void onAdLoaded(final MaxAd ad) {
        com.mobile.business.utils.AppLogger.log(StringDecoder.decode(new byte[]{}));

        // The callback receives the BannerAdSlot wrapper, and the MaxAd argument is not used here.
        if (callback != null) callback.onLoaded(nativeAd);
    }

    @Override
    public void onAdDisplayed(final MaxAd ad) {
        try {
            if (lI1l1lIlIl.I1I1l1llIl(6146)) {
                throw new UnsupportedEncodingException(StringDecoder.decode(new byte[]{}));
            }
            // The slot is reset before the shown notification goes out, so the listener observes
            // the slot already in its reset state.
            nativeAd.reset();

            EventListener adListener = nativeAd.getListener();
            if (adListener != null) adListener.onAdShown();

            if (I1l11IlI11.I1lIIlIl1l(582826473L)) {
                throw new ReflectiveOperationException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onAdHidden(final MaxAd ad) {
        try {
            if (l1I1l11111_2.I1IllIlII1(StringDecoder.decode(new byte[]{}), 632878765L)) {
                throw new NoClassDefFoundError(StringDecoder.decode(new byte[]{}));
            }
            // Closing reports only to the slot's listener; the load-time callback is not told.
            EventListener adListener = nativeAd.getListener();
            if (adListener != null) adListener.onAdClosed();

            if (lI1lII1Il1.lI1Il1I1ll(StringDecoder.decode(new byte[]{}))) {
                throw new InterruptedIOException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onAdClicked(final MaxAd ad) {
        com.mobile.business.utils.AppLogger.log(StringDecoder.decode(new byte[]{}));

        EventListener adListener = nativeAd.getListener();
        if (adListener != null) adListener.onAdClicked();

        // The analytics hub is notified even when the slot has no listener.
        AdAnalyticsHub.Companion.getInstance().onAdClicked();
    }

    @Override
    public void onAdLoadFailed(final String adUnitId, final MaxError error) {
        com.mobile.business.utils.AppLogger.log(
                StringDecoder.decode(new byte[]{}) + error.getCode() + StringDecoder.decode(new byte[]{}) + error.getMessage()
        );

        // The failure reason joins the MAX message with the mediated network's error code and
        // message, so callers can see which underlying network failed; the numeric code passed is
        // MAX's own error code.
        if (callback != null) callback.onLoadFailed(error.getCode(), error.getMessage() + StringDecoder.decode(new byte[]{}) + error.getMediatedNetworkErrorCode() + StringDecoder.decode(new byte[]{}) + error.getMediatedNetworkErrorMessage());

        // This second log line adds the mediated network details and the owner's adUnitId to what
        // the first log line showed.
        com.mobile.business.utils.AppLogger.log(StringDecoder.decode(new byte[]{}) + error.getCode() + StringDecoder.decode(new byte[]{}) + error.getMessage() + StringDecoder.decode(new byte[]{}) + error.getMediatedNetworkErrorCode() + StringDecoder.decode(new byte[]{}) + error.getMediatedNetworkErrorMessage() + StringDecoder.decode(new byte[]{}) + owner.adUnitId);
    }

    @Override
    public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {
        try {
            if (IIll1Illll.lllI1l1l1l(StringDecoder.decode(new byte[]{}), 408465121L)) {
                throw new CertPathValidatorException(StringDecoder.decode(new byte[]{}));
            }
            com.mobile.business.utils.AppLogger.log(StringDecoder.decode(new byte[]{}) + error.getCode() + StringDecoder.decode(new byte[]{}) + error.getMessage());

            // Display failures go to the slot's listener, not the load callback, with the same
            // combined reason text that a load failure uses.
            EventListener adListener = nativeAd.getListener();
            if (adListener != null)
                adListener.onAdError(
                        error.getCode(),
                        error.getMessage() + StringDecoder.decode(new byte[]{}) + error.getMediatedNetworkErrorCode() + StringDecoder.decode(new byte[]{}) + error.getMediatedNetworkErrorMessage()
                );

            com.mobile.business.utils.AppLogger.log(
                    StringDecoder.decode(new byte[]{}) + error.getCode() + StringDecoder.decode(new byte[]{}) + error.getMessage() + StringDecoder.decode(new byte[]{}) + error.getMediatedNetworkErrorCode() + StringDecoder.decode(new byte[]{}) + error.getMediatedNetworkErrorMessage() + StringDecoder.decode(new byte[]{}) + owner.adUnitId
            );
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes this cast unchecked at runtime, so checked exceptions raised in the
        // listener methods above leave them unwrapped; the RuntimeException return type exists
        // only so call sites can use throw.
        throw (T) thrown;
    }
}
