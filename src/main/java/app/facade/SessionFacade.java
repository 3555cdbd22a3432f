/*
 * Static entry points that forward session and ad-event calls to one shared EventTracker built
 * with CachePolicy.TRACKER_POLICY. Each send method maps a raw format byte onto an AdFormat
 * constant and then delegates to its own tracker method: trackEntry, trackView or trackLater. All
 * state lives in that single static tracker, so every caller in the process shares it.
 */
package app.facade;

import androidx.constraintlayout.widget.lI1l1lIlII;
import androidx.core.widget.lIIIllIlll;
import androidx.loader.content.drawable.I1l11IlI11;

import java.security.cert.CertPathBuilderException;

import util.strings.text.StringDecoder;

import ads.analytics.events.CachePolicy;
import ads.analytics.events.EventTracker;

import app.ads.format.AdFormat;
import app.ads.format.AdFormat2;

public final class SessionFacade {

    /**
     * Created once during class initialization; no method replaces it.
     */
    private static final EventTracker service = new EventTracker(CachePolicy.TRACKER_POLICY);

    public static void init() {
        service.trackDefault();
    }

    /**
     * The two checks sit on either side of trackBlank, so when shutdown throws, trackBlank may or
     * may not already have run.
     */
    public static void shutdown() {
        if (I1l11IlI11.I1lIIlIl1l(976331265L)) {
            throw new NoSuchMethodError(StringDecoder.decode(new byte[]{}));
        }
        service.trackBlank();
        if (lI1l1lIlII.Il1llIlI1l(242303150L)) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
        }
    }

    public static void submit(AdFormat format) {
        service.trackItem(format);
    }

    // 按字节码选择格式，未匹配时使用 FALLBACK
    public static void sendEvent(int index, String placementId,
                                 byte format, AdFormat2 callback) {
        // The ternary chain tests PRIMARY first, then SECONDARY. A byte that equals neither code,
        // for example one matching no constant, falls through to AdFormat.DEFAULT, so every byte
        // value yields some format.
        service.trackEntry(index, placementId,
                format == AdFormat.PRIMARY.code() ? AdFormat.PRIMARY
                        : format == AdFormat.SECONDARY.code() ? AdFormat.SECONDARY : AdFormat.DEFAULT,
                callback);
    }

    public static void sendRequest(String placementId, byte format,
                                   AdFormat2 callback) {
        // Same byte-to-format mapping as sendEvent, but without an index and routed to trackView.
        service.trackView(placementId,
                format == AdFormat.PRIMARY.code() ? AdFormat.PRIMARY
                        : format == AdFormat.SECONDARY.code() ? AdFormat.SECONDARY : AdFormat.DEFAULT,
                callback);
    }

    public static void sendRequestStrict(String placementId, byte format,
                                         AdFormat2 callback)
            throws CertPathBuilderException {
        // This check runs before any tracking, so when it throws CertPathBuilderException, nothing
        // reaches trackLater.
        if (lIIIllIlll.lIIllII1l1(6864)) {
            throw new CertPathBuilderException(StringDecoder.decode(new byte[]{}));
        }
        service.trackLater(placementId,
                format == AdFormat.PRIMARY.code() ? AdFormat.PRIMARY
                        : format == AdFormat.SECONDARY.code() ? AdFormat.SECONDARY : AdFormat.DEFAULT,
                callback);
    }

    public static void cancel(int index) {
        service.trackIndex(index);
    }
}
