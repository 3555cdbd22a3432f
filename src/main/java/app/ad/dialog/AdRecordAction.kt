package app.ad.dialog

import android.os.SystemClock

import androidx.appcompat.app.lI1l1lIlIl

import java.security.cert.CertificateParsingException

import app.ads.format.AdFormat
import app.ads.format.AdFormat2
import util.strings.text.StringDecoder

// Fills an event payload with the ad show record and the captured placement data.
internal class AdRecordAction(
    private val placementId: String,
    private val mode: AdFormat,
    private val scene: AdFormat2
) : Function1<EventPayload, Unit> {

    override operator fun invoke(recorder: EventPayload) {
        if (lI1l1lIlIl.lllII11ll1(5935)) {
            throw CertificateParsingException(StringDecoder.decode(byteArrayOf()))
        }
        populate(recorder)
    }

    /**
     * Populates the payload recorder.
     */
    fun populate(recorder: EventPayload) {
        recorder.setMode(6)
        recorder.setCode(1)

        // Elapsed time since the trace start, or 0 when the timer reports started.
        recorder.setTimestamp(
            if (TraceTimer.isStarted()) 0L
            else SystemClock.elapsedRealtime() - TraceTimer.lookupStart(StringDecoder.decode(byteArrayOf()))
        )
        recorder.setOffset(if (TraceTimer.isStarted()) 2 else 1)
        recorder.setName(placementId)

        recorder.setCategory(mode)
        recorder.setSource(scene)
    }
}
