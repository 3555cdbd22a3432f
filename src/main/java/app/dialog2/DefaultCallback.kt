/*
 * A no-argument callback that runs one guard check when invoked and throws
 * UnsupportedEncodingException if it returns true. Otherwise it does nothing.
 */
package app.dialog2

import androidx.core.graphics.sqlite.IIlII1IIll
import java.io.UnsupportedEncodingException
import util.strings.text.StringDecoder

internal object DefaultCallback : () -> Unit {
    override fun invoke() {
        if (IIlII1IIll.llIlIIlIII(StringDecoder.decode(byteArrayOf()), 1284)) {
            throw UnsupportedEncodingException(StringDecoder.decode(byteArrayOf()))
        }
    }
}
