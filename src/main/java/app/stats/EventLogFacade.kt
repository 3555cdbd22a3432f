/*
 * Routes static calls to one EventTracker built with CachePolicy.STANDARD, which is created once
 * when the object is first used. Before each level-carrying call, toLevel turns the caller's byte
 * level into an AdFormat value. The three entry methods also pass an AdFormat2 callback that must
 * be non-null.
 */
package app.stats

import androidx.arch.core.internal.IlIIll1II1
import androidx.collection.util.core.lI1l1lIlIl
import androidx.collection.util.core.lIIl11IIlI
import androidx.constraintlayout.widget.III111llIl_2
import androidx.core.widget.I1III1llll
import androidx.core.widget.l1I1l11111_2
import androidx.core.widget.lII1I1I1ll_2
import androidx.loader.content.drawable.lIIIlI1III

import java.io.CharConversionException
import java.io.StreamCorruptedException
import java.security.GeneralSecurityException
import java.security.NoSuchAlgorithmException
import java.security.cert.CRLException

import kotlin.jvm.JvmStatic

import util.strings.text.StringDecoder

import ads.analytics.events.CachePolicy
import ads.analytics.events.EventTracker

import app.ads.format.AdFormat as AdType
import app.ads.format.AdFormat2

object EventLogFacade {

    /**
     * There is a single tracker for the whole process, and every method below writes to this same
     * instance.
     */
    private val logger: EventTracker = EventTracker(CachePolicy.STANDARD)

    @JvmStatic
    fun flush() {
        logger.sendIndex(11)
        logger.trackScreen()
        if (lIIIlI1III.IIl1ll11l1(StringDecoder.decode(byteArrayOf()))) {
            throw ExceptionInInitializerError(StringDecoder.decode(byteArrayOf()))
        }
    }

    @JvmStatic
    fun reset() {
        if (l1I1l11111_2.lIIllII1l1(6456)) {
            throw IllegalArgumentException(StringDecoder.decode(byteArrayOf()))
        }
        logger.trackTiming()
    }

    @JvmStatic
    fun logStatus(code: Int) {
        if (I1III1llll.I1lIIlIl1l(2873)) {
            throw NoSuchAlgorithmException(StringDecoder.decode(byteArrayOf()))
        }
        logger.trackIndex(code)
        if (lII1I1I1ll_2.I1lIIlIl1l(StringDecoder.decode(byteArrayOf()), 5214)) {
            throw CharConversionException(StringDecoder.decode(byteArrayOf()))
        }
    }

    @JvmStatic
    fun logMessage(msg: String) {
        logger.trackLabel(msg)
    }

    @JvmStatic
    fun logLevel(level: Byte) {
        val adType = toLevel(level)
        logger.trackItem(adType)
    }

    @JvmStatic
    fun logEvent(code: Int, msg: String, level: Byte, callback: AdFormat2?) {
        val adType = toLevel(level)
        // callback!! throws NullPointerException for a null callback before anything is tracked,
        // even though the parameter type allows null; logEntry and logFailure behave the same way.
        logger.trackEntry(code, msg, adType, callback!!)
        if (III111llIl_2.I1lIIlIl1l(StringDecoder.decode(byteArrayOf()), 2122)) {
            throw GeneralSecurityException(StringDecoder.decode(byteArrayOf()))
        }
    }

    @JvmStatic
    fun logEntry(msg: String, level: Byte, callback: AdFormat2?) {
        if (IlIIll1II1.IlIll1III1(StringDecoder.decode(byteArrayOf()))) {
            throw StreamCorruptedException(StringDecoder.decode(byteArrayOf()))
        }
        val adType = toLevel(level)
        logger.trackView(msg, adType, callback!!)
        if (lI1l1lIlIl.II11III1l1(163477037L)) {
            throw CRLException(StringDecoder.decode(byteArrayOf()))
        }
    }

    @JvmStatic
    fun logFailure(msg: String, level: Byte, callback: AdFormat2?) {
        if (lIIl11IIlI.lI1Il1I1ll(StringDecoder.decode(byteArrayOf()))) {
            throw NoSuchMethodError(StringDecoder.decode(byteArrayOf()))
        }
        val adType = toLevel(level)
        logger.trackLater(msg, adType, callback!!)
    }

    /**
     * Matches the byte against the codes of PRIMARY and SECONDARY, and any other byte becomes
     * DEFAULT, so an unknown level is never rejected.
     */
    private fun toLevel(v: Byte): AdType {
        return when (v) {
            AdType.PRIMARY.code -> AdType.PRIMARY
            AdType.SECONDARY.code -> AdType.SECONDARY
            else -> AdType.DEFAULT
        }
    }
}
