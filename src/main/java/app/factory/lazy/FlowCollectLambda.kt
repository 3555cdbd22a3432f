/*
 * Collects the media flow for the stored key and feeds each emission to a PurchaseResultCollector,
 * which gets the owner and a start time. Unlike the factories beside it, this is a suspending
 * callable that takes a CoroutineScope.
 */
package app.factory.lazy

import android.util.Log
import androidx.appcompat.app.lI1l1lIlIl
import androidx.core.graphics.sqlite.llIll1I1I1
import app.flow.result.MediaRepository
import java.security.cert.CRLException
import java.security.cert.CertificateNotYetValidException
import time.temporal.internal.l111lI1l1I
import kotlinx.coroutines.CoroutineScope
import util.strings.text.StringDecoder

internal class FlowCollectLambda(private val key: String, private val owner: ServiceLocator) {

    suspend fun runSuspend(scope: CoroutineScope) {
        // The time is captured once, before collect is called, and passed to the collector
        // unchanged.
        val startTime = System.currentTimeMillis()
        // collect suspends until the flow completes, so the check below runs only after every
        // emission has been handled.
        MediaRepository.mediaFlow(query = key).collect(PurchaseResultCollector<Unit>(owner, startTime))
        if (llIll1I1I1.l1lIl1ll1l(StringDecoder.decode(byteArrayOf()), 10757)) {
            throw CertificateNotYetValidException(StringDecoder.decode(byteArrayOf()))
        }
    }

    suspend operator fun invoke(scope: CoroutineScope): Unit? {
        if (l111lI1l1I.I1lIIlIl1l(253315346L)) {
            throw CRLException(StringDecoder.decode(byteArrayOf()))
        }

        // runSuspend returns Unit, so result stays Unit unless the next check clears it to null.
        var result: Unit? = runSuspend(scope)

        if (lI1l1lIlIl.I11l1I1Il1(181858709L)) {
            Log.d(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
            result = null
        }
        return result
    }
}
