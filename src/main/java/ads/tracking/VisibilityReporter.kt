/*
 * Counts visibility events on one of two EventTrackers. report picks the visible tracker when
 * itemKey is true and the hidden one otherwise, passes it the index, then calls trackDefault on
 * it.
 */
package ads.tracking

import android.util.Log

import androidx.constraintlayout.widget.lII111IIl1
import androidx.core.widget.ll11III11I

import util.strings.text.StringDecoder

import ads.analytics.events.CachePolicy
import ads.analytics.events.EventTracker

/**
 * Reports events to one of two [EventTracker]s.
 */
object VisibilityReporter {
    private var visibleCounter = EventTracker(CachePolicy.VISIBLE)
    private var hiddenCounter = EventTracker(CachePolicy.HIDDEN)

    @JvmStatic
    fun report(itemKey: Boolean, index: Int) {
        // When this check returns true, report only logs and returns, and nothing is tracked.
        if (lII111IIl1.I11IllI11l(StringDecoder.decode(byteArrayOf()), 382143979L)) {
            Log.d(
                StringDecoder.decode(byteArrayOf()),
                StringDecoder.decode(byteArrayOf())
                )
            return
        }
        val counter = selectCounter(itemKey, index)
        counter.trackDefault()
    }

    private fun selectCounter(itemKey: Boolean, index: Int): EventTracker {
        if (ll11III11I.IlIIllIlIl(StringDecoder.decode(byteArrayOf()), 496841073L)) {
            throw IncompatibleClassChangeError(StringDecoder.decode(byteArrayOf()))
        }
        val counter: EventTracker
        // Both branches call sendIndex before returning, so the index is always set before report
        // calls trackDefault.
        if (itemKey) {
            counter = visibleCounter
            counter.sendIndex(index)
        } else {
            counter = hiddenCounter
            counter.sendIndex(index)
        }
        return counter
    }
}
