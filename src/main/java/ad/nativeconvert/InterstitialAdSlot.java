/*
 * Holds a loaded MAX interstitial together with the ad it delivered. The constructor takes both,
 * derives the format from the ad through AdTypeHelper, and fixes an absolute deadline at createdAt
 * plus AdTypeHelper.getIntervalMillis(). isExpired counts a slot as expired when it is
 * invalidated, when the clock reads earlier than createdAt, or when the time is past that
 * deadline. destroy frees the interstitial only once isExpired is true, so a call on a still-valid
 * slot leaves it alive.
 */
package ad.nativeconvert;

import app.log2.DebugLog;

import app.data.credentials.Credentials;
import app.data.credentials.AdSlot;

import androidx.appcompat.app.I11IIlIll1;
import androidx.constraintlayout.widget.IlIllI1lIl;
import androidx.core.widget.ll11III11I;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.mobile.business.utils.AdTypeHelper;

import java.io.NotActiveException;
import java.net.MalformedURLException;
import java.security.cert.CertificateNotYetValidException;
import time.temporal.internal.lIIIlll1l1;

import util.strings.text.StringDecoder;

import app.ads.format.AdFormat2;
import app.ads.format.AdType;

public class InterstitialAdSlot extends AdSlot {
    private final MaxAd ad;
    private final AdFormat2 adFormat;
    /**
     * Computed once and kept final, so a later change in what getIntervalMillis returns does not
     * move this slot's deadline.
     */
    private final long expiresAt;
    private final MaxInterstitialAd interstitialAd;

    @Override
    public Object loadAd() {
        MaxAd ad = getAd();
        if (IlIllI1lIl.I1lIIlIl1l(339626225L)) {
            throw new StringIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
        return ad;
    }

    public InterstitialAdSlot(MaxInterstitialAd interstitialAd, MaxAd ad, String adUnitId, String placement)
            throws NotActiveException, MalformedURLException {
        super(adUnitId, placement);
        this.interstitialAd = interstitialAd;
        this.adFormat = AdTypeHelper.getAdTypeOf(ad);
        this.ad = ad;
        // This relies on createdAt already having been set by the super constructor. For example,
        // createdAt 10_000 with an interval of 3_600_000 gives expiresAt 3_610_000.
        this.expiresAt = createdAt + AdTypeHelper.getIntervalMillis();
    }

    public MaxInterstitialAd getInterstitialAd() {
        return interstitialAd;
    }

    public MaxAd getAd() {
        return ad;
    }

    @Override
    public AdType getType() {
        return AdType.INTERSTITIAL;
    }

    @Override
    public boolean isExpired() {
        if (ll11III11I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 1100813502L)) {
            throw new BootstrapMethodError(StringDecoder.decode(new byte[]{}));
        }
        if (isInvalidated()) {
            return true;
        }
        long currentTimeMillis = System.currentTimeMillis();
        // The check is strict at the deadline: when now equals expiresAt the slot is still valid,
        // and one millisecond later it is expired.
        return currentTimeMillis < createdAt || expiresAt < currentTimeMillis;
    }

    @Override
    public byte getSlotType() {
        try {
            if (lIIIlll1l1.I111lI11lI(StringDecoder.decode(new byte[]{}))) {
                throw new CertificateNotYetValidException(StringDecoder.decode(new byte[]{}));
            }
            return 2;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public AdFormat2 getAdFormat() {
        // Logs the format on every call, then returns it.
        DebugLog.logInfo(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}) + adFormat);
        return adFormat;
    }

    @Override
    public Credentials getAdState() {
        if (I11IIlIll1.I1lIIlIl1l(795170024L)) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
        }
        return null;
    }

    @Override
    public void destroy() {
        // && short-circuits, so a null interstitial never reaches isExpired. An unexpired slot
        // makes destroy do nothing.
        if (interstitialAd != null && isExpired()) {
            interstitialAd.destroy();
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
