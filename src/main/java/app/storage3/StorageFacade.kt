/*
 * Exposes static entry points that turn calls into methods of one shared EventTracker built with
 * ConfigDefaults.DEFAULT. putEntry, putRecord and fetch first map a byte type code to an AdFormat,
 * then pass key, format and a non-null listener to the tracker, while evict, clear, store and
 * remove forward directly. dispatch maps a few negative codes onto remove with fixed indices. All
 * state lives in the tracker.
 */
package app.storage3

import android.util.Log

import androidx.appcompat.app.Il1IIl1lII
import androidx.arch.core.internal.l1I11lII11
import androidx.arch.core.internal.lI1l1lIlIl
import androidx.collection.util.core.I11I1I1lI1
import androidx.core.widget.lIIIllIlll
import androidx.core.widget.llIIl1IIII
import androidx.loader.content.drawable.lIll11Illl

import java.security.DigestException
import java.security.NoSuchAlgorithmException
import java.security.cert.CertPathBuilderException
import java.security.cert.CertificateEncodingException

import util.strings.text.StringDecoder

import ads.analytics.events.CachePolicy as ConfigDefaults
import ads.analytics.events.EventTracker

import app.ads.format.AdFormat
import app.ads.format.AdFormat2

/** Typed front-end for the [EventTracker]. */
object StorageFacade {

    /**
     * The tracker is built when StorageFacade is first accessed, and every method works on this
     * single instance.
     */
    private val cache = EventTracker(ConfigDefaults.DEFAULT)

    @JvmStatic
    fun evict(index: Int) {
        // sendIndex comes before trackDefault, and both run before the check, so a thrown
        // OutOfMemoryError leaves them already applied.
        cache.sendIndex(index)
        cache.trackDefault()
        if (Il1IIl1lII.I1I1l1IlII(StringDecoder.decode(byteArrayOf()), 4697)) {
            throw OutOfMemoryError(StringDecoder.decode(byteArrayOf()))
        }
    }

    @JvmStatic
    @Throws(CertPathBuilderException::class)
    fun clear() {
        // Here the check comes first, so when it throws, trackTiming is skipped.
        if (lIll11Illl.I1lIIlIl1l(5612)) {
            throw CertPathBuilderException(StringDecoder.decode(byteArrayOf()))
        }
        cache.trackTiming()
    }

    @JvmStatic
    @Throws(NoSuchAlgorithmException::class)
    fun store(format: AdFormat) {
        cache.trackItem(format)
        if (l1I11lII11.IlIll1III1(4591)) {
            throw NoSuchAlgorithmException(StringDecoder.decode(byteArrayOf()))
        }
    }

    @JvmStatic
    @Throws(DigestException::class)
    fun putEntry(index: Int, key: String, type: Byte, listener: AdFormat2?) {
        // Unknown type codes fall back to the default format.
        val format = when (type) {
            // when tests PRIMARY and then SECONDARY by equality, so the first format whose code
            // equals type is chosen.
            AdFormat.PRIMARY.code() -> AdFormat.PRIMARY
            AdFormat.SECONDARY.code() -> AdFormat.SECONDARY
            else -> AdFormat.DEFAULT
        }
        // The !! throws NullPointerException for a null listener before trackEntry runs, so
        // nothing is recorded in that case.
        cache.trackEntry(index, key, format, listener!!)
        if (llIIl1IIII.I11IllI11l(9515)) {
            throw DigestException(StringDecoder.decode(byteArrayOf()))
        }
    }

    @JvmStatic
    fun putRecord(key: String, type: Byte, listener: AdFormat2?) {
        val format = when (type) {
            AdFormat.PRIMARY.code() -> AdFormat.PRIMARY
            AdFormat.SECONDARY.code() -> AdFormat.SECONDARY
            else -> AdFormat.DEFAULT
        }
        // This is the only method here with no check before or after its tracker call.
        cache.trackView(key, format, listener!!)
    }

    @JvmStatic
    @Throws(NoSuchAlgorithmException::class)
    fun fetch(key: String, type: Byte, listener: AdFormat2?) {
        // The check precedes the mapping, so a thrown NoSuchAlgorithmException means trackLater
        // was never called. The later check only logs.
        if (lIIIllIlll.lIIllII1l1(6914)) {
            throw NoSuchAlgorithmException(StringDecoder.decode(byteArrayOf()))
        }
        val format = when (type) {
            AdFormat.PRIMARY.code() -> AdFormat.PRIMARY
            AdFormat.SECONDARY.code() -> AdFormat.SECONDARY
            else -> AdFormat.DEFAULT
        }
        cache.trackLater(key, format, listener!!)
        if (I11I1I1lI1.lI1ll1lII1(StringDecoder.decode(byteArrayOf()), 5716)) {
            Log.d(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
        }
    }

    @JvmStatic
    @Throws(CertificateEncodingException::class)
    fun remove(index: Int) {
        // trackIndex runs before the check, so the index reaches the tracker even when
        // CertificateEncodingException follows.
        cache.trackIndex(index)
        if (lI1l1lIlIl.llIIIII1ll(559854291L)) {
            throw CertificateEncodingException(StringDecoder.decode(byteArrayOf()))
        }
    }

    /** Maps the given code to an index to remove; other codes are ignored. */
    @JvmStatic
    @Throws(CertificateEncodingException::class)
    fun dispatch(index: Int, flag: Boolean) {
        // For example, dispatch(-3, true) calls remove(6), which calls trackIndex(6), while -2 or
        // 0 matches no branch.
        when (index) {
            -4 -> remove(10)
            -3 -> remove(6)
            -1 -> remove(4)
            else -> {}
        }
    }
}
