/*
 * Produces a new AfCallbackProvider for the owning ServiceLocator on every invoke call. If
 * lIIl11IIlI.lI1ll1lII1 returns true first, NotActiveException is thrown and nothing is built.
 */
package app.factory.lazy

import androidx.collection.util.core.lIIl11IIlI
import app.config.timeouts.AfCallbackProvider
import java.io.NotActiveException
import util.strings.text.StringDecoder

internal class SessionSupplier(private val owner: ServiceLocator) : Function0<AfCallbackProvider> {
    override fun invoke(): AfCallbackProvider {
        if (lIIl11IIlI.lI1ll1lII1(StringDecoder.decode(byteArrayOf()))) {
            throw NotActiveException(StringDecoder.decode(byteArrayOf()))
        }
        return AfCallbackProvider(owner)
    }

}
