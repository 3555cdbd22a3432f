/*
 * Supplies a ConnectionRetryCount bound to the owning ServiceLocator, with one check before
 * construction and one after.
 */
package app.factory.lazy

import androidx.appcompat.app.l1lIl1IIII
import androidx.loader.content.drawable.lll11IIIlI
import app.config.timeouts.ConnectionRetryCount
import util.strings.text.StringDecoder

internal class MethodTableLambda(private val owner: ServiceLocator) : () -> Any {

    fun createMethodTable(): ConnectionRetryCount {
        val connectionRetryCount = ConnectionRetryCount(owner)
        return connectionRetryCount
    }

    override fun invoke(): Any {
        // This comes before construction, so a true result throws StackOverflowError with nothing
        // built.
        if (lll11IIIlI.I1lIIlIl1l(7455)) {
            throw StackOverflowError(StringDecoder.decode(byteArrayOf()))
        }

        val result = createMethodTable()

        // This comes after construction, so a true result throws NoSuchMethodError and the new
        // object is discarded.
        if (l1lIl1IIII.lIIllII1l1(2614)) {
            throw NoSuchMethodError(StringDecoder.decode(byteArrayOf()))
        }

        return result
    }
}
