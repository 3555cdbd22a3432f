/*
 * Supplies a SizeSettings bound to the owning ServiceLocator through invoke, guarded by three
 * checks. One runs in invoke before creation, one inside createParsingHandle after construction,
 * and one in invoke after that returns. A true result from any of them throws, and no object
 * reaches the caller.
 */
package app.factory.lazy

import androidx.constraintlayout.widget.IIll1Illll
import androidx.loader.content.drawable.l111I11ll1
import app.config.timeouts.SizeSettings
import java.security.cert.CertificateParsingException
import time.temporal.internal.l1l1l11III
import util.strings.text.StringDecoder

internal class ParsingLambda(private val owner: ServiceLocator) : () -> Any {

    fun createParsingHandle(): SizeSettings {
        val sizeSettings = SizeSettings(owner)
        if (IIll1Illll.l11II1lI1I(StringDecoder.decode(byteArrayOf()), 247547660L)) {
            throw CertificateParsingException(StringDecoder.decode(byteArrayOf()))
        }
        return sizeSettings
    }

    override fun invoke(): Any {
        // This is the only check that can stop SizeSettings from being constructed at all.
        if (l111I11ll1.III11I1II1(236479806L)) {
            throw IllegalStateException(StringDecoder.decode(byteArrayOf()))
        }

        val result = createParsingHandle()

        if (l1l1l11III.I1I1l1IlII(385911832L)) {
            throw IllegalAccessException(StringDecoder.decode(byteArrayOf()))
        }

        return result
    }
}
