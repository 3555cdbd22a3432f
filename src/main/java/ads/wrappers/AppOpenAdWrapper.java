/*
 * Wraps a loaded app-open ad as an AdWrapper. The constructor stores the ad and derives its
 * AdFormat2 once through AdTypeHelper. The getters then report kind 1, the APP_OPEN type and no
 * credentials. Expiry combines the inherited invalidation flag with the age measured from the
 * inherited createdAt, checked against AdConfig.APP_OPEN_EXPIRY_MS. Checked exceptions raised
 * inside the overrides leave through sneakyThrow unchanged, so callers get them without a throws
 * clause.
 */
package ads.wrappers;

import app.data.credentials.Credentials;
import app.data.credentials.AdWrapper;

import androidx.arch.core.internal.Ill11l1I1I;
import androidx.constraintlayout.widget.lII111IIl1;
import androidx.constraintlayout.widget.lIIIIIIllI;
import androidx.core.graphics.sqlite.lI1l1lIlIl;
import androidx.loader.content.drawable.lIll11Illl;
import androidx.loader.content.drawable.lllIlllll1_2;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.mobile.business.utils.AdTypeHelper;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.NotActiveException;
import java.util.concurrent.TimeoutException;

import util.strings.text.StringDecoder;

import app.ads.format.AdFormat2;
import app.ads.format.AdType;
import app.ads.model.AdConfig;

public class AppOpenAdWrapper extends AdWrapper {

    private AppOpenAd appOpenAd;
    /**
     * Set once in the constructor from the wrapped ad and returned as is by getAdFormat.
     */
    private final AdFormat2 config;


    @Override
    public Object getAdObject() {
        if (lII111IIl1.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 1063)) {
            throw new InstantiationError(StringDecoder.decode(new byte[]{}));
        }
        // Delegates to getAppOpenAd, so both accessors go through the same guarded read.
        return getAppOpenAd();
    }

    public AppOpenAd getAppOpenAd() {
        AppOpenAd appOpenAd = this.appOpenAd;
        if (lllIlllll1_2.lIIllII1l1(169290811L)) {
            throw new StringIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
        return appOpenAd;
    }

    public AppOpenAdWrapper(AppOpenAd appOpenAd, String adId, String networkName) throws NotActiveException {
        super(adId, networkName);
        this.appOpenAd = appOpenAd;
        this.config = AdTypeHelper.getAdTypeOf(appOpenAd);
    }

    @Override
    public byte getKind() {
        return 1;
    }

    @Override
    public boolean isExpired() {
        try {
            // An invalidated ad counts as expired whatever its age.
            if (isInvalidated()) {
                if (lII111IIl1.IlIIllIlIl(378205197L)) {
                    throw new InterruptedIOException(StringDecoder.decode(new byte[]{}));
                }
                return true;
            }
            // A negative age means the clock now reads earlier than createdAt, and it counts as
            // expired: createdAt 5000 and now 4000 give -1000. The limit is strict, so an age
            // exactly equal to APP_OPEN_EXPIRY_MS is still valid.
            long adAge = System.currentTimeMillis() - createdAt;
            return ( adAge <0 || adAge >AdConfig.APP_OPEN_EXPIRY_MS);
        } catch (Throwable throwable) {
            // Any throwable, checked or not, leaves unchanged rather than wrapped.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public AdType getAdType() {
        try {
            if (Ill11l1I1I.lIIllII1l1(StringDecoder.decode(new byte[]{}), 5486)) {
                throw new TimeoutException(StringDecoder.decode(new byte[]{}));
            }
            AdType type = AdType.APP_OPEN;
            if (lIll11Illl.I11IllI11l(403783036L)) {
                throw new ClassFormatError(StringDecoder.decode(new byte[]{}));
            }
            return type;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public AdFormat2 getAdFormat() {
        return config;
    }

    /**
     * Releases nothing: the wrapped ad stays referenced, and the method only runs two checks that
     * may throw.
     */
    @Override
    public void destroy() {
        try {
            if (lI1l1lIlIl.l1llI1IllI(531473024L)) {
                throw new InterruptedException(StringDecoder.decode(new byte[]{}));
            }
            if (lI1l1lIlIl.I1lllll111(1106)) {
                throw new NoSuchMethodError(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public Credentials getCredentials() {
        try {
            if (lIIIIIIllI.Il1llIlI1l(StringDecoder.decode(new byte[]{}))) {
                throw new IOException(StringDecoder.decode(new byte[]{}));
            }
            // This kind has no Credentials, so callers must handle null.
            return null;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred at each call site, so the compiler accepts a checked throwable with no
        // throws clause. The RuntimeException return type lets callers write throw
        // sneakyThrow(...), so the compiler sees the path end.
        throw (T) thrown;
    }
}
