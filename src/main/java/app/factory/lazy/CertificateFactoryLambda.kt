/*
 * Creates a CertificateSession tied to the owning ServiceLocator and returns it from invoke as
 * Any. Both checks run after the session exists, so a thrown exception discards an object that was
 * already constructed.
 */
package app.factory.lazy

import androidx.core.widget.III1I1lllI
import androidx.core.widget.l1I1l11111_2
import app.config.timeouts.CertificateSession
import java.security.cert.CertificateException
import util.strings.text.StringDecoder

internal class CertificateFactoryLambda(private val owner: ServiceLocator) : () -> Any {

    fun createCertificateHandle(): CertificateSession {
        val certificateSession = CertificateSession(owner)
        // The check takes two decoded strings, and a true result throws CertificateException
        // before the session is returned.
        if (l1I1l11111_2.lllI1l1l1l(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))) {
            throw CertificateException(StringDecoder.decode(byteArrayOf()))
        }
        return certificateSession
    }

    override fun invoke(): Any {
        val result = createCertificateHandle()
        if (III1I1lllI.ll1lll1IIl(StringDecoder.decode(byteArrayOf()), 221019149L)) {
            throw ClassFormatError(StringDecoder.decode(byteArrayOf()))
        }
        return result
    }
}
