package app.config.timeouts

import app.factory.lazy.ConnectionType
import app.factory.lazy.ServiceLocator
import app.prefs3.Prefs
import app.settings.readers.FeatureConfig

/**
 * Reads whether the extra settings items (language and the like) are on.
 * Each value is a remote setting of its own for paid and for organic users ([ConnectionType]).
 */
class FlagSettings(private val userManager: ServiceLocator) : FeatureConfig {

    private fun paid(): Boolean = userManager.userType == ConnectionType.PAID

    private fun int(name: String, default: Int): Int =
        Prefs.getInt2(PREFIX + name + if (paid()) "_paid" else "_organic", default)

    private fun bool(name: String, default: Boolean): Boolean =
        Prefs.getBoolean2(PREFIX + name + if (paid()) "_paid" else "_organic", default)

    override fun isEnabled(): Boolean = bool("enabled", true)

    private companion object {
        const val PREFIX = "feature_config_"
    }
}
