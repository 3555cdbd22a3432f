/*
 * Acts as a no-argument function that creates a ConnectionLimits for the owning
 * PurchaseConfigManager. Three checks can abort it with an exception: two run before construction
 * and one after, so in the last case the new object is built and then discarded.
 */
package app.factory.lazy

import androidx.appcompat.app.I11IIlIll1
import androidx.appcompat.app.III1llI11I
import androidx.arch.core.internal.Ill11l1I1I
import app.config.timeouts.ConnectionLimits
import java.io.EOFException
import java.security.cert.CertStoreException
import util.strings.text.StringDecoder

internal class ConnectorFactory(private val owner: PurchaseConfigManager) : () -> ConnectionLimits {
    override fun invoke(): ConnectionLimits {
        if (III1llI11I.l1lIl1ll1l(StringDecoder.decode(byteArrayOf()), 203008483L)) {
            throw IllegalArgumentException(StringDecoder.decode(byteArrayOf()))
        }
        if (I11IIlIll1.I1lIIlIl1l(812408487L)) {
            throw EOFException(StringDecoder.decode(byteArrayOf()))
        }
        val limits = ConnectionLimits(owner)
        if (Ill11l1I1I.IlIIllIlIl(3603)) {
            throw CertStoreException(StringDecoder.decode(byteArrayOf()))
        }
        return limits
    }
}
