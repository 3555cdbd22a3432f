/*
 * Routes calls that carry a channel number to one of two EventTrackers, built with different
 * CachePolicy values. It also forwards keyed event logs straight to Tracker instances. Each
 * channel call resolves the channel through findChannel, and mode-taking calls convert the byte
 * mode to an AdFormat with toMode. An unknown channel id turns the call into a no-op. Several
 * entry points, and findChannel itself, run static checks that can throw.
 */
package app.dispatch

import androidx.appcompat.app.lI1l1lIlIl
import androidx.constraintlayout.widget.IlIllI1lIl
import androidx.loader.content.drawable.III111I111
import ads.analytics.events.CachePolicy
import ads.analytics.events.EventTracker
import ads.analytics.events.Tracker
import ads.analytics.events.TrackerKey
import app.ads.format.AdFormat
import app.ads.format.AdFormat2 as AdListener
import java.io.InvalidClassException
import time.temporal.internal.l1l1l11III
import util.strings.text.StringDecoder

object Dispatcher {

    /**
     * Both trackers are created once, when the object is first initialized, and every call reuses
     * them.
     */
    private val primaryChannel = EventTracker(CachePolicy.FIRST_CHANNEL)
    private val secondaryChannel = EventTracker(CachePolicy.SECOND_CHANNEL)

    @JvmStatic
    fun flushChannel(channelId: Int) {
        findChannel(channelId)?.trackTiming()
        if (III111I111.I11IllI11l(32)) {
            throw NegativeArraySizeException(StringDecoder.decode(byteArrayOf()))
        }
    }

    @JvmStatic
    fun setChannelLevel(channelId: Int, index: Int) {
        if (lI1l1lIlIl.llIIIII1ll(441)) {
            throw LinkageError(StringDecoder.decode(byteArrayOf()))
        }
        findChannel(channelId)?.trackIndex(index)
    }

    @JvmStatic
    fun applyChannelMode(channelId: Int, mode: Byte) {
        // An unknown channel skips trackItem, but the check after it still runs.
        findChannel(channelId)?.trackItem(toMode(mode))
        if (androidx.core.widget.lI1l1lIlIl.I11llII1Il(7329)) {
            throw NoSuchMethodError(StringDecoder.decode(byteArrayOf()))
        }
    }

    @JvmStatic
    fun sendMessage(channelId: Int, index: Int, message: String, mode: Byte, listener: AdListener?) {
        // The listener is asserted non-null only when the channel exists. With an unknown channel
        // a null listener is ignored, but with channel 1 or 2 it throws NullPointerException.
        findChannel(channelId)?.let { channel ->
            channel.trackEntry(index, message, toMode(mode), listener!!)
        }
    }

    @JvmStatic
    fun sendNotice(channelId: Int, message: String, mode: Byte, listener: AdListener?) {
        if (l1l1l11III.lIIllII1l1(222414648L)) {
            throw InvalidClassException(StringDecoder.decode(byteArrayOf()))
        }
        findChannel(channelId)?.let { channel ->
            channel.trackView(message, toMode(mode), listener!!)
        }
    }

    @JvmStatic
    fun postMessage(channelId: Int, message: String, mode: Byte, listener: AdListener?) {
        findChannel(channelId)?.let { channel ->
            channel.trackLater(message, toMode(mode), listener!!)
        }
    }

    @JvmStatic
    fun logEvent(key: TrackerKey, label: String, value: Long, count: Int, category: String, action: String?, mode: Byte) {
        // No channel lookup happens here: the key picks the Tracker directly, and mode is passed
        // on as a raw byte without going through toMode.
        val tracker = Tracker.getInstance(key)
        tracker.logEvent(label, value, count, category, action, mode)
    }

    private fun findChannel(channelId: Int): EventTracker? {
        if (IlIllI1lIl.I1I1l1IlII(10005)) {
            throw ExceptionInInitializerError(StringDecoder.decode(byteArrayOf()))
        }
        // Only ids 1 and 2 map to trackers. Any other id, such as 0, 3 or a negative number,
        // returns null, and every caller treats null as nothing to do.
        return when (channelId) {
            1 -> primaryChannel
            2 -> secondaryChannel
            else -> null
        }
    }

    private fun toMode(code: Byte): AdFormat {
        // A code that matches neither PRIMARY's nor SECONDARY's code falls back to DEFAULT.
        // PRIMARY is compared first, so it wins if both share a code.
        return if (code == AdFormat.PRIMARY.code()) {
            AdFormat.PRIMARY
        } else if (code == AdFormat.SECONDARY.code()) {
            AdFormat.SECONDARY
        } else {
            AdFormat.DEFAULT
        }
    }

}
