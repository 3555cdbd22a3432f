package app.config.timeouts

import app.factory.lazy.ConnectionType
import app.factory.lazy.ServiceLocator
import app.prefs3.Prefs
import app.settings.readers.ThrottleConfig

/**
 * Reads the prompt throttle: -1 means 'not set' and the caller's own default applies.
 * Each value is a remote setting of its own for paid and for organic users ([ConnectionType]).
 */
class ConnectionLimits(private val userManager: ServiceLocator) : ThrottleConfig {

    private fun paid(): Boolean = userManager.userType == ConnectionType.PAID

    private fun int(name: String, default: Int): Int =
        Prefs.getInt2(PREFIX + name + if (paid()) "_paid" else "_organic", default)

    private fun bool(name: String, default: Boolean): Boolean =
        Prefs.getBoolean2(PREFIX + name + if (paid()) "_paid" else "_organic", default)

    override fun getSize(): Int = int("size", -1)

    override fun getLimit(value: Int): Int = int("limit", value)

    override fun getMinimum(value: Int): Int = int("minimum", value)

    override fun getMaximum(value: Int): Int = int("maximum", value)

    override fun getStep(value: Int): Int = int("step", value)

    override fun getOffsetValue(value: Int): Int = int("offset", value)

    override fun getBase(value: Int): Int = int("base", value)

    private companion object {
        const val PREFIX = "throttle_"
    }
}
