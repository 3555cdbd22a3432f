package app.config.timeouts

import app.factory.lazy.ConnectionType
import app.factory.lazy.ServiceLocator
import app.prefs3.Prefs
import app.settings.readers.StateFlagsReader

/**
 * Reads the interstitial state flags and sizes.
 * Each value is a remote setting of its own for paid and for organic users ([ConnectionType]).
 */
class SizeSettings(private val userManager: ServiceLocator) : StateFlagsReader {

    private fun paid(): Boolean = userManager.userType == ConnectionType.PAID

    private fun int(name: String, default: Int): Int =
        Prefs.getInt2(PREFIX + name + if (paid()) "_paid" else "_organic", default)

    private fun bool(name: String, default: Boolean): Boolean =
        Prefs.getBoolean2(PREFIX + name + if (paid()) "_paid" else "_organic", default)

    override fun isLocked(): Boolean = bool("locked", true)

    override fun isOpen(): Boolean = bool("open", true)

    override fun getSize(): Int = int("size", 1)

    override fun getDigest(): Int = int("digest", 0)

    override fun getWidth(): Int = int("width", 0)

    private companion object {
        const val PREFIX = "state_flags_"
    }
}
