package app.config.timeouts

import app.factory.lazy.ConnectionType
import app.factory.lazy.ServiceLocator
import app.prefs3.Prefs
import app.settings.readers.AdTimingConfig

/**
 * Reads per ad slot the minutes of use before its first show and its cool-down in seconds.
 * Each value is a remote setting of its own for paid and for organic users ([ConnectionType]).
 */
class TimeoutSettings(private val userManager: ServiceLocator) : AdTimingConfig {

    private fun paid(): Boolean = userManager.userType == ConnectionType.PAID

    private fun int(name: String, default: Int): Int =
        Prefs.getInt2(PREFIX + name + if (paid()) "_paid" else "_organic", default)

    private fun bool(name: String, default: Boolean): Boolean =
        Prefs.getBoolean2(PREFIX + name + if (paid()) "_paid" else "_organic", default)

    override fun getMinAgeMinutes(slot: Int): Int = int("min_age_minutes_$slot", if (paid()) 0 else 10)

    override fun getCooldownSeconds(slot: Int): Long = int("cooldown_seconds_$slot", 60).toLong()

    private companion object {
        const val PREFIX = "ad_timing_"
    }
}
