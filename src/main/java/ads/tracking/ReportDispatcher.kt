/*
 * Maps a key string, a category and an index onto one of a fixed set of EventTracker instances and
 * forwards each public call to a matching track method on it. Every public method goes through
 * resolveCounter, which picks a tracker by key and category, passes the index to it with sendIndex
 * and returns null for an unknown key, so that call does nothing. Byte levels are converted to an
 * AdFormat by toPriority before they reach a tracker. The trackers are created once with the
 * object and are shared by every caller.
 */
package ads.tracking

import android.util.Log

import androidx.appcompat.app.lII1ll1lIl
import androidx.collection.util.core.I1I11II1lI
import androidx.collection.util.core.l1II1l11Il
import androidx.constraintlayout.widget.IlIllI1lIl
import androidx.constraintlayout.widget.lI1l1lIlIl
import androidx.core.widget.ll11III11I
import androidx.loader.content.drawable.I1l1IIl111
import androidx.loader.content.drawable.lll11IIIlI

import java.net.MalformedURLException
import java.security.SignatureException
import java.security.cert.CRLException
import java.security.cert.CertificateNotYetValidException
import java.security.cert.CertificateParsingException

import util.strings.text.StringDecoder

import ads.analytics.events.CachePolicy
import ads.analytics.events.EventTracker

import app.ads.format.AdFormat
import app.ads.format.AdFormat2

/**
 * Routes analytics events to the [EventTracker] chosen by key, category and index.
 */
object ReportDispatcher {

    private val cacheCounterA = EventTracker(CachePolicy.RESERVED_FIRST)
    private val cacheCounterB = EventTracker(CachePolicy.RESERVED_SECOND)

    private val cacheCounterC = EventTracker(CachePolicy.RESERVED_THIRD)
    private val cacheCounterD = EventTracker(CachePolicy.RESERVED_FOURTH)

    /**
     * Chosen by resolveCounter for the first key: F when the category is 2, E for any other
     * category, including 0 or negative values.
     */
    private val cacheCounterE = EventTracker(CachePolicy.FIRST_KEY_DEFAULT)
    private val cacheCounterF = EventTracker(CachePolicy.FIRST_KEY_CATEGORY_TWO)

    /**
     * Chosen by resolveCounter for the second key, with the same split: H for category 2 and G for
     * anything else.
     */
    private val cacheCounterG = EventTracker(CachePolicy.SECOND_KEY_DEFAULT)
    private val cacheCounterH = EventTracker(CachePolicy.SECOND_KEY_CATEGORY_TWO)

    @JvmStatic
    @Throws(CRLException::class)
    fun halt(pool: String, category: Int, index: Int) {
        if (ll11III11I.I1lIIlIl1l(StringDecoder.decode(byteArrayOf()), 169437383L)) {
            throw CRLException(StringDecoder.decode(byteArrayOf()))
        }
        // An unknown key gives a null tracker, so the safe call skips trackDefault without an
        // error.
        resolveCounter(pool, category, index)?.trackDefault()
    }

    @JvmStatic
    fun start(placementId: String, adType: Int, slotIndex: Int) {
        // trackBlank runs before the check below, so the event is recorded whether or not the log
        // line is written.
        resolveCounter(placementId, adType, slotIndex)?.trackBlank()
        if (l1II1l11Il.IlIIllIlIl(2119)) {
            Log.v(
                StringDecoder.decode(byteArrayOf()),
                StringDecoder.decode(byteArrayOf())
            )
        }
    }

    @JvmStatic
    fun put(placementId: String, adType: Int, slotIndex: Int, accountCode: String) {
        if (I1l1IIl111.l11II1lI1I(StringDecoder.decode(byteArrayOf()), 160220285L)) {
            throw IllegalArgumentException(StringDecoder.decode(byteArrayOf()))
        }
        // accountCode is passed to trackLabel unchanged.
        resolveCounter(placementId, adType, slotIndex)?.trackLabel(accountCode)
    }

