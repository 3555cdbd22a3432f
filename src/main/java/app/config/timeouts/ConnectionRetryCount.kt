package app.config.timeouts

import app.factory.lazy.ConnectionType
import app.factory.lazy.ServiceLocator
import app.prefs3.Prefs
import app.settings.readers.RangeValueReader

/**
 * Reads the frequency cap settings: on (1) or off, the daily limit and the minutes of use first.
 * Each value is a remote setting of its own for paid and for organic users ([ConnectionType]).
 */
class ConnectionRetryCount(private val userManager: ServiceLocator) : RangeValueReader {

    private fun paid(): Boolean = userManager.userType == ConnectionType.PAID

    private fun int(name: String, default: Int): Int =
        Prefs.getInt2(PREFIX + name + if (paid()) "_paid" else "_organic", default)

    private fun bool(name: String, default: Boolean): Boolean =
        Prefs.getBoolean2(PREFIX + name + if (paid()) "_paid" else "_organic", default)

    override fun scaleUp(value: Int): Int = int("enabled_$value", 1)

    override fun scaleDown(value: Int): Int = int("daily_limit_$value", 5)

    override fun clampValue(value: Int): Int = int("min_use_minutes_$value", if (paid()) 0 else 10)

    private companion object {
        const val PREFIX = "range_"
    }
}
