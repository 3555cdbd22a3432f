/*
 * Supplies a TimeoutProvider built from the owning ServiceLocator as an untyped zero-argument
 * factory.
 */
package app.factory.lazy

import androidx.appcompat.app.Illl1llIIl
import app.config.timeouts.TimeoutProvider
import java.security.SignatureException
import util.strings.text.StringDecoder

internal class SignatureLambda(private val owner: ServiceLocator) : () -> Any {

    fun createSignatureHandle(): TimeoutProvider {
        val timeoutProvider = TimeoutProvider(owner)
        return timeoutProvider
    }

    override fun invoke(): Any {
        val result = createSignatureHandle()
        // This is evaluated only after createSignatureHandle returns, and a true result throws
        // SignatureException in place of the new provider.
        if (Illl1llIIl.I1lIIlIl1l(9361)) {
            throw SignatureException(StringDecoder.decode(byteArrayOf()))
        }
        return result
    }
}
