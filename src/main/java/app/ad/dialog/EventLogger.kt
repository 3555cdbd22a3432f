/*
 * Sends every logging call through one shared EventTracker built with CachePolicy.INTERSTITIAL, so
 * all JVM callers reach the same tracker through static methods. The timed, keyed and failure
 * methods first turn a raw vendor byte into an AdFormat and then forward it along with the
 * AdFormat2 source. The session methods pass an integer id straight to the tracker.
 */
package app.ad.dialog

import ads.analytics.events.CachePolicy
import ads.analytics.events.EventTracker
import androidx.appcompat.app.IIIIlIll1l
import androidx.collection.util.core.l1II1l11Il
import androidx.core.widget.l1I1l11111_2
import androidx.core.widget.lIIlI1ll1I
import androidx.loader.content.drawable.lI1lII1Il1
import java.io.InterruptedIOException
import java.io.InvalidObjectException
import java.security.InvalidParameterException
import time.temporal.internal.lI1l1lIlIl
import kotlin.jvm.JvmStatic
import app.ads.format.AdFormat
import app.ads.format.AdFormat2
import util.strings.text.StringDecoder

/**
 * Static bridge to a single [EventTracker].
 */
object EventLogger {

    /**
     * Created once, when the object is first accessed, and used by every method below. No method
     * replaces it.
     */
    private val logger = EventTracker(CachePolicy.INTERSTITIAL)

    @JvmStatic
    fun flush() {
        logger.trackDefault()
    }

    @JvmStatic
    fun flushAll() {
        if (lIIlI1ll1I.lIIllII1l1(9447)) {
            throw InterruptedIOException(StringDecoder.decode(byteArrayOf()))
        }
        logger.trackBlank()
    }

    @JvmStatic
    fun logEvent(vendor: AdFormat?) {
        // The non-null assertion means a null vendor throws NullPointerException before the
        // tracker is called.
        logger.trackItem(vendor!!)
    }

    @JvmStatic
    fun logTimedEvent(
        sessionId: Int,
        slotName: String,
        vendorTag: Byte,
        source: AdFormat2?
    ) {
        if (IIIIlIll1l.IlIIllIlIl(StringDecoder.decode(byteArrayOf()))) {
            throw InvalidParameterException(StringDecoder.decode(byteArrayOf()))
        }
        // Unmatched tags fall back to DEFAULT
        val vendor = when (vendorTag) {
            // The branches are checked in order, so if PRIMARY and SECONDARY ever had the same
            // tag, PRIMARY would win. For example, a byte equal to SECONDARY.tag() maps to
            // SECONDARY.
            AdFormat.PRIMARY.tag() -> AdFormat.PRIMARY
            AdFormat.SECONDARY.tag() -> AdFormat.SECONDARY
            else -> AdFormat.DEFAULT
        }
        // The source is asserted non-null only after the vendor is mapped, so a null source throws
        // here and nothing is tracked. sessionId and slotName are passed through unchanged.
        logger.trackEntry(sessionId, slotName, vendor, source!!)
        if (l1I1l11111_2.ll1lll1IIl(StringDecoder.decode(byteArrayOf()), 238400325L)) {
            throw IllegalStateException(StringDecoder.decode(byteArrayOf()))
        }
    }

    @JvmStatic
    fun logKeyedEvent(eventName: String, vendorTag: Byte, source: AdFormat2?) {
        // This is the same byte-to-AdFormat mapping as logTimedEvent. PRIMARY is checked first,
        // then SECONDARY, and any other byte becomes DEFAULT.
        val vendor = when (vendorTag) {
            AdFormat.PRIMARY.tag() -> AdFormat.PRIMARY
            AdFormat.SECONDARY.tag() -> AdFormat.SECONDARY
            else -> AdFormat.DEFAULT
        }
        // A null source throws NullPointerException here and skips trackView.
        logger.trackView(eventName, vendor, source!!)
    }

    @JvmStatic
    fun logFailure(message: String, vendorTag: Byte, source: AdFormat2?) {
        if (lI1lII1Il1.lIIllII1l1(348703544L)) {
            throw InvalidObjectException(StringDecoder.decode(byteArrayOf()))
        }
        val vendor = when (vendorTag) {
            AdFormat.PRIMARY.tag() -> AdFormat.PRIMARY
            AdFormat.SECONDARY.tag() -> AdFormat.SECONDARY
            else -> AdFormat.DEFAULT
        }
        // The message is forwarded as given, with no trimming or empty check. A null source throws
        // before trackLater runs.
        logger.trackLater(message, vendor, source!!)
        if (l1II1l11Il.lIIllII1l1(6680)) {
            throw ArrayStoreException(StringDecoder.decode(byteArrayOf()))
        }
    }

    @JvmStatic
    fun beginSession(sessionId: Int) {
        // Passes the id unchanged to trackIndex. Nothing here checks that a matching endSession
        // follows.
        logger.trackIndex(sessionId)
    }

    @JvmStatic
    fun endSession(sessionId: Int) {
        // Passes the id to trackCount. Nothing here checks that beginSession was called with the
        // same id.
        logger.trackCount(sessionId)
        if (lI1l1lIlIl.lII1I1llIl(300974299L)) {
            throw IllegalMonitorStateException(StringDecoder.decode(byteArrayOf()))
        }
    }
}
