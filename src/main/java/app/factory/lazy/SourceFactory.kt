/*
 * Supplies a new ReadTimeouts for the owning PurchaseConfigManager unless the preceding check
 * returns true, in which case EOFException is thrown.
 */
package app.factory.lazy

import androidx.core.widget.l1I1l11111_2
import app.config.timeouts.ReadTimeouts
import java.io.EOFException
import util.strings.text.StringDecoder

internal class SourceFactory(private val owner: PurchaseConfigManager) : () -> ReadTimeouts {
    override fun invoke(): ReadTimeouts {
        if (l1I1l11111_2.I11IllI11l(538624342L)) {
            throw EOFException(StringDecoder.decode(byteArrayOf()))
        }
        return ReadTimeouts(owner)
    }
}
