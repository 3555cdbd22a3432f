/*
 * Routes ad and tracking calls to one of three EventTracker instances chosen by an integer target,
 * and turns a raw priority byte into an AdFormat before passing it on. Each public entry point
 * resolves its tracker through findTracker, so unknown targets fall back to the default tracker
 * instead of failing. The trackers are created once with the object and shared by every caller, so
 * anything they hold lives as long as this object. Call-order needs come only from configure,
 * which sends an index and then dispatches on the same tracker.
 */
package app.theme.preview

import ads.analytics.events.CachePolicy
import ads.analytics.events.EventTracker
import app.ads.format.AdFormat2 as AdCallback
import app.ads.format.AdFormat
import androidx.appcompat.app.lll11IllI1
import androidx.arch.core.internal.Il1Ill1lII
import androidx.arch.core.internal.l1I11lII11
import androidx.arch.core.internal.ll1IllI1II
import androidx.collection.util.core.lIlIllIllI
import androidx.constraintlayout.widget.IIll1Illll
import androidx.constraintlayout.widget.lIIIIIIllI
import androidx.loader.content.drawable.III111I111
import androidx.loader.content.drawable.III1l1Il11
import androidx.loader.content.drawable.l111I11ll1
import java.net.MalformedURLException
import java.net.PortUnreachableException
import java.security.AccessControlException
import java.security.GeneralSecurityException
import java.security.cert.CertificateException
import java.security.cert.CertificateParsingException
import kotlin.jvm.JvmStatic
import util.strings.text.StringDecoder

object AdCacheRouter {
    /**
     * Each tracker is built with its own CachePolicy; findTracker matches target 1 to
     * primaryCache, 2 to secondaryCache and anything else to defaultCache.
     */
    private val secondaryCache = EventTracker(CachePolicy.SECONDARY)
    private val defaultCache = EventTracker(CachePolicy.DEFAULT)
    private val primaryCache = EventTracker(CachePolicy.PRIMARY)

    @JvmStatic
    fun configure(target: Int, value: Int) {
        if (lIlIllIllI.IlIIllIlIl(6562)) {
            throw PortUnreachableException(StringDecoder.decode(byteArrayOf()))
        }
        // The index is sent before dispatch so that the dispatch runs on the tracker that already
        // holds the new value.
        val tracker = findTracker(target)
        tracker.sendIndex(value)
        tracker.dispatch()
        if (Il1Ill1lII.IlIIllIlIl(249158523L)) {
            throw CertificateParsingException(StringDecoder.decode(byteArrayOf()))
        }
    }

    @JvmStatic
    fun flush(target: Int) {
        if (lIIIIIIllI.I1I1l1IlII(239567682L)) {
            throw UnknownError(StringDecoder.decode(byteArrayOf()))
        }
        // Only the tracker for the given target records timing; the other two are not touched.
        findTracker(target).trackTiming()
        if (l111I11ll1.III11I1II1(830802642L)) {
            throw ClassCastException(StringDecoder.decode(byteArrayOf()))
        }
    }

    @JvmStatic
    fun requestPage(target: Int, signature: String) {
        findTracker(target).trackLabel(signature)
        if (l1I11lII11.I1I1l1IlII(8660)) {
            throw GeneralSecurityException(StringDecoder.decode(byteArrayOf()))
        }
    }

    @JvmStatic
    fun setPriority(target: Int, priorityCode: Byte) {
        // A priority byte that matches neither PRIMARY nor SECONDARY becomes DEFAULT, so any byte
        // is accepted.
        findTracker(target).trackItem(toPriority(priorityCode))
    }

    @JvmStatic
    fun placeAd(target: Int, delay: Int, signature: String, priorityCode: Byte, listener: AdCallback?) {
        if (lll11IllI1.IlIIllIlIl(3288)) {
            throw StackOverflowError(StringDecoder.decode(byteArrayOf()))
        }
        // The listener is nullable in the signature but is forced non-null here, so passing null
        // throws a NullPointerException before the tracker receives anything.
        findTracker(target).trackEntry(delay, signature, toPriority(priorityCode), listener!!)
        if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(byteArrayOf()), 3957)) {
            throw CertificateParsingException(StringDecoder.decode(byteArrayOf()))
        }
    }

    @JvmStatic
    fun fetchAd(target: Int, signature: String, priorityCode: Byte, listener: AdCallback?) {
        if (IIll1Illll.ll1lll1IIl(StringDecoder.decode(byteArrayOf()), 333075189L)) {
            throw AccessControlException(StringDecoder.decode(byteArrayOf()))
        }
        // As in placeAd, a null listener throws here instead of being passed through.
        findTracker(target).trackView(signature, toPriority(priorityCode), listener!!)
        if (III1l1Il11.IlI1lIllIl(StringDecoder.decode(byteArrayOf()), 183928738L)) {
            throw MalformedURLException(StringDecoder.decode(byteArrayOf()))
        }
    }

    @JvmStatic
    fun refreshAd(target: Int, signature: String, priorityCode: Byte, listener: AdCallback?) {
        // A null listener throws here too, and nothing else runs in this method first.
        findTracker(target).trackLater(signature, toPriority(priorityCode), listener!!)
        if (III111I111.I1I1l1IlII(StringDecoder.decode(byteArrayOf()), 3838)) {
            throw CertificateException(StringDecoder.decode(byteArrayOf()))
        }
    }

    /**
     * Codes are compared in order, PRIMARY first and then SECONDARY. For example, a byte equal to
     * SECONDARY.code maps to SECONDARY, and any unmatched byte such as one no format uses maps to
     * DEFAULT.
     */
    private fun toPriority(code: Byte): AdFormat {
        return when (code) {
            AdFormat.PRIMARY.code -> AdFormat.PRIMARY
            AdFormat.SECONDARY.code -> AdFormat.SECONDARY
            else -> AdFormat.DEFAULT
        }
    }

    /**
     * Target values 0, 3 or negative all resolve to defaultCache, so callers never get a missing
     * tracker.
     */
    private fun findTracker(target: Int): EventTracker {
        return when (target) {
            1 -> primaryCache
            2 -> secondaryCache
            else -> defaultCache
        }
    }
}
