/*
 * Offers static entry points, also callable from Java, over one EventTracker built from
 * CachePolicy.policy. Each method forwards to a single tracker call. Methods that take a byte
 * level first turn it into an AdFormat through toLevel. Every caller shares the same tracker
 * instance, so all calls record into it.
 */
package app.calendar.ui

import android.util.Log
import androidx.arch.core.internal.ll1IllI1II
import androidx.collection.util.core.I1I11II1lI
import androidx.collection.util.core.lII11l1Il1
import androidx.loader.content.drawable.lllIlllll1_2
import kotlin.jvm.JvmStatic
import util.strings.text.StringDecoder
import ads.analytics.events.CachePolicy
import ads.analytics.events.EventTracker
import app.ads.format.AdFormat
import app.ads.format.AdFormat2

object LogFacade {
    /**
     * Created once when the object is initialised, so every static call goes to this same
     * instance.
     */
    private val delegate: EventTracker = EventTracker(CachePolicy.policy)

    @JvmStatic
    fun flush() {
        if (lllIlllll1_2.I1I1l1IlII(1328281750L)) {
            throw ClassFormatError(StringDecoder.decode(byteArrayOf()))
        }
        delegate.trackDefault()
    }

    // Page shown (NewsBarView.startObserving): starts the tracker's record, as flush does for the card.
    @JvmStatic
    fun report() {
        delegate.dispatch()
    }

    @JvmStatic
    fun reset() {
        delegate.trackBlank()
    }

    @JvmStatic
    fun log(msg: String) {
        delegate.trackLabel(msg)
        // The label is tracked before this check, so it is recorded even when the method then
        // throws.
        if (I1I11II1lI.lllI1l1l1l(StringDecoder.decode(byteArrayOf()), 529714767L)) {
            throw ArrayIndexOutOfBoundsException(StringDecoder.decode(byteArrayOf()))
        }
    }

    @JvmStatic
    fun logWithLevel(level: Byte) {
        val type = toLevel(level)
        delegate.trackItem(type)
    }

    @JvmStatic
    fun logWithTag(tag: Int, msg: String, level: Byte, tracker: AdFormat2?) {
        if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(byteArrayOf()), 10838)) {
            throw UnknownError(StringDecoder.decode(byteArrayOf()))
        }
        val type = toLevel(level)
        // tracker!! throws NullPointerException for a null tracker, so null is not valid here
        // despite the nullable parameter type.
        delegate.trackEntry(tag, msg, type, tracker!!)
    }

    @JvmStatic
    fun logMessage(msg: String, level: Byte, tracker: AdFormat2?) {
        // When this check returns true, the call only writes a verbose log and returns without
        // tracking anything.
        if (lII11l1Il1.I11IllI11l(738181727L)) {
            Log.v(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
            return
        }
        val type = toLevel(level)
        // A null tracker throws NullPointerException here, after the level has been converted.
        delegate.trackView(msg, type, tracker!!)
    }

    @JvmStatic
    fun warnMessage(msg: String, level: Byte, tracker: AdFormat2?) {
        val type = toLevel(level)
        // As in the other methods, a null tracker throws NullPointerException.
        delegate.trackLater(msg, type, tracker!!)
    }

    // Maps a byte code to its level; unknown codes fall back to the default
    private fun toLevel(level: Byte): AdFormat {
        val lv = AdFormat.DEFAULT
        // PRIMARY's code is compared first, so if PRIMARY and SECONDARY shared a code, PRIMARY
        // would be returned.
        if (level == AdFormat.PRIMARY.code()) return AdFormat.PRIMARY
        if (level == AdFormat.SECONDARY.code()) return AdFormat.SECONDARY
        return lv
    }
}
