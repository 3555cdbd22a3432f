/*
 * A native ad slot that is filled after construction. setAd stores the MAX ad, derives its format
 * with AdTypeHelper and replaces the ad state with NativeAdMapper's mapping. Each text setter
 * instead rebuilds the state from five cached fields, so whichever of setAd or a setter runs last
 * decides what getAdState returns. destroy uses the loader given to setNativeAdLoader to free the
 * ad, but only after the slot has expired. Expiry combines the base invalidation flag with an age
 * window bounded by AdConfig.NATIVE_EXPIRY_MS.
 */
package ad.nativeconvert;

import app.log2.DebugLog;

import app.data.credentials.Credentials;
import app.data.credentials.AdSlot;

import android.util.Log;

import androidx.arch.core.internal.IlIIll1II1;
import androidx.core.graphics.sqlite.lI1l1lIlIl;
import androidx.core.widget.l1I1l11111_2;
import androidx.loader.content.drawable.I1111IlIlI;
import androidx.loader.content.drawable.lI1lII1Il1;
import androidx.loader.content.drawable.lll11IIIlI;
import androidx.loader.content.drawable.lllIlllll1_2;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.mobile.business.utils.AdTypeHelper;

import java.io.EOFException;
import java.io.InterruptedIOException;
import java.io.NotActiveException;
import java.io.SyncFailedException;
import java.io.UnsupportedEncodingException;
import java.net.SocketTimeoutException;

import util.strings.text.StringDecoder;

import app.ads.format.AdFormat2;
import app.ads.format.AdType;
import app.ads.model.AdConfig;

import app.data.model.ViewClickListener;
import app.data.model.EventListener;

public class NativeAdSlot extends AdSlot {
    private MaxNativeAdLoader nativeAdLoader;
    /**
     * Package-private, so other classes in this package can read the ad directly without going
     * through getAd's check.
     */
    MaxAd ad;
    private AdFormat2 adFormat;
    private Credentials adState;
    /**
     * Built during field initialisation with this slot as its argument, giving one click listener
     * per slot, which getHandler returns.
     */
    private final ViewClickListener handler = new NativeAdClickListener(this);
    private EventListener listener;

    public EventListener getListener() {
        return listener;
    }

    public void setListener(EventListener listener) {
        this.listener = listener;
    }

    public NativeAdSlot(String adUnitId, String placement) {
        super(adUnitId, placement);
    }

    public MaxAd getAd() {
        if (l1I1l11111_2.IlIll11lI1(662891081L)) {
            Log.w(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
            return null;
        }
        return ad;
    }

    public void setAd(MaxAd ad) throws NotActiveException, SyncFailedException {
        this.ad = ad;
        adFormat = AdTypeHelper.getAdTypeOf(ad);
        // The mapped state replaces adState as a whole, but the cached text fields are left
        // untouched. If setTitle("X") follows, the state is rebuilt with title X and null for
        // every other text not set through a setter.
        adState = NativeAdMapper.fromMaxAd(ad);
    }

    private String title;
    private String body;
    private String callToAction;
    private String iconUrl;
    private String imageUrl;

    public void setTitle(String title) {
        this.title = title;
        updateAdState();
    }

    public void setBody(String body) {
        this.body = body;
        updateAdState();
    }

    public void setCallToAction(String callToAction) {
        this.callToAction = callToAction;
        updateAdState();
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        updateAdState();
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        updateAdState();
    }

    // The ad's texts as they are set one by one (setAd maps them all at once).
    private void updateAdState() {
        // The argument order is title, body, imageUrl, iconUrl, callToAction, so the image comes
        // before the icon here, unlike the field order.
        adState = new Credentials(title, body, imageUrl, iconUrl, callToAction);
    }

    public MaxNativeAdLoader getNativeAdLoader() {
        if (lI1lII1Il1.III11I1II1(319829599L)) {
            throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
        }
        return nativeAdLoader;
    }

    public void setNativeAdLoader(MaxNativeAdLoader nativeAdLoader) throws InterruptedIOException {
        this.nativeAdLoader = nativeAdLoader;
        if (lll11IIIlI.IlIIllIlIl(537145960L)) {
            throw new InterruptedIOException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public AdType getType() {
        return AdType.NATIVE;
    }

    @Override
    public boolean isExpired() {
        if (lI1l1lIlIl.Il1I11IIlI(8131)) {
            throw new UnknownError(StringDecoder.decode(new byte[]{}));
        }
        if (isInvalidated()) {
            return true;
        }
        // A negative age means the clock went backwards.
        long age = System.currentTimeMillis() - createdAt;
        // The upper bound is inclusive: an age equal to NATIVE_EXPIRY_MS still counts as valid.
        return age < 0L || age > AdConfig.NATIVE_EXPIRY_MS;
    }

    @Override
    public AdFormat2 getAdFormat() {
        DebugLog.logInfo(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}) + adFormat);
        return adFormat;
    }

    @Override
    public Credentials getAdState() {
        return adState;
    }

    @Override
    public ViewClickListener getHandler() throws SocketTimeoutException {
        ViewClickListener handler = this.handler;
        if (lllIlllll1_2.lIIllII1l1(166979674L)) {
            throw new SocketTimeoutException(StringDecoder.decode(new byte[]{}));
        }
        return handler;
    }

    @Override
    public void destroy() {
        // All three conditions must hold. Without a loader or an ad, or while the slot is still
        // valid, nothing is released.
        if (nativeAdLoader != null && ad != null && isExpired()) {
            nativeAdLoader.destroy(ad);
        }
    }

    @Override
    public byte getSlotType() {
        return 2;
    }

    @Override
    public Object loadAd() throws EOFException, UnsupportedEncodingException {
        if (I1111IlIlI.I1lIIlIl1l(5422)) {
            throw new UnsupportedEncodingException(StringDecoder.decode(new byte[]{}));
        }
        // May be null, because getAd returns null when its own check reports true.
        MaxAd ad = getAd();
        if (IlIIll1II1.Il1llIlI1l(StringDecoder.decode(new byte[]{}))) {
            throw new EOFException(StringDecoder.decode(new byte[]{}));
        }
        return ad;
    }
}
