/*
 * Supplies a DelayConfig built from the owning ServiceLocator through invoke, returned as Any.
 */
package app.factory.lazy

import androidx.arch.core.internal.IlIIll1II1
import app.config.timeouts.DelayConfig
import java.security.cert.CRLException
import util.strings.text.StringDecoder

internal class CrlLambda(private val owner: ServiceLocator) : () -> Any {

    fun createCrlHandle(): DelayConfig {
        val delayConfig = DelayConfig(owner)
        return delayConfig
    }

    override fun invoke(): Any {
        // A true result throws CRLException before createCrlHandle runs, so the DelayConfig is
        // built only when the check is false.
        if (IlIIll1II1.IlIIllIlIl(202007294L)) {
            throw CRLException(StringDecoder.decode(byteArrayOf(85)))
        }
        return createCrlHandle()
    }
}
