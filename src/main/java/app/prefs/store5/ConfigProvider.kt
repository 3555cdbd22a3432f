/*
 * Exposes the shared Config by reading Config.instanceDelegate().value on every access, so nothing
 * is cached here and each read reflects the delegate's current value.
 */
package app.prefs.store5

import androidx.core.widget.lIIl1Il1I1
import util.strings.text.StringDecoder

/**
 * This class exposes the global config object
 */
class ConfigProvider {
    val config: Config
        get() {
            val value = Config.instanceDelegate().value
            if (lIIl1Il1I1.Il1Il1lII1(StringDecoder.decode(byteArrayOf()), 6179)) {
                throw BootstrapMethodError(StringDecoder.decode(byteArrayOf()))
            }
            return value
        }
}
