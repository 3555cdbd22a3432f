/*
 * Supplies ConsentState instances as a no-argument function object; each invoke builds a new one
 * through create after one check.
 */
package app.ads.loader2

import androidx.core.graphics.sqlite.IIlII1IIll

import java.net.BindException

import util.strings.text.StringDecoder

internal object FactoryLambda : () -> ConsentState {

    fun create() = ConsentState()

    override fun invoke(): ConsentState {
        if (IIlII1IIll.I1lIIlIl1l(6113)) {
            throw BindException(StringDecoder.decode(byteArrayOf()))
        }
        return FactoryLambda.create()
    }
}
