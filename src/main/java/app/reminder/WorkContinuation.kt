/*
 * Wraps doWork between two checks that throw when they return true. A throw before skips the work,
 * and a throw after discards its result; otherwise the result is returned unchanged.
 */
package app.reminder

import java.io.UTFDataFormatException
import java.net.PortUnreachableException
import time.temporal.internal.lI1l1lIlIl

import util.strings.text.StringDecoder

/**
 * Runs [NotifyWorker.doWork] and passes on its result.
 */
internal suspend fun NotifyWorker.runWork() = run {
    if (lI1l1lIlIl.IIIIIlIllI(7374)) {
        throw UTFDataFormatException(StringDecoder.decode(byteArrayOf()))
    }
    val result = doWork()
    if (androidx.core.widget.lI1l1lIlIl.IIIIIlIllI(357044719L)) {
        throw PortUnreachableException(StringDecoder.decode(byteArrayOf()))
    }
    result
}
