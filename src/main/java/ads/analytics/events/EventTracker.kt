/*
 * Builds and sends numbered analytics events, timing each step of a load sequence against the step
 * before it. Each track method may stamp SystemClock.elapsedRealtime into a slot of the timestamps
 * array, then passes a builder to the private dispatch, which fills a RecordSink, adds values from
 * config and hands the bundle to EventSender under TAG. Slots chain as screen 1, item 3, entry 4
 * and view 5, with timing measured from 1, entry from 3 and view from 4. trackScreen clears every
 * slot and the dirty flag, so it opens a sequence.
 */
package ads.analytics.events

import android.os.SystemClock
import android.util.SparseArray
import ads.mediation.init.ConfigManager
import app.ads.format.AdFormat
import app.ads.format.AdFormat2
import app.util6.EventSender
import ad.tracking.AppVersion
import util.strings.text.StringDecoder

class EventTracker(private val config: CachePolicy) {

    /**
     * Keyed by slot id; a missing slot reads as -1 through getTime, so a duration whose earlier
     * step was never stamped comes out as the current stamp plus one.
     */
    private val timestamps = SparseArray<Long>(5)
    /**
     * Cleared by trackScreen and trackView, and set by trackLater after it reports the previous
     * value as refreshed.
     */
    private var dirty      = false

    fun sendIndex(idx: Int) {
        config.select(idx)
    }

    // ── Timing ───────────────────────────────────────────────────────────
    private fun recordTime(id: Int): Long {
        val ms = SystemClock.elapsedRealtime().also {
            timestamps.put(id, it)
        }
        return ms
    }

    private fun getTime(id: Int): Long = timestamps[id] ?: -1L

    internal fun readTime(id: Int): Long = getTime(id)

    internal fun isDirty(): Boolean = dirty

    private fun reset() {
        timestamps.clear()
        dirty = false
    }

    // ── Track methods ─────────────────────────────────────────────────────
    fun trackScreen(name: String = "") {
        // Clearing first means stamps from an earlier sequence never feed this sequence's
        // durations.
        reset()
        recordTime(1)
        dispatch {
            setEventType(1)
            setValue(name)
        }
    }

    fun trackTiming(name: String = "") {
        // Stamped before dispatch, so slots fill even when dispatch sends nothing; e.g. slot 1 at
        // 1000 ms and this call at 1250 ms give a duration of 250.
        val loadTime = recordTime(2)
        dispatch {
            setEventType(2)
            setValue(name)
            setDuration(loadTime - getTime(1))
        }
    }

    fun trackItem(item: AdFormat) {
        recordTime(3)
        dispatch {
            setEventType(3)
            setValue(item.toString())
        }
    }

    fun trackEntry(id: Int, name: String, item: AdFormat, scope: AdFormat2) {
        val loadTime = recordTime(4)
        dispatch {
            setEventType(4)
            setIndex(id)
            setValue(name)
            setDuration(loadTime - getTime(3))
            setAd(item, scope)
        }
    }

    fun trackView(label: String, item: AdFormat, scope: AdFormat2) {
        dirty = false
        val loadTime = recordTime(5)
        dispatch {
            setEventType(5)
            setValue(label)
            setDuration(loadTime - getTime(4))
            setAd(item, scope)
        }
    }

    fun trackLater(label: String, item: AdFormat, scope: AdFormat2) {
        dispatch {
            setEventType(6)
            setValue(label)
            // The first call after a trackView reports false, and later calls report true.
            setRefreshed(dirty)
            setAd(item, scope)
        }
        dirty = true
    }

    fun trackIndex(id: Int) {
        dispatch {
            setEventType(8)
            setValue(id.toString())
        }
    }

    fun trackLabel(label: String) {
        dispatch {
            setEventType(7)
            setValue(label)
        }
    }

    fun trackCount(value: Int) {
        dispatch {
            setEventType(9)
            setValue(value.toString())
        }
    }

    fun trackAction(info: String) {
        dispatch {
            setEventType(10)
            setValue(info)
        }
    }

    // Builds the event record, adds the config values and sends it; does nothing when tracking is off.
    private fun dispatch(build: RecordSink.() -> Unit) {
        if (config == CachePolicy.NONE) return

        val sink = RecordSink().apply(build)
        sink.setAppKey(config.appKey())
        sink.setUserId(config.userId())
        sink.setSessionId(config.sessionId())
        sink.setAppVersion(AppVersion.from(ConfigManager.getInstance().getConfig()))
        val map = sink.toBundle()

        EventSender.getInstance().send(TAG, map)
    }

    fun trackDefault() {
        trackScreen()
    }

    // Starts the tracker's record after its config was switched (sendIndex / a new mode), as trackDefault does.
    fun dispatch() {
        trackScreen()
    }

    fun trackBlank() {
        trackTiming()
    }

    companion object {
        @JvmField
        val TAG: String = StringDecoder.decode(byteArrayOf())
    }
}