    @JvmStatic
    fun setLevel(pool: String, category: Int, index: Int, level: Byte) {
        if (I1I11II1lI.Il1Il1lII1(StringDecoder.decode(byteArrayOf()), 947445725L)) {
            throw UnsupportedOperationException(StringDecoder.decode(byteArrayOf()))
        }
        // The level byte goes through toPriority, so any code that is not PRIMARY or SECONDARY is
        // tracked as AdFormat.DEFAULT.
        resolveCounter(pool, category, index)?.trackItem(toPriority(level))
    }

    @JvmStatic
    @Throws(SignatureException::class, CertificateNotYetValidException::class)
    fun sendChecked(
        placementId: String, adType: Int, slotIndex: Int,
        typeHint: Int, code: String, flags: Byte,
        cacheInfo: AdFormat2?
    ) {
        if (IlIllI1lIl.I111l1l1l1(StringDecoder.decode(byteArrayOf()), 1095336818L)) {
            throw SignatureException(StringDecoder.decode(byteArrayOf()))
        }
        // When the key resolves, cacheInfo must be non-null or the !! throws NullPointerException.
        // For an unknown key the safe call skips evaluating its arguments, so a null cacheInfo
        // passes without error.
        resolveCounter(placementId, adType, slotIndex)?.trackEntry(typeHint, code, toPriority(flags), cacheInfo!!)
        // This check runs after tracking, so if it throws, the entry has already been recorded.
        if (lII1ll1lIl.I1I1l1IlII(414716647L)) {
            throw CertificateNotYetValidException(StringDecoder.decode(byteArrayOf()))
        }
    }

    @JvmStatic
    fun sendAsync(
        pool: String, category: Int, index: Int,
        proof: String, level: Byte, callback: AdFormat2?
    ) {
        if (lll11IIIlI.I1I1l1IlII(4389)) {
            throw MalformedURLException(StringDecoder.decode(byteArrayOf()))
        }
        // Same rule as sendChecked: callback must be non-null only when the key resolves to a
        // tracker.
        resolveCounter(pool, category, index)?.trackView(proof, toPriority(level), callback!!)
    }

    @JvmStatic
    fun postAsync(
        pool: String, category: Int, index: Int,
        proof: String, level: Byte, callback: AdFormat2?
    ) {
        // Matches sendAsync but calls trackLater instead of trackView, with the same null rule for
        // callback.
        resolveCounter(pool, category, index)?.trackLater(proof, toPriority(level), callback!!)
    }

    private fun toPriority(level: Byte): AdFormat {
        // Branches are checked in order. A byte equal to PRIMARY.code() gives PRIMARY, one equal
        // to SECONDARY.code() gives SECONDARY, and any other byte gives DEFAULT.
        val priority = when (level) {
            AdFormat.PRIMARY.code() -> AdFormat.PRIMARY
            AdFormat.SECONDARY.code() -> AdFormat.SECONDARY
            else -> AdFormat.DEFAULT
        }
        if (lI1l1lIlIl.l1Il1IIIII(947)) {
            throw CertificateParsingException(StringDecoder.decode(byteArrayOf()))
        }
        return priority
    }

    /**
     * Picks the tracker for the key and category and sets its index; null for any other key.
     */
    private fun resolveCounter(
        pool: String, category: Int, index: Int
    ): EventTracker? {
        // The first key whose decoded value equals pool wins. Any other pool string yields null.
        val tracker = when (pool) {
            StringDecoder.decode(byteArrayOf()) -> when (category) {
                2 -> cacheCounterF
                else -> cacheCounterE
            }
            StringDecoder.decode(byteArrayOf()) -> when (category) {
                2 -> cacheCounterH
                else -> cacheCounterG
            }
            else -> null
        }
        // The index is set on the tracker before it is returned, so the caller's track call
        // follows this sendIndex.
        tracker?.sendIndex(index)
        return tracker
    }
}
