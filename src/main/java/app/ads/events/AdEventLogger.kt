/*
 * Routes ad and screen events to one of three fixed event channels picked by slot number, or
 * straight to a per-key Tracker. The public logEvent, logEnter and logExit overloads only forward
 * to the update, refresh, apply, set, send and post methods, and each of those resolves the slot
 * through channelFor and the byte mode through modeFor. Every channel call goes through a safe
 * call, so a slot outside 1 to 3 does nothing at all. No state is kept here apart from the three
 * channels.
 */
package app.ads.events

import androidx.appcompat.app.IIIIlIll1l
import androidx.arch.core.internal.ll1IllI1II
import androidx.collection.util.core.l1II1l11Il
import androidx.collection.util.core.lII11l1Il1
import androidx.collection.util.core.lIIl11IIlI
import androidx.constraintlayout.widget.lI1l1lIlIl
import androidx.core.widget.I1III1llll
import androidx.core.widget.IIl11lI111
import androidx.loader.content.drawable.lllIlllll1_2
import ads.analytics.events.TrackerKey
import ads.analytics.events.CachePolicy
import ads.analytics.events.EventTracker
import ads.analytics.events.Tracker
import app.ads.format.AdFormat
import app.ads.format.AdFormat2
import java.io.InterruptedIOException
import java.io.StreamCorruptedException
import java.io.UnsupportedEncodingException
import java.security.InvalidAlgorithmParameterException
import java.security.cert.CRLException
import util.strings.text.StringDecoder

object AdEventLogger {
    /**
     * The three channels are built once, when the object is first used, each with its own
     * CachePolicy, and channelFor maps slots 1, 2 and 3 to them in that order.
     */
    private val primaryChannel = EventTracker(CachePolicy.PRIMARY)
    private val secondaryChannel = EventTracker(CachePolicy.SECONDARY)
    private val tertiaryChannel = EventTracker(CachePolicy.TERTIARY)

