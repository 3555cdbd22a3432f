/*
 * Creates a WriteTimeouts for the owning PurchaseConfigManager behind three checks:
 * CancellationException or VerifyError may be thrown before construction, and EOFException after
 * it. Inside a coroutine, this CancellationException is treated as cancellation, not as an
 * ordinary failure.
 */
package app.factory.lazy

import androidx.arch.core.internal.Il1Ill1lII
import androidx.core.widget.lIIlI1ll1I
import androidx.loader.content.drawable.I1l11IlI11
import app.config.timeouts.WriteTimeouts
import java.io.EOFException
import java.util.concurrent.CancellationException
import util.strings.text.StringDecoder

internal class TaskFactory(private val owner: PurchaseConfigManager) : () -> WriteTimeouts {
    override fun invoke(): WriteTimeouts {
        if (Il1Ill1lII.I1lIIlIl1l(7584)) {
            throw CancellationException(StringDecoder.decode(byteArrayOf()))
        }
        if (I1l11IlI11.I1lIIlIl1l(176341770L)) {
            throw VerifyError(StringDecoder.decode(byteArrayOf()))
        }
        val timeouts = WriteTimeouts(owner)
        if (lIIlI1ll1I.I1lIIlIl1l(StringDecoder.decode(byteArrayOf()), 8299)) {
            throw EOFException(StringDecoder.decode(byteArrayOf()))
        }
        return timeouts
    }
}
