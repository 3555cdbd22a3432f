package app.config.timeouts

import app.factory.lazy.ConnectionType
import app.factory.lazy.ServiceLocator
import app.prefs3.Prefs
import app.settings.readers.FrequencyConfig

/**
 * Reads the show frequency of a slot: on (1) or off, minutes of use first, minutes between shows and shows a day.
 * Each value is a remote setting of its own for paid and for organic users ([ConnectionType]).
 */
class ServiceSettings(private val userManager: ServiceLocator) : FrequencyConfig {

    private fun paid(): Boolean = userManager.userType == ConnectionType.PAID

    private fun int(name: String, default: Int): Int =
        Prefs.getInt2(PREFIX + name + if (paid()) "_paid" else "_organic", default)

    private fun bool(name: String, default: Boolean): Boolean =
        Prefs.getBoolean2(PREFIX + name + if (paid()) "_paid" else "_organic", default)

    override fun enabled(slot: Int): Int = int("enabled_$slot", 1)

    override fun minUseAgeMinutes(slot: Int): Int = int("min_use_age_minutes_$slot", if (paid()) 0 else 10)

    override fun intervalMinutes(slot: Int): Int = int("interval_minutes_$slot", 30)

    override fun dailyLimit(slot: Int): Int = int("daily_limit_$slot", 5)

    private companion object {
        const val PREFIX = "frequency_"
    }
}
