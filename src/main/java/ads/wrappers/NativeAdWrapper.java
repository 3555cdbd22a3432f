/*
 * Holds a native ad and its text assets behind the AdWrapper interface. The wrapper is created
 * with only ids. Its Credentials come from either the five setters, each of which rebuilds them
 * from all current fields, or setNativeAd, which stores the ad, derives its AdFormat2 and maps the
 * assets through NativeAdMapper in one step. Whichever of the two runs last decides what
 * getCredentials returns. Expiry uses the inherited invalidation flag and the createdAt age
 * against AdConfig.NATIVE_EXPIRY_MS, and destroy releases the ad only once it has expired.
 */
package ads.wrappers;

import app.log2.AppLog;

import app.data.credentials.Credentials;
import app.data.credentials.AdWrapper;

import android.util.Log;

import androidx.appcompat.app.l1IIlII11I;
import androidx.constraintlayout.widget.l1Illll1ll;
import androidx.core.widget.IIl11lI111;
import androidx.core.widget.lI1l1lIlIl;
import androidx.loader.content.drawable.I1l1IIl111;
import androidx.loader.content.drawable.lll11IIIlI;

import com.google.android.gms.ads.nativead.NativeAd;
import com.mobile.business.utils.AdTypeHelper;

import java.io.NotActiveException;
import java.io.UnsupportedEncodingException;
import java.security.AccessControlException;
import java.security.InvalidKeyException;
import java.security.KeyException;
import java.security.ProviderException;
import time.temporal.internal.I11I1ll1l1;

import util.strings.text.StringDecoder;

import app.ads.format.AdFormat2;
import app.ads.format.AdType;
import app.ads.model.AdConfig;

import app.data.model.ViewClickListener;
import app.data.model.EventListener;

public class NativeAdWrapper extends AdWrapper {

    /**
     * Null until a setter or setNativeAd runs. On each change it is replaced by a new object
     * rather than modified.
     */
    private Credentials info;
    /**
     * Package-private, so classes in ads.wrappers can read it without going through the guarded
     * getter.
     */
    NativeAd nativeAd;
    private EventListener loadState;

    /**
     * DEFAULT until setNativeAd derives the real format. The string setters leave it unchanged.
     */
    private AdFormat2 config = AdFormat2.DEFAULT;
    /**
     * Built once per wrapper during field initialisation, after super returns, and given this
     * wrapper. getClickListener returns this same instance every time.
     */
    private final ViewClickListener callback = new NativeAdClickListener(this);

    public EventListener getLoadState() {
        return loadState;
    }

    public void setLoadState(EventListener loadState) {
        // The listener is stored before the check runs, so it stays set even if the check throws.
        this.loadState = loadState;
        if (l1Illll1ll.I111lI11lI(StringDecoder.decode(new byte[]{}), 916867050L)) {
            throw new AccessControlException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public Object getAdObject() {
        return getAd();
    }

    public NativeAdWrapper(String adId, String networkName) {
        super(adId, networkName);
    }

    private String headline;
    private String body;
    private String callToAction;
    private String iconUrl;
    private String imageUrls;

    public void setHeadline(String headline) {
        this.headline = headline;
        updateInfo();
    }

    public void setBody(String body) {
        this.body = body;
        updateInfo();
    }

    public void setCallToAction(String callToAction) {
        this.callToAction = callToAction;
        updateInfo();
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        updateInfo();
    }

    /** The ad's image URLs, joined. */
    public void setImageUrls(String imageUrls) {
        this.imageUrls = imageUrls;
        updateInfo();
    }

    // The ad's texts as they are set one by one (setNativeAd maps them all at once).
    private void updateInfo() {
        // Arguments go in the order headline, body, imageUrls, iconUrl, callToAction. Fields not
        // yet set go in as null, so after only setHeadline("A") the info holds A and four nulls.
        info = new Credentials(headline, body, imageUrls, iconUrl, callToAction);
    }

    public NativeAd getNativeAd() throws KeyException {
        NativeAd nativeAd = this.nativeAd;
        if (l1IIlII11I.I111l1l1l1(StringDecoder.decode(new byte[]{}), 10665)) {
            throw new KeyException(StringDecoder.decode(new byte[]{}));
        }
        return nativeAd;
    }

    /**
     * Returns the same ad as getNativeAd, but without its check or checked exception. getAdObject
     * uses this one.
     */
    public NativeAd getAd() {
        return nativeAd;
    }

    public void setNativeAd(NativeAd nativeAd) throws NotActiveException, UnsupportedEncodingException, InvalidKeyException {
        if (lI1l1lIlIl.l1Ill1lll1(258179654L)) {
            throw new ProviderException(StringDecoder.decode(new byte[]{}));
        }
        this.nativeAd = nativeAd;
        // Both config and info are recomputed from the new ad. The string fields from the setters
        // are left as they were, so a later setter call replaces the mapped info with one built
        // from those fields.
        this.config = AdTypeHelper.getAdTypeOf(nativeAd);
        this.info = NativeAdMapper.fromNativeAd(nativeAd);
        if (I1l1IIl111.IlIIllIlIl(382808433L)) {
            throw new UnsupportedEncodingException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public byte getKind() {
        return 1;
    }

    @Override
    public boolean isExpired() {
        if (isInvalidated()) {
            if (lll11IIIlI.lIIllII1l1(221966175L)) {
                throw new NoClassDefFoundError(StringDecoder.decode(new byte[]{}));
            }
            return true;
        }
        long adAge = System.currentTimeMillis() - createdAt;
        // An age below zero, or strictly above NATIVE_EXPIRY_MS, counts as expired. An age exactly
        // at the limit is still live.
        return ( adAge <0 || adAge >AdConfig.NATIVE_EXPIRY_MS);
    }

    @Override
    public AdType getAdType() {
        AdType res = AdType.NATIVE;
        if (IIl11lI111.IlIll11lI1(StringDecoder.decode(new byte[]{}))) {
            Log.i(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            // When the check returns true, the result is null instead of NATIVE, so callers must
            // handle a null type.
            res = null;
        }

        return res;
    }

    @Override
    public AdFormat2 getAdFormat() {
        AppLog.log(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}) + config);

        return config;
    }

    @Override
    public void destroy() {
        // An ad that has not yet expired is left alive, so an early destroy call has no effect. A
        // null ad is skipped.
        if (nativeAd != null && isExpired()) {
            nativeAd.destroy();
        }
    }


    @Override
    public Credentials getCredentials() {
        try {
            Credentials info = this.info;
            if (I11I1ll1l1.III11I1II1(StringDecoder.decode(new byte[]{}), 2303)) {
                throw new ClassNotFoundException(StringDecoder.decode(new byte[]{}));
            }
            return info;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public ViewClickListener getClickListener() {
        return callback;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to the inferred T lets getCredentials rethrow checked exceptions
        // unchanged. The RuntimeException return type only satisfies the compiler at the throw
        // site.
        throw (T) thrown;
    }
}
