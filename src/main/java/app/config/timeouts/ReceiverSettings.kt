package app.config.timeouts

import app.factory.lazy.ConnectionType
import app.factory.lazy.ServiceLocator
import app.prefs3.Prefs
import app.settings.readers.VersionReader

/**
 * Reads a three-part setting; the patch part is the minutes of use before the notification dialog.
 * Each value is a remote setting of its own for paid and for organic users ([ConnectionType]).
 */
class ReceiverSettings(private val userManager: ServiceLocator) : VersionReader {

    private fun paid(): Boolean = userManager.userType == ConnectionType.PAID

    private fun int(name: String, default: Int): Int =
        Prefs.getInt2(PREFIX + name + if (paid()) "_paid" else "_organic", default)

    private fun bool(name: String, default: Boolean): Boolean =
        Prefs.getBoolean2(PREFIX + name + if (paid()) "_paid" else "_organic", default)

    override fun getMajor(): Int = int("major", 0)

    override fun getMinor(): Int = int("minor", 0)

    override fun getPatch(): Int = int("patch", if (paid()) 0 else 10)

    private companion object {
        const val PREFIX = "version_"
    }
}
