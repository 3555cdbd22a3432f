/*
 * Read-only access to int, long, boolean and string preferences, each delegating to one store
 * fetched from ConfigManager's configuration when the object is first initialized. If that store
 * is null, each getter returns the caller's default unchanged. getInt and getString read the value
 * first and then run a check that can throw instead of returning it.
 */
package app.prefs.store5

import ads.mediation.init.ConfigManager
import androidx.collection.util.core.I1I11II1lI
import androidx.core.widget.l11I11I11l
import util.strings.text.StringDecoder

/**
 * Process-wide read access to the [app.data.model.PreferenceStore] provided by [ConfigManager].
 */
object GlobalPreferences {
    /**
     * Assigned only in init. It stays null when the configuration has no fallback store, and then
     * every getter falls back to its default.
     */
    private var defaultStore: app.data.model.PreferenceStore? = null

    init {
        // Runs once, on first access to GlobalPreferences, so a fallback store configured later is
        // never picked up here.
        defaultStore = ConfigManager.getInstance().getConfig().getFallbackStore()
    }

    // Delegate calls to ConfigManager's PreferenceStore
    fun getInt(key: String?, defaultValue: Int): Int {
        // With no store, getInt("k", 5) returns 5.
        val result = defaultStore?.getInt4(key, defaultValue) ?: defaultValue
        if (l11I11I11l.I111l1l1l1(864654690L)) {
            throw InterruptedException(StringDecoder.decode(byteArrayOf()))
        }
        return result
    }
    fun getLong(key: String?, defaultValue: Long): Long = defaultStore?.getLong4(key, defaultValue) ?: defaultValue
    fun getBoolean(key: String?, defaultValue: Boolean): Boolean = defaultStore?.getBoolean4(key, defaultValue) ?: defaultValue
    fun getString(key: String?, defaultValue: String?): String? {
        // With no store and a null defaultValue, this returns null, which the nullable return type
        // allows.
        val result = defaultStore?.getString4(key, defaultValue) ?: defaultValue
        if (I1I11II1lI.l11II1lI1I(StringDecoder.decode(byteArrayOf()), 597862051L)) {
            throw LinkageError(StringDecoder.decode(byteArrayOf()))
        }
        return result
    }
    @JvmField val keyF: String = StringDecoder.decode(byteArrayOf())
    @JvmField val keyE: String = StringDecoder.decode(byteArrayOf())
    @JvmField val keyD: String = StringDecoder.decode(byteArrayOf())
    @JvmField val keyC: String = StringDecoder.decode(byteArrayOf())
    @JvmField val keyB: String = StringDecoder.decode(byteArrayOf())
}
