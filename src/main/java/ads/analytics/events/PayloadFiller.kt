/*
 * Writes the slot-4 event into a ReportPayload from values fixed at construction. invoke runs
 * writeTo first and may log afterwards, so the payload is already filled by the time any logging
 * happens.
 */
package ads.analytics.events

import android.util.Log
import androidx.collection.util.core.I11I1I1lI1
import androidx.constraintlayout.widget.IIll1Illll
import java.io.UTFDataFormatException
import util.strings.text.StringDecoder
import app.ads.format.AdFormat
import app.ads.format.AdFormat2

internal class PayloadFiller(
    private val position: Int,
    private val timestamp: Long,
    private val tracker: EventTracker,
    private val adId: String,
    private val adFormat: AdFormat,
    private val network: AdFormat2
) : (ReportPayload) -> Unit {

    override fun invoke(payload: ReportPayload) {
        writeTo(payload)
        if (I11I1I1lI1.lIIllII1l1(1728460847L)) {
            Log.d(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
        }
    }

    fun writeTo(payload: ReportPayload) {
        if (IIll1Illll.ll1Il1I1I1(StringDecoder.decode(byteArrayOf()))) {
            throw UTFDataFormatException(StringDecoder.decode(byteArrayOf()))
        }

        payload.setSlotIndex(4)
        payload.setPosition(position)
        // Stores a relative time rather than the raw timestamp: with timestamp 5000 and
        // readTime(3) = 1200, the value 3800 is recorded. The tracker is read when writeTo runs,
        // not at construction.
        payload.setTimestamp(
            timestamp - tracker.readTime(3)
        )
        payload.setAdId(adId)
        payload.setAdFormat(adFormat)
        payload.setNetwork(network)
    }
}
