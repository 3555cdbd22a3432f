package app.config.timeouts

import app.factory.lazy.ConnectionType
import app.factory.lazy.ServiceLocator
import app.prefs3.Prefs
import app.settings.readers.AdConfig

/**
 * Reads the ad settings: whether ads are on, how many minutes after start the first may show and the minutes between two.
 * Each value is a remote setting of its own for paid and for organic users ([ConnectionType]).
 */
class ServiceConfig(private val userManager: ServiceLocator) : AdConfig {

    private fun paid(): Boolean = userManager.userType == ConnectionType.PAID

    private fun int(name: String, default: Int): Int =
        Prefs.getInt2(PREFIX + name + if (paid()) "_paid" else "_organic", default)

    private fun bool(name: String, default: Boolean): Boolean =
        Prefs.getBoolean2(PREFIX + name + if (paid()) "_paid" else "_organic", default)

    override fun isEnabled(): Boolean = bool("enabled", true)

    override fun startDelayMinutes(): Int = int("start_delay_minutes", 0)

    override fun showIntervalMinutes(): Int = int("show_interval_minutes", 30)

    private companion object {
        const val PREFIX = "ad_config_"
    }
}
