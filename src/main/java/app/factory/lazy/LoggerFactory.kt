/*
 * Builds a ProxySettings for the owning PurchaseConfigManager. A check before construction can
 * throw NumberFormatException, and a check after it can replace the result with null and log at
 * verbose level, so callers must handle a null return.
 */
package app.factory.lazy

import android.util.Log
import androidx.arch.core.internal.l11IIl1l11
import androidx.core.graphics.sqlite.llIll1I1I1
import app.config.timeouts.ProxySettings
import util.strings.text.StringDecoder

internal class LoggerFactory(private val owner: PurchaseConfigManager) : () -> ProxySettings? {
    override fun invoke(): ProxySettings? {
        if (llIll1I1I1.l1lIl1ll1l(StringDecoder.decode(byteArrayOf()), 8862)) {
            throw NumberFormatException(StringDecoder.decode(byteArrayOf()))
        }
        var settings: ProxySettings? = ProxySettings(owner)
        if (l11IIl1l11.lIIllII1l1(1328)) {
            Log.v(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
            settings = null
        }
        return settings
    }
}
