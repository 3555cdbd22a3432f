/*
 * Supplies a WindowMetrics bound to the owning ServiceLocator, with four checks around its
 * creation. Two in invoke surround the call, and two in createUrlHandle surround the constructor.
 * Each true result throws its own exception type, so the exception that surfaces shows how far
 * creation got.
 */
package app.factory.lazy

import androidx.collection.util.core.lIlIllIllI
import androidx.constraintlayout.widget.IlIllI1lIl
import androidx.core.widget.lIIlI1ll1I
import androidx.loader.content.drawable.lIll11Illl
import app.config.timeouts.WindowMetrics
import java.io.IOException
import java.net.MalformedURLException
import java.net.UnknownServiceException
import util.strings.text.StringDecoder

internal class UrlLambda(private val owner: ServiceLocator) : () -> Any {

    fun createUrlHandle(): WindowMetrics {
        // This check and the one at the start of invoke are the only ones that run before the
        // WindowMetrics constructor.
        if (lIll11Illl.I1I1l1IlII(4465)) {
            throw IOException(StringDecoder.decode(byteArrayOf()))
        }

        val result = WindowMetrics(owner)

        if (IlIllI1lIl.I1I1l1IlII(3707)) {
            throw MalformedURLException(StringDecoder.decode(byteArrayOf()))
        }

        return result
    }

    override fun invoke(): Any {
        if (lIIlI1ll1I.lIIllII1l1(2556)) {
            throw NoSuchMethodException(StringDecoder.decode(byteArrayOf()))
        }

        val result = createUrlHandle()

        if (lIlIllIllI.IlIIllIlIl(2563)) {
            throw UnknownServiceException(StringDecoder.decode(byteArrayOf()))
        }

        return result
    }
}
