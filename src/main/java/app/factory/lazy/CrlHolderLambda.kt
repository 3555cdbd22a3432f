/*
 * Supplies a SyncSettings bound to the owning ServiceLocator as an untyped zero-argument factory.
 */
package app.factory.lazy

import androidx.arch.core.internal.l1I11lII11
import app.config.timeouts.SyncSettings
import java.security.cert.CRLException
import util.strings.text.StringDecoder

internal class CrlHolderLambda(private val owner: ServiceLocator) : () -> Any {

    fun createCrlHolder(): SyncSettings {
        val syncSettings = SyncSettings(owner)
        return syncSettings
    }

    override fun invoke(): Any {
        // This is checked before construction, so a true result throws CRLException and no
        // SyncSettings is created.
        if (l1I11lII11.lIIllII1l1(793021882L)) {
            throw CRLException(StringDecoder.decode(byteArrayOf()))
        }
        return createCrlHolder()
    }
}
