package app.config.timeouts

import app.factory.lazy.ConnectionType
import app.factory.lazy.ServiceLocator
import app.prefs3.Prefs
import app.settings.readers.ToggleReader

/**
 * Reads the popup toggle: whether it is on, and its low and high bounds (minutes).
 * Each value is a remote setting of its own for paid and for organic users ([ConnectionType]).
 */
class FeatureToggle(private val userManager: ServiceLocator) : ToggleReader {

    private fun paid(): Boolean = userManager.userType == ConnectionType.PAID

    private fun int(name: String, default: Int): Int =
        Prefs.getInt2(PREFIX + name + if (paid()) "_paid" else "_organic", default)

    private fun bool(name: String, default: Boolean): Boolean =
        Prefs.getBoolean2(PREFIX + name + if (paid()) "_paid" else "_organic", default)

    override fun isSet(value: Int): Boolean = bool("set", true)

    override fun getLow(value: Int): Int = int("low", 1)

    override fun getHigh(value: Int): Int = int("high", 60)

    private companion object {
        const val PREFIX = "toggle_"
    }
}