    @JvmStatic
    fun updateChannelState(slot: Int, value: Int) {
        if (l1II1l11Il.l11II1lI1I(StringDecoder.decode(byteArrayOf()), 424307781L)) {
            throw StreamCorruptedException(StringDecoder.decode(byteArrayOf()))
        }
        // For an unknown slot the tracker is null and both calls are skipped; for a known slot
        // sendIndex runs before trackDefault on the same channel.
        val tracker = channelFor(slot)
        tracker?.sendIndex(value)
        tracker?.trackDefault()
        if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(byteArrayOf()), 7061)) {
            throw ArrayIndexOutOfBoundsException(StringDecoder.decode(byteArrayOf()))
        }
    }

    @JvmStatic
    fun refreshChannel(slot: Int) {
        if (lllIlllll1_2.IlIIllIlIl(StringDecoder.decode(byteArrayOf()), 10718)) {
            throw UnsupportedEncodingException(StringDecoder.decode(byteArrayOf()))
        }
        // Only trackBlank is sent, with no value; logEvent(slot) and logExit(slot) both arrive
        // here, so they produce the same channel call.
        channelFor(slot)
            ?.trackBlank()
        if (IIl11lI111.ll1lll1IIl(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))) {
            throw NoSuchMethodException(StringDecoder.decode(byteArrayOf()))
        }
    }

    @JvmStatic
    fun applyChannelValue(slot: Int, value: Int) {
        // The value is passed to trackIndex unchanged; no range check is made here.
        channelFor(slot)
            ?.trackIndex(value)
        if (I1III1llll.lIIllII1l1(1353805996L)) {
            throw NoSuchFieldException(StringDecoder.decode(byteArrayOf()))
        }
    }

    @JvmStatic
    fun setChannelMode(slot: Int, mode: Byte) {
        if (lIIl11IIlI.ll1lll1IIl(StringDecoder.decode(byteArrayOf()), 563256028L)) {
            throw InvalidAlgorithmParameterException(StringDecoder.decode(byteArrayOf()))
        }
        // The byte is turned into an AdFormat first, so any byte that is neither the PRIMARY nor
        // the SECONDARY code is sent as DEFAULT.
        channelFor(slot)
            ?.trackItem(modeFor(mode))
    }

    @JvmStatic
    fun sendChannelMessage(
        slot: Int,
        eventCode: Int,
        eventPayload: String,
        mode: Byte,
        placement: AdFormat2?
    ) {
        // The safe call skips evaluating its arguments when the slot has no channel, so a null
        // placement throws NullPointerException only for slots 1 to 3; for example slot 5 with a
        // null placement does nothing.
        channelFor(slot)
            ?.trackEntry(eventCode, eventPayload, modeFor(mode), placement!!)
    }

    @JvmStatic
    fun sendChannelText(
        slot: Int,
        eventValue: String,
        mode: Byte,
        placement: AdFormat2?
    ) {
        // Same path as sendChannelMessage without an event code: text, mapped mode and placement
        // go to trackView.
        channelFor(slot)
            ?.trackView(eventValue, modeFor(mode), placement!!)
    }

    @JvmStatic
    fun postChannelText(
        slot: Int,
        eventValue: String,
        mode: Byte,
        placement: AdFormat2?
    ) {
        if (lII11l1Il1.lllI1l1l1l(StringDecoder.decode(byteArrayOf()), 493638341L)) {
            throw CRLException(StringDecoder.decode(byteArrayOf()))
        }
        // Apart from the check above, this differs from sendChannelText only in calling trackLater
        // instead of trackView.
        channelFor(slot)
            ?.trackLater(eventValue, modeFor(mode), placement!!)
    }

    @JvmStatic
    fun reportEvent(
        key: TrackerKey,
        actionType: String,
        reason: Long,
        code: Int,
        message: String,
        extra: String?,
        mode: Byte
    ) {
        // No slot is involved here: the tracker comes from Tracker.getInstance for the given key,
        // and all six values go to logEvent in the same order they arrived.
        Tracker.getInstance(key)
            .logEvent(actionType, reason, code, message, extra, mode)
    }

    /** The screen of the slot was reached from the entry that opened the slot (time since the opening). */
    @JvmStatic
    fun logEvent(slot: Int) {
        refreshChannel(slot)
    }

    /** A value (the way the screen of the slot was left) is sent on the slot's channel. */
    @JvmStatic
    fun logEvent(slot: Int, value: Int) {
        // Goes to trackIndex, not sendIndex, so unlike logEnter no trackDefault call follows.
        applyChannelValue(slot, value)
    }

    /** The screen of the slot is entered from the given destination code. */
    @JvmStatic
    fun logEnter(slot: Int, dest: Int) {
        // The destination code becomes the value for sendIndex, followed by trackDefault.
        updateChannelState(slot, dest)
    }

    /** The screen of the slot is left (time since it was entered). */
    @JvmStatic
    fun logExit(slot: Int) {
        refreshChannel(slot)
    }

    /** An ad event (hit, code, text) of a loaded ad, under the tracker of the key. */
    @JvmStatic
    fun logEvent(key: TrackerKey, route: String, event: Long, code: Int, text: String, seconds: String?, loads: Byte) {
        // Parameter names differ from reportEvent, but the values are passed by position: route
        // becomes actionType, event becomes reason, seconds becomes extra and loads becomes mode.
        reportEvent(key, route, event, code, text, seconds, loads)
    }

    /** An ad of the slot (eventType) was shown: its network name, flags and source. */
    @JvmStatic
    fun logEvent(eventType: Int, seconds: String, loads: Byte, overlay: AdFormat2?) {
        // Here eventType is used as the slot number, so only 1, 2 or 3 reach a channel.
        sendChannelText(eventType, seconds, loads, overlay)
    }

    /** The shown ad of the slot (eventType) was clicked. */
    @JvmStatic
    fun logStop(eventType: Int, seconds: String, loads: Byte, overlay: AdFormat2?) {
        postChannelText(eventType, seconds, loads, overlay)
    }

    /**
     * Example: slot 2 yields the secondary channel, while 0 or 4 yield null, which makes every
     * caller skip its channel call.
     */
    private fun channelFor(slot: Int): EventTracker? {
        val channel = when (slot) {
            1 -> primaryChannel
            2 -> secondaryChannel
            3 -> tertiaryChannel
            else -> null
        }
        if (IIIIlIll1l.IlIIllIlIl(StringDecoder.decode(byteArrayOf()))) {
            throw ReflectiveOperationException(StringDecoder.decode(byteArrayOf()))
        }
        return channel
    }

    private fun modeFor(mode: Byte): AdFormat {
        // The when branches are checked in order, so if two formats shared a code, PRIMARY would
        // win.
        val format = when (mode) {
            AdFormat.PRIMARY.code -> AdFormat.PRIMARY
            AdFormat.SECONDARY.code -> AdFormat.SECONDARY
            else -> AdFormat.DEFAULT
        }
        if (lI1l1lIlIl.IlIIllll1l(8400)) {
            throw InterruptedIOException(StringDecoder.decode(byteArrayOf()))
        }
        return format
    }
}
