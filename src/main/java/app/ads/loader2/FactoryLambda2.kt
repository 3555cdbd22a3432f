/*
 * Supplies AdActivityLoader instances as a no-argument function object; each call builds a new
 * loader.
 */
package app.ads.loader2

import androidx.appcompat.app.I11IIlIll1
import androidx.core.widget.llIIl1IIII

import java.io.CharConversionException
import java.security.KeyManagementException

import util.strings.text.StringDecoder

internal object FactoryLambda2 : () -> AdActivityLoader {

    fun create(): AdActivityLoader {
        if (I11IIlIll1.I1lIIlIl1l(275461620L)) {
            throw CharConversionException(StringDecoder.decode(byteArrayOf()))
        }
        return AdActivityLoader()
    }

    /**
     * invoke runs its own check and create runs a second, so one call can throw from either before
     * any loader exists.
     */
    override fun invoke(): AdActivityLoader {
        if (llIIl1IIII.I111l1l1l1(StringDecoder.decode(byteArrayOf()), 212949051L)) {
            throw KeyManagementException(StringDecoder.decode(byteArrayOf()))
        }
        return FactoryLambda2.create()
    }
}
