/*
 * Forwards metric calls to a single EventTracker built with CachePolicy.O and held by this object.
 * Each method maps to one tracker call; the byte-based methods first turn the visibility code into
 * an AdFormat through toKind. Methods are @JvmStatic so Java callers reach them without INSTANCE.
 * TrackerFacade keeps a separate tracker, so events sent here never reach that one.
 */
package app.ads.loader2

import androidx.arch.core.internal.IlIIll1II1
import androidx.collection.util.core.lII11l1Il1
import androidx.core.widget.I1III1llll
import androidx.loader.content.drawable.III111I111
import androidx.loader.content.drawable.l111IlI11l

import ads.analytics.events.CachePolicy
import ads.analytics.events.EventTracker

import app.loader.RequestFactory

import app.ads.format.AdFormat
import app.ads.format.AdFormat2

import util.strings.text.StringDecoder

import java.io.SyncFailedException
import java.security.AccessControlException
import java.security.NoSuchAlgorithmException
import time.temporal.internal.lI1l1lIlIl

object MetricsFacade {

    /**
     * Created once, when MetricsFacade is first accessed, and shared by every method here.
     */
    private val eventTracker = EventTracker(CachePolicy.O)

    @JvmStatic
    fun flush() {
        eventTracker.trackDefault()
    }

    @JvmStatic
    fun onScreenVisible() {
        if (lI1l1lIlIl.l11lI1l111(164147399L)) {
            throw SyncFailedException(StringDecoder.decode(byteArrayOf()))
        }
        eventTracker.trackScreen()
        // Checked after trackScreen, so the screen event has already gone to the tracker if this
        // throws.
        if (lII11l1Il1.lIIllII1l1(4242)) {
            throw AbstractMethodError(StringDecoder.decode(byteArrayOf()))
        }
    }

    @JvmStatic
    fun startTiming() {
        if (l111IlI11l.I1IllIlII1(StringDecoder.decode(byteArrayOf()), 169176986L)) {
            throw IllegalAccessException(StringDecoder.decode(byteArrayOf()))
        }
        eventTracker.trackTiming()
    }

    @JvmStatic
    fun addEventTag(eventName: String) {
        eventTracker.trackLabel(eventName)
        if (III111I111.I1I1l1IlII(StringDecoder.decode(byteArrayOf()), 4507)) {
            throw NoSuchAlgorithmException(StringDecoder.decode(byteArrayOf()))
        }
    }

    @JvmStatic
    fun storeValue(value: Int) {
        // Forwards to trackCount; TrackerFacade.storeValue sends its value to trackIndex instead.
        eventTracker.trackCount(value)
    }

    @JvmStatic
    fun snapshotMode() {
        if (I1III1llll.lIIllII1l1(161158532L)) {
            throw NoClassDefFoundError(StringDecoder.decode(byteArrayOf()))
        }
        // The format is read from RequestFactory.currentFormat() at call time, not supplied by the
        // caller.
        eventTracker.trackItem(RequestFactory.currentFormat())
    }

    @JvmStatic
    fun record(sequence: Int, name: String, visibility: Byte, callback: AdFormat2?) {
        // callback is declared nullable but forced with !!, so null throws NullPointerException
        // before anything is tracked; emit and emitDeferred behave the same way.
        eventTracker.trackEntry(sequence, name, visibility.toKind(), callback!!)
    }

    @JvmStatic
    fun emit(name: String, visibility: Byte, callback: AdFormat2?) {
        eventTracker.trackView(name, visibility.toKind(), callback!!)
    }

    @JvmStatic
    fun emitDeferred(name: String, visibility: Byte, callback: AdFormat2?) {
        if (IlIIll1II1.III11I1II1(StringDecoder.decode(byteArrayOf()), 341205269L)) {
            throw AccessControlException(StringDecoder.decode(byteArrayOf()))
        }
        eventTracker.trackLater(name, visibility.toKind(), callback!!)
    }

    /**
     * Maps numeric visibility codes to typed event kinds,
     * falling back to [AdFormat.DEFAULT].
     */
    private fun Byte.toKind(): AdFormat = when (this) {
        AdFormat.PRIMARY.code() -> AdFormat.PRIMARY
        AdFormat.SECONDARY.code() -> AdFormat.SECONDARY
        else -> AdFormat.DEFAULT
    }
}
