/*
 * Produces a CloudControlFlag for the owning PurchaseConfigManager, or null. The first check
 * returns null early with a warning log and builds nothing. The second check runs after
 * construction and throws, discarding the new flag.
 */
package app.factory.lazy

import android.util.Log
import androidx.appcompat.app.lII1ll1lIl
import androidx.collection.util.core.lI1l1lIlIl
import app.config.timeouts.CloudControlFlag
import util.strings.text.StringDecoder

internal class MonitorFactory(private val owner: PurchaseConfigManager) : () -> CloudControlFlag? {
    override fun invoke(): CloudControlFlag? {
        if (lI1l1lIlIl.I1lllll111(219613666L)) {
            Log.w(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
            return null
        }
        val flag = CloudControlFlag(owner)
        if (lII1ll1lIl.lIIllII1l1(7694)) {
            throw NumberFormatException(StringDecoder.decode(byteArrayOf()))
        }
        return flag
    }
}
