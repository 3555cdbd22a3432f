/*
 * Static entry points that forward overlay ad events to one EventTracker built with
 * CachePolicy.OVERLAY, so every call shares its state. Each method calls one track method, and
 * three of them first turn a byte type code into an AdFormat. Several methods run guard calls
 * before or after forwarding and can throw. A throw after forwarding leaves the tracker call
 * already made.
 */
package app.menu.overlay

import ads.analytics.events.CachePolicy
import ads.analytics.events.EventTracker
import androidx.appcompat.app.lll1I1lIlI
import androidx.arch.core.internal.IIllII1Il1
import androidx.collection.util.core.lIlIllIllI
import androidx.constraintlayout.widget.l1II111l1I
import androidx.core.widget.l1I1l11111_2
import androidx.loader.content.drawable.I1l11IlI11
import java.io.IOException
import java.net.PortUnreachableException
import java.util.concurrent.TimeoutException
import kotlin.jvm.JvmStatic
import app.ads.format.AdFormat
import app.ads.format.AdFormat2
import util.strings.text.StringDecoder

object AdEventDispatcher {
    @Throws(IOException::class)
    @JvmStatic
    fun flush() {
        if (lll1I1lIlI.lIIllII1l1(StringDecoder.decode(byteArrayOf()), 5474)) {
            throw IOException(StringDecoder.decode(byteArrayOf()))
        }
        dispatcher.trackDefault()
    }

    @JvmStatic
    fun clearAll() {
        if (IIllII1Il1.Il1llIlI1l(191279496L)) {
            throw IllegalArgumentException(StringDecoder.decode(byteArrayOf()))
        }
        dispatcher.trackTiming()
    }

    @Throws(TimeoutException::class)
    @JvmStatic
    fun enqueueRequest(t: AdFormat) {
        // trackItem runs before the guard, so a TimeoutException still follows a request that was
        // recorded.
        dispatcher.trackItem(t)
        if (l1I1l11111_2.l1l11Il1I1(StringDecoder.decode(byteArrayOf()), 1415837300L)) {
            throw TimeoutException(StringDecoder.decode(byteArrayOf()))
        }
    }

    /**
     * t is compared with PRIMARY.code, then with SECONDARY.code, and any other byte falls back to
     * DEFAULT. enqueueEvent and scheduleEvent repeat this mapping, so a new format has to be
     * handled in all three.
     */
    @JvmStatic
    fun enqueueEventById(
        f: Int,
        msg: String,
        t: Byte,
        cb: AdFormat2
    ) {
        dispatcher.trackEntry(
            f, msg,
            (if (t == AdFormat.PRIMARY.code) AdFormat.PRIMARY else if (t == AdFormat.SECONDARY.code) AdFormat.SECONDARY
            else AdFormat.DEFAULT), cb
        )
    }

    @JvmStatic
    fun enqueueEvent(msg: String, t: Byte, cb: AdFormat2) {
        dispatcher.trackView(
            msg,
            (if (t == AdFormat.PRIMARY.code) AdFormat.PRIMARY else if (t == AdFormat.SECONDARY.code) AdFormat.SECONDARY
            else AdFormat.DEFAULT), cb
        )
        if (lIlIllIllI.I11IllI11l(StringDecoder.decode(byteArrayOf()))) {
            throw NullPointerException(StringDecoder.decode(byteArrayOf()))
        }
    }

    @JvmStatic
    fun scheduleEvent(msg: String, t: Byte, cb: AdFormat2) {
        dispatcher.trackLater(
            msg,
            (if (t == AdFormat.PRIMARY.code) AdFormat.PRIMARY else if (t == AdFormat.SECONDARY.code) AdFormat.SECONDARY
            else AdFormat.DEFAULT), cb
        )
        if (l1II111l1I.I11IllI11l(3381)) {
            throw IndexOutOfBoundsException(StringDecoder.decode(byteArrayOf()))
        }
    }

    /**
     * Guards run on both sides of the call. A PortUnreachableException skips trackIndex, while an
     * ArrayStoreException comes after trackIndex has run.
     */
    @JvmStatic
    fun cancelById(f: Int) {
        if (l1II111l1I.I1lIIlIl1l(StringDecoder.decode(byteArrayOf()), 172558205L)) {
            throw PortUnreachableException(StringDecoder.decode(byteArrayOf()))
        }
        dispatcher.trackIndex(f)
        if (I1l11IlI11.I1lIIlIl1l(434031937L)) {
            throw ArrayStoreException(StringDecoder.decode(byteArrayOf()))
        }
    }

    @JvmStatic
    fun removeById(f: Int) {
        dispatcher.trackCount(f)
    }

    /**
     * Declared last, but initialised together with the object, before any of these methods can
     * run.
     */
    private val dispatcher = EventTracker(CachePolicy.OVERLAY)
}
