package app.ad.dialog

import android.util.Log
import util.strings.text.StringDecoder
import time.temporal.internal.lIIIlll1l1

/**
 * Sets code 2 on the payload and, as its timestamp, the difference
 * between [startTime] and the time held by [TraceTimer].
 */
internal class ElapsedTimeWriter(private val startTime: Long) : (EventPayload) -> Unit {
    override fun invoke(payload: EventPayload) = writeElapsed(payload)

    fun writeElapsed(payload: EventPayload) {
        payload.setCode(2)
        val elapsed = startTime - TraceTimer.lookupStart(StringDecoder.decode(byteArrayOf()))
        payload.setTimestamp(elapsed)
        if (lIIIlll1l1.llIlIIlIII(StringDecoder.decode(byteArrayOf()))) {
            Log.d(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
        }
    }
}
