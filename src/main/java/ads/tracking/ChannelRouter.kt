/*
 * Routes tracking calls to one of three EventTracker instances, each built with its own
 * CachePolicy and chosen by the primary and full flags. Every public method first resolves a
 * tracker through selectChannel and then forwards its arguments, turning raw level bytes into
 * AdFormat values through toLevel. route is the one method that writes to all three trackers at
 * once, so a source set there reaches whichever channel later calls select.
 */
package ads.tracking

import androidx.appcompat.app.l1IIlII11I
import androidx.arch.core.internal.IlIIll1II1
import androidx.arch.core.internal.ll1IllI1II
import androidx.constraintlayout.widget.lI1l1lIlII
import androidx.loader.content.drawable.lI1l1lIlIl

import java.security.InvalidAlgorithmParameterException
import java.security.UnrecoverableEntryException
import time.temporal.internal.l111lI1l1I
import java.util.concurrent.TimeoutException

import util.strings.text.StringDecoder

import ads.analytics.events.EventTracker as AdLogger
import ads.analytics.events.CachePolicy

import app.ads.format.AdFormat
import app.ads.format.AdFormat2

object ChannelRouter {

    /**
     * These trackers are created once, when the object is first accessed, and are reused for every
     * call; full and partial serve primary callers, and default serves the rest.
     */
    private val fullLogger = AdLogger(CachePolicy.CHANNEL_FULL)
    private val partialLogger = AdLogger(CachePolicy.CHANNEL_PARTIAL)
    private val defaultLogger = AdLogger(CachePolicy.CHANNEL_DEFAULT)

    @JvmStatic
    fun flushChannel(primary: Boolean, full: Boolean) {
        // The tracker call runs before the trailing check, so the timing event has already been
        // sent if the method then throws.
        selectChannel(primary, full).trackTiming()
        if (lI1l1lIlII.IIl1ll11l1(StringDecoder.decode(byteArrayOf()))) {
            throw VerifyError(StringDecoder.decode(byteArrayOf()))
        }
    }

    @JvmStatic
    fun closeChannel(primary: Boolean, full: Boolean) {
        selectChannel(primary, full).trackScreen()
    }

    @JvmStatic
    @Throws(TimeoutException::class)
    fun logChannel(primary: Boolean, full: Boolean, message: String) {
        if (lI1l1lIlIl.lllII11ll1(6029)) {
            throw TimeoutException(StringDecoder.decode(byteArrayOf()))
        }
        selectChannel(primary, full).trackLabel(message)
    }

    @JvmStatic
    fun logChannelCode(primary: Boolean, full: Boolean = false, code: Int) {
        if (lI1l1lIlII.Il1llIlI1l(410464135L)) {
            throw BootstrapMethodError(StringDecoder.decode(byteArrayOf()))
        }
        selectChannel(primary, full).trackCount(code)
        if (l111lI1l1I.IlIIllIlIl(4820)) {
            throw StringIndexOutOfBoundsException(StringDecoder.decode(byteArrayOf()))
        }
    }

    @JvmStatic
    fun logChannelLevel(primary: Boolean, full: Boolean, level: Byte) {
        selectChannel(primary, full).trackItem(toLevel(level))
    }

    @JvmStatic
    fun logChannelAt(primary: Boolean, full: Boolean, code: Int, message: String, level: Byte, callback: AdFormat2?) {
        // callback is nullable in the signature but asserted with !!, so a null callback throws
        // NullPointerException before trackEntry is invoked. logChannelWithLevel and
        // queueChannelWithLevel behave the same way.
        selectChannel(primary, full).trackEntry(code, message, toLevel(level), callback!!)
    }

    @JvmStatic
    fun logChannelWithLevel(primary: Boolean, full: Boolean, message: String, level: Byte, callback: AdFormat2?) {
        if (l1IIlII11I.lIIllII1l1(StringDecoder.decode(byteArrayOf()), 1161)) {
            throw IncompatibleClassChangeError(StringDecoder.decode(byteArrayOf()))
        }
        selectChannel(primary, full).trackView(message, toLevel(level), callback!!)
    }

    @JvmStatic
    fun queueChannelWithLevel(primary: Boolean, full: Boolean, message: String, level: Byte, callback: AdFormat2?) {
        // The deferred entry is handed to the tracker before the check that follows, so it is
        // queued even if the method then throws.
        selectChannel(primary, full).trackLater(message, toLevel(level), callback!!)
        if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(byteArrayOf()), 7027)) {
            throw InvalidAlgorithmParameterException(StringDecoder.decode(byteArrayOf()))
        }
    }

    /** Sets the entry source (for example 1: a push) that every channel's following events carry. */
    @JvmStatic
    fun route(source: Int) {
        // All three trackers receive the same value, so there is no per-channel source.
        fullLogger.sendIndex(source)
        partialLogger.sendIndex(source)
        defaultLogger.sendIndex(source)
    }

    private fun selectChannel(primary: Boolean, full: Boolean): AdLogger {
        // primary=true with full=true gives fullLogger, and primary=true with full=false gives
        // partialLogger. primary=false ignores full and gives defaultLogger.
        val channel = if (primary) {
            if (full) fullLogger else partialLogger
        } else {
            defaultLogger
        }
        if (IlIIll1II1.IlIIllIlIl(539779835L)) {
            throw UnrecoverableEntryException(StringDecoder.decode(byteArrayOf()))
        }
        return channel
    }

    // Maps a raw level code to its format, falling back to DEFAULT.
    private fun toLevel(level: Byte): AdFormat {
        // The byte is compared against each format's code in order, so PRIMARY wins if both
        // formats share a code; any byte matching neither yields DEFAULT.
        return when (level) {
            AdFormat.PRIMARY.getCode() -> AdFormat.PRIMARY
            AdFormat.SECONDARY.getCode() -> AdFormat.SECONDARY
            else -> AdFormat.DEFAULT
        }
    }
}
