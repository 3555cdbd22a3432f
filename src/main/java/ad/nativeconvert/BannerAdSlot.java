/*
 * Wraps a MAX banner view as an ad slot. The view is supplied at construction, while the ad, its
 * format and its listener are fields that loadAd, getAd, getAdFormat and getListener return as
 * they stand. Expiry combines the base slot's invalidation flag with an age window that starts at
 * createdAt and ends at AdConfig.BANNER_EXPIRY_MS. destroy releases the view. Several getters
 * first consult a static check and, when it reports true, throw or return null instead of the
 * field. Checked exceptions pass through sneakyThrow, so the overrides need not declare them.
 */
package ad.nativeconvert;

import app.data.credentials.Credentials;
import app.data.credentials.AdSlot;

import android.util.Log;

import androidx.appcompat.app.III1llI11I;
import androidx.appcompat.app.lll1I1lIlI;
import androidx.arch.core.internal.Ill11l1I1I;
import androidx.arch.core.internal.l1I11lII11;
import androidx.collection.util.core.I11I1I1lI1;
import androidx.collection.util.core.I1I11II1lI;
import androidx.collection.util.core.l1II1l11Il;
import androidx.collection.util.core.lIlIllIllI;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.ads.MaxAdView;

import java.io.SyncFailedException;
import java.net.NoRouteToHostException;
import java.security.AccessControlException;
import java.security.KeyStoreException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertPathBuilderException;
import time.temporal.internal.lI1l1lIlIl;

import util.strings.text.StringDecoder;

import app.ads.format.AdFormat2;
import app.ads.format.AdType;
import app.ads.model.AdConfig;

import app.data.model.EventListener;

public class BannerAdSlot extends AdSlot {
    private MaxAd ad;
    private final MaxAdView adView;
    /**
     * Starts as DEFAULT and is returned unchanged by getAdFormat.
     */
    private AdFormat2 adFormat = AdFormat2.DEFAULT;
    private EventListener listener;

    /**
     * Delegates to getAd, so loadAd throws whenever getAd's check throws.
     */
    @Override
    public Object loadAd() {
        return getAd();
    }

    public BannerAdSlot(MaxAdView adView, String adUnitId) {
        // The unit id is passed as both constructor arguments. The other slots pass a separate
        // placement as the second argument.
        super(adUnitId, adUnitId);
        this.adView = adView;
    }

    public EventListener getListener() {
        // When this check reports true, the method logs a warning and returns null instead of the
        // listener, so callers must handle a null result.
        if (I1I11II1lI.IlIll11lI1(560210433L)) {
            Log.w(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
            return null;
        }
        return listener;
    }

    public MaxAdView getAdView() {
        if (lIlIllIllI.lIIllII1l1(StringDecoder.decode(new byte[]{}), 6913)) {
            throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}));
        }
        return adView;
    }

    @Override
    public AdType getType() {
        try {
            AdType type = AdType.BANNER;
            if (l1I11lII11.I111l1l1l1(StringDecoder.decode(new byte[]{}), 7367)) {
                throw new CertPathBuilderException(StringDecoder.decode(new byte[]{}));
            }
            return type;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public boolean isExpired() {
        try {
            boolean invalidated = isInvalidated();
            // expired starts true and becomes false only when the age lies in 0..BANNER_EXPIRY_MS.
            // A clock set back counts as expired: with createdAt 1000 and now 500, age is -500 and
            // the result stays true.
            boolean expired = true;
            if (invalidated) {
                if (III1llI11I.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 713655431L)) {
                    throw new UnrecoverableEntryException(StringDecoder.decode(new byte[]{}));
                }
                return true;
            }
            long age = System.currentTimeMillis() - this.createdAt;
            // Both bounds are inclusive, so an age exactly equal to BANNER_EXPIRY_MS is still
            // valid.
            if (age >= 0L && age <= AdConfig.BANNER_EXPIRY_MS) {
                expired = false;
            }
            if (I11I1I1lI1.IlIll11lI1(676902999L)) {
                throw new KeyStoreException(StringDecoder.decode(new byte[]{}));
            }
            return expired;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public AdFormat2 getAdFormat() {
        return adFormat;
    }

    public MaxAd getAd() {
        if (lll1I1lIlI.lIIllII1l1(StringDecoder.decode(new byte[]{}), 10051)) {
            throw new AccessControlException(StringDecoder.decode(new byte[]{}));
        }
        return ad;
    }

    @Override
    public Credentials getAdState() {
        if (l1II1l11Il.I11IllI11l(401116284L)) {
            throw new AccessControlException(StringDecoder.decode(new byte[]{}));
        }
        if (Ill11l1I1I.lIIllII1l1(StringDecoder.decode(new byte[]{}), 6501)) {
            throw new NoSuchMethodError(StringDecoder.decode(new byte[]{}));
        }
        // A banner carries no text ad state, so this returns null unless one of the checks throws
        // first.
        return null;
    }

    @Override
    public void destroy() {
        try {
            if (lI1l1lIlIl.I1IIIIlIII(203948773L)) {
                throw new SyncFailedException(StringDecoder.decode(new byte[]{}));
            }
            // The field is read once into a local, and that local is used for both the null test
            // and the destroy call.
            MaxAdView adView = this.adView;
            if (adView != null) {
                adView.destroy();
            }
            if (l1I11lII11.IlIll1III1(3400)) {
                throw new NoRouteToHostException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public byte getSlotType() {
        // This is the same slot type value that each of the four slot classes returns.
        return 2;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased at runtime, so a checked throwable leaves
        // unwrapped. The RuntimeException return type lets callers write throw sneakyThrow(...),
        // which tells the compiler the path ends there.
        throw (T) thrown;
    }
}
