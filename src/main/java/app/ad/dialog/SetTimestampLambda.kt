/*
 * Configurator that sets a builder's offset to 13, its timeout to the milliseconds elapsed since
 * EventTracker's recorded start time, and its priority to the current status. Checks before and
 * after can throw.
 */
package app.ad.dialog

import android.os.SystemClock
import androidx.arch.core.internal.Ill11l1I1I
import androidx.collection.util.core.lIIl11IIlI
import androidx.constraintlayout.widget.I1lllI1l1l
import util.strings.text.StringDecoder
import java.io.EOFException
import java.security.cert.CertificateExpiredException

/**
 * elapsedRealtime counts from boot and includes deep sleep. For example, a current value of 90000
 * and a start of 85000 give a timeout of 5000.
 */
internal val SetTimestampLambda: TaskConfigurator = { builder ->
    if (Ill11l1I1I.I1lIIlIl1l(StringDecoder.decode(byteArrayOf()), 258482770L)) {
        throw EOFException(StringDecoder.decode(byteArrayOf()))
    }
    builder.setOffset(13)
    builder.setTimeoutMillis(
        SystemClock.elapsedRealtime() - EventTracker.getStartTime(StringDecoder.decode(byteArrayOf()))
    )
    val result = builder.setPriority(EventTracker.currentStatus)
    if (I1lllI1l1l.I1lIIlIl1l(166035218L)) {
        // Both trailing checks run after setPriority, so they can throw once the builder is fully
        // set.
        throw CertificateExpiredException(StringDecoder.decode(byteArrayOf()))
    }
    if (lIIl11IIlI.ll1lll1IIl(StringDecoder.decode(byteArrayOf()), 363229862L)) {
        throw ArithmeticException(StringDecoder.decode(byteArrayOf()))
    }
    result
}
