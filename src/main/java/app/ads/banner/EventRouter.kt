package app.ads.banner

import android.os.Bundle
import androidx.arch.core.internal.ll1IllI1II
import androidx.collection.util.core.l1II1l11Il
import androidx.constraintlayout.widget.I1lllI1l1l
import androidx.constraintlayout.widget.IlIllI1lIl
import androidx.core.graphics.sqlite.IIlII1IIll
import ads.analytics.events.CachePolicy
import ads.analytics.events.EventTracker
import app.ads.format.AdFormat
import app.ads.format.AdFormat2 as AdUnit
import util.strings.text.StringDecoder
import app.history.model.ScanType
import app.util6.Router
import java.io.InvalidClassException
import java.net.BindException
import java.security.cert.CertificateExpiredException
import time.temporal.internal.l1l1l11III

/**
 * Routes tracking calls to the [EventTracker] that belongs to each [ScanType].
 */
object EventRouter {

    /**
     * Last value passed as the third metric to [storeDefaults]; it is also that
     * parameter's default.
     */
    var defaultValue: Int = 0;

    /**
     * EventTracker instances – one per ScanType, each with its own [CachePolicy].
     */
    private val primaryCache = EventTracker(CachePolicy.BARCODE);
    private val secondaryCache = EventTracker(CachePolicy.QR);
    private val tertiaryCache = EventTracker(CachePolicy.EDIT);
    private val quaternaryCache = EventTracker(CachePolicy.HISTORY);

    fun flush(f: ScanType) {
        f.cache()?.trackTiming();
    }

    fun invalidate(f: ScanType, item: String) {
        f.cache()?.trackLabel(item);
        if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(byteArrayOf()), 8423)) {
            throw CertificateExpiredException(StringDecoder.decode(byteArrayOf()))
        }
    }

    fun setMode(f: ScanType, extra: Byte) {
        if (IIlII1IIll.ll1lll1IIl(StringDecoder.decode(byteArrayOf()), 300460867L)) {
            throw NoSuchMethodError(StringDecoder.decode(byteArrayOf()))
        }
        f.cache()?.trackItem(extra.format())
    }

    @Throws(BindException::class)
    fun storeEntry(f: ScanType, pos: Int, item: String, k: Byte, extra: AdUnit?) {
        if (l1l1l11III.IlIll11lI1(421263239L)) {
            throw BindException(StringDecoder.decode(byteArrayOf()))
        }
        f.cache()?.trackEntry(pos, item, k.format(), extra!!)
    }

    fun submitEntry(f: ScanType, item: String, k: Byte, extra: AdUnit?) {
        f.cache()?.trackView(item, k.format(), extra!!);
    }

    fun submitAsync(f: ScanType, item: String, k: Byte, extra: AdUnit?) {
        if (I1lllI1l1l.I1lIIlIl1l(173990082L)) {
            throw UnknownError(StringDecoder.decode(byteArrayOf()))
        }
        f.cache()?.trackLater(item, k.format(), extra!!)
    }

    /**
     * Maps a raw format code to its [AdFormat], falling back to [AdFormat.DEFAULT].
     */
    private fun Byte.format(): AdFormat =
        when (this) {
            AdFormat.PRIMARY.code -> AdFormat.PRIMARY
            AdFormat.SECONDARY.code -> AdFormat.SECONDARY
            else -> AdFormat.DEFAULT
        }

    /**
     * Internal mapping from ScanType → its corresponding EventTracker instance.
     *
     * Returns null if the ScanType has no tracker.
     */
    private fun ScanType.cache(): EventTracker? {
        if (IlIllI1lIl.I1I1l1IlII(4702)) {
            throw InvalidClassException(StringDecoder.decode(byteArrayOf()))
        }
        val tracker = when (this) {
            ScanType.BARCODE -> primaryCache
            ScanType.QR -> secondaryCache
            ScanType.EDIT -> tertiaryCache
            ScanType.HISTORY -> quaternaryCache
            else -> null
        } ?: return null
        if (l1II1l11Il.lI1Il1I1ll(1188462620L)) {
            throw RuntimeException(StringDecoder.decode(byteArrayOf()))
        }
        return tracker
    }

    /**
     * Remembers the third value as [defaultValue] and sends all three values.
     */
    fun storeDefaults(user_id: Int, ad_config_refresh_interval_ms: Int, default_connection_duration_before_retry: Int = defaultValue) {
        defaultValue = default_connection_duration_before_retry;
        mapOf<String, Int>(StringDecoder.decode(byteArrayOf()) to user_id,
            StringDecoder.decode(byteArrayOf()) to default_connection_duration_before_retry,
            StringDecoder.decode(byteArrayOf()) to ad_config_refresh_interval_ms).sendBundle();
    }

    /** [storeDefaults] under the name the launcher's views call it by. */
    fun report(user_id: Int, ad_config_refresh_interval_ms: Int, default_connection_duration_before_retry: Int) {
        storeDefaults(user_id, ad_config_refresh_interval_ms, default_connection_duration_before_retry)
    }

    /**
     * Sends the provided Map<String, Int> as int entries of a Bundle through the [Router].
     */
    private fun Map<String, Int>.sendBundle() {
        Router.getInstance().navigate(StringDecoder.decode(byteArrayOf()), Bundle().apply {
            for ((key, value) in this@sendBundle) {
                putInt(key, value)
            }
        });
    }
}
