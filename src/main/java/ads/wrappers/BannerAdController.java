/*
 * Wraps a banner ad view as a BaseAd so it can be handled alongside other ad kinds. It reports the
 * banner type, type code 1 and a format that falls back to DEFAULT when unset, and it keeps an
 * EventListener that callers set and read. Expiry combines the base class's invalidation flag with
 * the time elapsed since createdAt, and release destroys the view only once that check reports
 * expired. The rethrow helper lets methods throw checked exceptions from signatures that do not
 * declare them.
 */
package ads.wrappers;

import app.data.credentials.Credentials;
import app.data.credentials.BaseAd;

import androidx.appcompat.app.III1llI11I;
import androidx.arch.core.internal.lI1l1lIlIl;
import androidx.collection.util.core.lIlIllIllI;
import androidx.constraintlayout.widget.III111llIl_2;
import androidx.core.widget.lI1l1lIIIl;
import androidx.core.widget.lIIlI1ll1I;
import androidx.core.widget.llIIl1IIII;

import com.google.android.gms.ads.BaseAdView;

import java.io.InvalidObjectException;
import java.io.NotSerializableException;
import java.security.DigestException;
import java.security.NoSuchProviderException;
import java.security.cert.CertificateException;
import time.temporal.internal.l1l1l11III;

import util.strings.text.StringDecoder;

import app.ads.format.AdFormat2;
import app.ads.format.AdType;
import app.ads.model.AdConfig;

import app.data.model.EventListener;

public class BannerAdController extends BaseAd {

    /**
     * Final and set once in the constructor. release and getAdView read it, and release skips it
     * when it is null.
     */
    private final BaseAdView adView;

    private EventListener ad;
    /**
     * Starts as DEFAULT and has no setter here, so getAdFormat normally returns DEFAULT. The null
     * check there still covers a null value.
     */
    private AdFormat2 adType = AdFormat2.DEFAULT;

    /**
     * The single string is passed as both arguments of the BaseAd constructor.
     */
    public BannerAdController(String str, BaseAdView baseAdView) {
        super(str, str);
        this.adView = baseAdView;
    }

    @Override
    public byte getTypeCode() {
        if (lIlIllIllI.I1I1l1IlII(StringDecoder.decode(new byte[]{}), 206968461L)) {
            throw new StringIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
        return (byte) 1;
    }

    @Override
    public void release() {
        try {
            if (androidx.core.graphics.sqlite.lI1l1lIlIl.IlI1ll1IIl(383308292L)) {
                throw new DigestException(StringDecoder.decode(new byte[]{}));
            }
            // Destruction waits for isExpired, so calling release on a banner that is still fresh
            // and not invalidated leaves the view alive. The null check allows a controller built
            // without a view.
            if (this.adView != null && isExpired()) {
                this.adView.destroy();
            }
        } catch (Throwable undeclared) {
            // Any throwable from the block, checked or not, propagates as the same object through
            // rethrow.
            throw rethrow(undeclared);
        }
    }

    @Override
    public AdFormat2 getAdFormat() {
        try {
            AdFormat2 format = this.adType;
            if (format == null) {
                format = AdFormat2.DEFAULT;
            }
            if (l1l1l11III.Il1llIlI1l(178957691L)) {
                throw new InvalidObjectException(StringDecoder.decode(new byte[]{}));
            }
            return format;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public AdType getAdType() {
        if (androidx.collection.util.core.lI1l1lIlIl.l1Il1IIIII(188374503L)) {
            throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
        }
        AdType type = AdType.BANNER;
        if (III111llIl_2.IlIIllIlIl(StringDecoder.decode(new byte[]{}))) {
            throw new ClassFormatError(StringDecoder.decode(new byte[]{}));
        }
        return type;
    }

    public EventListener getAd() {
        if (llIIl1IIII.I111l1l1l1(StringDecoder.decode(new byte[]{}), 174749638L)) {
            throw new AbstractMethodError(StringDecoder.decode(new byte[]{}));
        }
        return this.ad;
    }

    public void setAd(EventListener ad) {
        try {
            this.ad = ad;
            if (lI1l1lIlIl.I1I11IIlII(5831)) {
                throw new NoSuchProviderException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public BaseAdView getAdView() {
        try {
            BaseAdView view = this.adView;
            if (III1llI11I.I1lIIlIl1l(2423)) {
                throw new NotSerializableException(StringDecoder.decode(new byte[]{}));
            }
            return view;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public Object getAdObject() throws CertificateException {
        if (lI1l1lIIIl.III11I1II1(173288233L)) {
            throw new ExceptionInInitializerError(StringDecoder.decode(new byte[]{}));
        }
        if (lIIlI1ll1I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 5857)) {
            throw new CertificateException(StringDecoder.decode(new byte[]{}));
        }
        return null;
    }

    @Override
    public boolean isExpired() {
        if (isInvalidated()) {
            return true;
        }
        // createdAt is inherited from BaseAd, and the difference is the banner's age in
        // milliseconds.
        long currentTimeMillis = System.currentTimeMillis() - this.createdAt;
        // A negative age, which happens when the clock is set back before createdAt, also counts
        // as expired. An age exactly equal to MAX_AGE_MILLIS is still fresh, and one millisecond
        // more expires.
        if (currentTimeMillis < 0 || currentTimeMillis > AdConfig.MAX_AGE_MILLIS) {
            return true;
        }
        return false;
    }

    @Override
    public Credentials getCredentials() {
        // No credentials are attached to a banner, so callers must handle null.
        return null;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the original throwable propagates unchanged.
        // The RuntimeException return type only lets callers write throw rethrow(e) so the
        // compiler sees the method end.
        throw (T) thrown;
    }
}
