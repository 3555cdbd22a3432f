/*
 * Exposes three sync settings as computed properties for SyncSettingsSource. Each access rereads
 * provider.userType and queries JsonStore.getInt3 again; no result is cached. PRIMARY uses
 * primaryScope and every other type uses fallbackScope.
 */
package app.config.timeouts

import util.strings.text.StringDecoder
import app.factory.lazy.ConnectionType
import app.factory.lazy.ServiceLocator
import app.prefs3.Prefs as JsonStore
import app.settings.readers.SyncSettingsSource

/**
 * Reads int values from the primary or the fallback scope, chosen by the connection type.
 */
class SyncSettings(private val provider: ServiceLocator) : SyncSettingsSource {

    /**
     * These strings are decoded once, when the companion is initialised, and shared by all
     * instances.
     */
    companion object {
        // Primary scope
        private val primaryScope = StringDecoder.decode(
            byteArrayOf()
        )

        // Fallback scope
        private val fallbackScope = StringDecoder.decode(
            byteArrayOf()
        )

        // Configuration keys
        private val enabledKey = StringDecoder.decode(
            byteArrayOf()
        )

        private val delayKey = StringDecoder.decode(
            byteArrayOf()
        )

        private val cacheKey = StringDecoder.decode(
            byteArrayOf()
        )
    }

    override val isEnabled: Boolean
        get() {
            val isPrimary = provider.userType == ConnectionType.PRIMARY
            val enabled = if (isPrimary) {
                JsonStore.getInt3(0, primaryScope, enabledKey, 1)
            } else {
                JsonStore.getInt3(0, fallbackScope, enabledKey, 1)
            }
            // Only an exact stored or returned value of 1 means enabled. For example, 0, 2 and -1
            // all give false.
            return enabled == 1
        }

    override val retryDelay: Int
        get() {
            return if (provider.userType == ConnectionType.PRIMARY) {
                // The trailing literal is 0 for primary and 60 for fallback.
                JsonStore.getInt3(0, primaryScope, delayKey, 0)
            } else {
                JsonStore.getInt3(0, fallbackScope, delayKey, 60)
            }
        }

    override val cacheTimeout: Int
        get() {
            return if (provider.userType == ConnectionType.PRIMARY) {
                // The trailing literal here is 60 for primary and 3600 for fallback.
                JsonStore.getInt3(0, primaryScope, cacheKey, 60)
            } else {
                JsonStore.getInt3(0, fallbackScope, cacheKey, 3600)
            }
        }
}
