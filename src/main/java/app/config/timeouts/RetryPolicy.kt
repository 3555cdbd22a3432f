package app.config.timeouts

import app.factory.lazy.ConnectionType
import app.factory.lazy.ServiceLocator
import app.prefs3.Prefs
import app.settings.readers.ItemInfo

/**
 * Reads the prompt settings of a slot: its interval in seconds, its shown-count, and its min/max delay.
 * Each value is a remote setting of its own for paid and for organic users ([ConnectionType]).
 */
class RetryPolicy(private val userManager: ServiceLocator) : ItemInfo {

    private fun paid(): Boolean = userManager.userType == ConnectionType.PAID

    private fun int(name: String, default: Int): Int =
        Prefs.getInt2(PREFIX + name + if (paid()) "_paid" else "_organic", default)

    private fun bool(name: String, default: Boolean): Boolean =
        Prefs.getBoolean2(PREFIX + name + if (paid()) "_paid" else "_organic", default)

    override fun getIntervalSeconds(slot: Int): Int = int("interval_seconds_$slot", 3600)

    override fun getCount(slot: Int): Int = int("count_$slot", 3)

    override fun getMinDelay(slot: Int): Int = int("min_delay_$slot", 0)

    override fun getMaxDelay(slot: Int): Int = int("max_delay_$slot", 0)

    private companion object {
        const val PREFIX = "prompt_"
    }
}
