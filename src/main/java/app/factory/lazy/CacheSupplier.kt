/*
 * Builds a new ConnectionTimeouts bound to the given ServiceLocator on each invoke call. As a
 * Function0, it can be passed wherever a no-argument producer of ConnectionTimeouts is expected.
 */
package app.factory.lazy

import androidx.collection.util.core.lIlIllIllI
import app.config.timeouts.ConnectionTimeouts
import java.security.cert.CertificateParsingException
import util.strings.text.StringDecoder

internal class CacheSupplier(private val owner: ServiceLocator) : Function0<ConnectionTimeouts> {
    override fun invoke(): ConnectionTimeouts {
        // When lIlIllIllI.lIIllII1l1 returns true, invoke throws CertificateParsingException
        // before any ConnectionTimeouts is constructed.
        if (lIlIllIllI.lIIllII1l1(StringDecoder.decode(byteArrayOf()), 5613)) {
            throw CertificateParsingException(StringDecoder.decode(byteArrayOf()))
        }
        return ConnectionTimeouts(owner)
    }

}
