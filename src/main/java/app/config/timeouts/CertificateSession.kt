package app.config.timeouts

import app.factory.lazy.ConnectionType
import app.factory.lazy.ServiceLocator
import app.prefs3.Prefs
import app.settings.readers.SecurityStatusReader

/**
 * Reads the news settings: loaded/cached/trusted flags, a code, a mode and a label.
 * Each value is a remote setting of its own for paid and for organic users ([ConnectionType]).
 */
class CertificateSession(private val userManager: ServiceLocator) : SecurityStatusReader {

    private fun paid(): Boolean = userManager.userType == ConnectionType.PAID

    private fun int(name: String, default: Int): Int =
        Prefs.getInt2(PREFIX + name + if (paid()) "_paid" else "_organic", default)

    private fun bool(name: String, default: Boolean): Boolean =
        Prefs.getBoolean2(PREFIX + name + if (paid()) "_paid" else "_organic", default)

    override fun isLoaded(): Boolean = bool("loaded", true)

    override fun isCached(): Boolean = bool("cached", true)

    override fun isTrusted(): Boolean = bool("trusted", true)

    override fun getCode(): Int = int("code", 0)

    override fun getMode(): Int = int("mode", 0)

    override fun getLabel(): String =
        Prefs.getString3(0, PREFIX + if (paid()) "paid" else "organic", "label", "")

    override val newsRules: String get() = Prefs.getString3(0, PREFIX + if (paid()) "paid" else "organic", "news_rules", "")

    private companion object {
        const val PREFIX = "security_status_"
    }
}
