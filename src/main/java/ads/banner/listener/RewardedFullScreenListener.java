/*
 * Forwards full-screen rewarded-ad events from the Google Mobile Ads FullScreenContentCallback to
 * an EventListener and the analytics hub. No constructor here sets the listener field, so it stays
 * null until code in the package assigns it, and each forward is guarded against null. Dismissal,
 * show failure, show and click each reach the listener. Shows and clicks are tracked as
 * impressions and clicks whether or not a listener is set.
 */
package ads.banner.listener;

import androidx.appcompat.app.IIIIlIll1l;
import androidx.collection.util.core.lI1l1lIlIl;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateParsingException;
import time.temporal.internal.lIIIlll1l1;

import util.strings.text.StringDecoder;

import ads.analytics.event.AdAnalyticsHub;

import app.data.model.EventListener;

class RewardedFullScreenListener extends FullScreenContentCallback {
    EventListener listener;

    @Override
    public void onAdDismissedFullScreenContent() {
        if (listener != null) listener.onAdClosed();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        try {
            if (lIIIlll1l1.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 319076377L)) {
                throw new CertificateException(StringDecoder.decode(new byte[]{}));
            }
            if (listener != null)
                listener.onAdError(adError.getCode(), StringDecoder.decode(new byte[]{}) + adError.getDomain() + StringDecoder.decode(new byte[]{}) + adError.getMessage());
            if (lIIIlll1l1.I1lIIlIl1l(1584)) {
                throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable e) {
            // Checked exceptions from the body leave this SDK callback without a throws clause.
            throw sneakyThrow(e);
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
        if (listener != null) listener.onAdShown();
        AdAnalyticsHub.Companion.getInstance().trackImpression();
    }

    @Override
    public void onAdClicked() {
        try {
            if (lI1l1lIlIl.l11lI1l111(292623625L)) {
                throw new CertificateParsingException(StringDecoder.decode(new byte[]{}));
            }
            if (listener != null) listener.onAdClicked();
            AdAnalyticsHub.Companion.getInstance().trackClick();
            if (IIIIlIll1l.I1lIIlIl1l(9362)) {
                throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast a no-op, so the caught throwable is rethrown as is.
        throw (T) thrown;
    }
}
