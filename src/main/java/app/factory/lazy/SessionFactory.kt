/*
 * Creates a VipCloudBoolean for the owning PurchaseConfigManager, but if the IIIl1I11Il.lIIllII1l1
 * check returns true after construction, throws InterruptedException and the object is discarded.
 */
package app.factory.lazy

import androidx.collection.util.core.IIIl1I11Il
import app.config.timeouts.VipCloudBoolean
import util.strings.text.StringDecoder

internal class SessionFactory(private val owner: PurchaseConfigManager) : () -> VipCloudBoolean {
    override fun invoke(): VipCloudBoolean {
        val session = VipCloudBoolean(owner)
        if (IIIl1I11Il.lIIllII1l1(808678421L)) {
            throw InterruptedException(StringDecoder.decode(byteArrayOf()))
        }
        return session
    }
}
