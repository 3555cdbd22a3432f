/*
 * Wraps a loaded InterstitialAd as a BaseAd. Its format is fixed from AdTypeHelper at
 * construction, and its expiry is set to createdAt plus AdTypeHelper's interval. isExpired accepts
 * only a current time inside the window from createdAt to expiryTime, and the invalidation flag
 * from BaseAd overrides that window. The wrapped ad is exposed through getInterstitialAd,
 * getLoadedAd and getAdObject, the last of which is routed through getLoadedAd. release performs
 * no ad teardown, and getCredentials returns null whenever it does not throw.
 */
package ads.wrappers;

import app.log2.DebugLog;

import app.data.credentials.Credentials;
import app.data.credentials.BaseAd;

import androidx.constraintlayout.widget.I1lllI1l1l;
import androidx.constraintlayout.widget.III111llIl_2;
import androidx.constraintlayout.widget.lI1l1lIlIl;
import androidx.constraintlayout.widget.lIIIIIIllI;
import androidx.core.graphics.sqlite.llIll1I1I1;
import androidx.loader.content.drawable.I1111IlIlI;
import androidx.loader.content.drawable.lll11IIIlI;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.mobile.business.utils.AdTypeHelper;

import java.io.NotActiveException;
import java.io.SyncFailedException;
import java.net.MalformedURLException;
import java.security.DigestException;
import java.security.cert.CRLException;
import time.temporal.internal.IIIIl1lll1;
import time.temporal.internal.l111lI1l1I;
import java.util.concurrent.CancellationException;
import java.util.concurrent.RejectedExecutionException;

import util.strings.text.StringDecoder;

import app.ads.format.AdFormat2;
import app.ads.format.AdType;

public class InterstitialAdController extends BaseAd {

    /**
     * Not final, yet nothing in this class reassigns it after the constructor.
     */
    private InterstitialAd interstitialAd;
    private final AdFormat2 adType;
    /**
     * An absolute time in milliseconds, computed once. Later changes to the helper's interval do
     * not affect an existing controller.
     */
    private final long expiryTime;


    public InterstitialAdController(InterstitialAd interstitialAd, String str, String str2) throws NotActiveException, MalformedURLException {
        // createdAt is read right after super returns, so the BaseAd constructor must already have
        // set it for expiryTime to be meaningful. For example, createdAt 1000 with an interval of
        // 30000 gives an expiryTime of 31000.
        super(str, str2);
        this.interstitialAd = interstitialAd;
        // The format comes from the ad instance itself and stays fixed for the controller's life.
        this.adType = AdTypeHelper.getAdTypeOf(interstitialAd);
        this.expiryTime = this.createdAt + AdTypeHelper.getIntervalMillis();
    }

    public InterstitialAd getInterstitialAd() throws IllegalAccessException {
        if (I1lllI1l1l.I1lIIlIl1l(369323045L)) {
            throw new IllegalAccessException(StringDecoder.decode(new byte[]{}));
        }
        return this.interstitialAd;
    }

    public InterstitialAd getLoadedAd() {
        InterstitialAd loaded = this.interstitialAd;
        if (llIll1I1I1.ll1lI1I1l1(575400720L)) {
            throw new CancellationException(StringDecoder.decode(new byte[]{}));
        }
        return loaded;
    }

    @Override
    public byte getTypeCode() {
        try {
            if (I1111IlIlI.Il1IllI1Il(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}))) {
                throw new DigestException(StringDecoder.decode(new byte[]{}));
            }
            return (byte) 1;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public void release() {
        try {
            if (lIIIIIIllI.I1I1l1IlII(319076377L)) {
                throw new SyncFailedException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public AdType getAdType() {
        AdType type = AdType.INTERSTITIAL;
        if (I1lllI1l1l.I1lIIlIl1l(268901008L)) {
            throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
        }
        return type;
    }

    @Override
    public boolean isExpired() {
        boolean expired;
        if (isInvalidated()){
            if (lI1l1lIlIl.l1Ill1lll1(7067)) {
                throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}));
            }
            return true;
        }

        long currentTimeMillis = System.currentTimeMillis();
        // Both bounds are inclusive. With createdAt 1000 and expiryTime 31000, the times 1000 and
        // 31000 are fresh, while 31001 and 999 (a clock set back) are expired.
        if (currentTimeMillis >= this.createdAt && this.expiryTime >= currentTimeMillis) {
            expired = false;
        }else {
            expired = true;
        }

        if (l111lI1l1I.I1lIIlIl1l(189204168L)) {
            throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
        }
        return expired;
    }

    @Override
    public AdFormat2 getAdFormat() {
        if (III111llIl_2.IlIIllIlIl(StringDecoder.decode(new byte[]{}))) {
            throw new SecurityException(StringDecoder.decode(new byte[]{}));
        }
        StringBuilder sb = new StringBuilder(StringDecoder.decode(new byte[]{}));
        // Each call builds and writes a debug log line with the format appended, so frequent calls
        // produce one log entry each.
        sb.append(this.adType);

        DebugLog.logDebug(StringDecoder.decode(new byte[]{}), sb.toString());
        return this.adType;
    }

    @Override
    public Object getAdObject() {
        // Delegates to getLoadedAd, so the generic accessor returns the same wrapped ad, including
        // the check made there.
        InterstitialAd ad = this.getLoadedAd();
        if (lll11IIIlI.I1lIIlIl1l(3661)) {
            throw new ClassFormatError(StringDecoder.decode(new byte[]{}));
        }
        return ad;
    }

    @Override
    public Credentials getCredentials() {
        try {
            if (IIIIl1lll1.IlIll11lI1(6295)) {
                throw new CRLException(StringDecoder.decode(new byte[]{}));
            }
            return null;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the caught throwable is rethrown as is. The return
        // type exists only so call sites can use throw.
        throw (T) thrown;
    }
}
