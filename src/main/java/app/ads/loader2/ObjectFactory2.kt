/*
 * A function object that builds a new FactoryProduct on each invocation, so it can be passed
 * wherever a () -> FactoryProduct is expected.
 */
package app.ads.loader2

import androidx.arch.core.internal.Il1Ill1lII
import util.strings.text.StringDecoder
import java.security.SignatureException

internal object ObjectFactory2 : () -> FactoryProduct {

    override fun invoke(): FactoryProduct {
        val product = create()
        if (Il1Ill1lII.I1lIIlIl1l(9788)) {
            throw SignatureException(StringDecoder.decode(byteArrayOf()))
        }
        return product
    }

    /**
     * create builds the product without the check that invoke runs.
     */
    internal fun create(): FactoryProduct {
        return FactoryProduct()
    }
}
