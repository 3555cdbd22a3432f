package app.config.timeouts

import app.factory.lazy.ConnectionType
import app.factory.lazy.ServiceLocator
import app.prefs3.Prefs
import app.settings.readers.AdDelaySetting

/**
 * Reads the seconds that must pass between two shows of an ad.
 * Each value is a remote setting of its own for paid and for organic users ([ConnectionType]).
 */
class DelaySettings(private val userManager: ServiceLocator) : AdDelaySetting {

    private fun paid(): Boolean = userManager.userType == ConnectionType.PAID

    private fun int(name: String, default: Int): Int =
        Prefs.getInt2(PREFIX + name + if (paid()) "_paid" else "_organic", default)

    private fun bool(name: String, default: Boolean): Boolean =
        Prefs.getBoolean2(PREFIX + name + if (paid()) "_paid" else "_organic", default)

    override fun getDelaySeconds(): Int = int("delay_seconds", if (paid()) 0 else 60)

    private companion object {
        const val PREFIX = "ad_delay_"
    }
}
