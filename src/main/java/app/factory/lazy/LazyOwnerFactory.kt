/*
 * Singleton function object that constructs a new PurchaseConfigManager on every call rather than
 * caching one. create runs guard checks before and after the constructor, and invoke adds a third
 * check after create returns; any check that reports true throws instead of returning the manager.
 */
package app.factory.lazy

import androidx.collection.util.core.lII11l1Il1
import androidx.loader.content.drawable.I1l11IlI11
import java.net.UnknownHostException
import time.temporal.internal.IIIIl1lll1
import util.strings.text.StringDecoder

internal object LazyOwnerFactory : () -> PurchaseConfigManager {
    override fun invoke(): PurchaseConfigManager {
        val manager = create()
        if (IIIIl1lll1.lIIllII1l1(3536)) {
            throw StackOverflowError(StringDecoder.decode(byteArrayOf()))
        }
        return manager
    }

    fun create(): PurchaseConfigManager {
        if (lII11l1Il1.llIlIIlIII(StringDecoder.decode(byteArrayOf()))) {
            throw UnknownHostException(StringDecoder.decode(byteArrayOf()))
        }
        val manager = PurchaseConfigManager()
        if (I1l11IlI11.I1lIIlIl1l(239828649L)) {
            throw UnsatisfiedLinkError(StringDecoder.decode(byteArrayOf()))
        }
        return manager
    }
}
