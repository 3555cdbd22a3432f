/*
 * Writes the slot-6 timing event. invoke forwards to writeTo, which derives a duration and a state
 * from the tracker's dirty flag and then copies the ad id, format and network.
 */
package ads.analytics.events

import android.os.SystemClock
import androidx.collection.util.core.lII11l1Il1
import java.util.concurrent.CancellationException
import util.strings.text.StringDecoder
import app.ads.format.AdFormat
import app.ads.format.AdFormat2

internal class TimingPayloadWriter(
    private val timer: EventTracker,
    private val adId: String,
    private val adFormat: AdFormat,
    private val network: AdFormat2
) : (ReportPayload) -> Unit {

    override fun invoke(payload: ReportPayload) {
        writeTo(payload)
    }

    fun writeTo(payload: ReportPayload) {
        payload.setSlotIndex(6)

        // If the tracker is dirty, the duration is 0 and the state is 2. Otherwise the duration is
        // SystemClock.elapsedRealtime() minus readTime(5), for example 10000 - 7500 = 2500, and
        // the state is 1.
        val duration =
            if (timer.isDirty()) 0L
            else SystemClock.elapsedRealtime() - timer.readTime(
                5
            )

        payload.setTimestamp(duration)

        payload.setState(
            if (timer.isDirty()) 2 else 1
        )

        payload.setAdId(adId)
        payload.setAdFormat(adFormat)
        payload.setNetwork(network)

        if (lII11l1Il1.ll1lI1I1l1(StringDecoder.decode(byteArrayOf()))) {
            throw CancellationException(StringDecoder.decode(byteArrayOf()))
        }
    }
}
