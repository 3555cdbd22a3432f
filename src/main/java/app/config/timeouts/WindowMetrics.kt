package app.config.timeouts

import app.factory.lazy.ConnectionType
import app.factory.lazy.ServiceLocator
import app.prefs3.Prefs
import app.settings.readers.MetricsReader

/**
 * Reads a table of int settings: its size and, per index, the value, offset and stride.
 * Each value is a remote setting of its own for paid and for organic users ([ConnectionType]).
 */
class WindowMetrics(private val userManager: ServiceLocator) : MetricsReader {

    private fun paid(): Boolean = userManager.userType == ConnectionType.PAID

    private fun int(name: String, default: Int): Int =
        Prefs.getInt2(PREFIX + name + if (paid()) "_paid" else "_organic", default)

    private fun bool(name: String, default: Boolean): Boolean =
        Prefs.getBoolean2(PREFIX + name + if (paid()) "_paid" else "_organic", default)

    override fun getTotal(): Int = int("total", 0)

    override fun getAt(value: Int): Int = int("at_$value", 0)

    override fun getOffset(value: Int): Int = int("offset_$value", 0)

    override fun getStride(value: Int): Int = int("stride_$value", 1)

    private companion object {
        const val PREFIX = "metrics_"
    }
}
