/*
 * Parses a cached Config out of preferences and decides whether that cached data counts as
 * expired. createCallable defers loadConfig, which reads a stored JSON string, turns the array
 * under dataKey into items via CachedItemParser and pairs them with the stored expiry. When
 * parsing fails or the array is absent, it falls back to Config(-1, emptyList()). isExpired reads
 * the same store and expiry key from the companion object, so both methods work on one preference
 * entry set.
 */
package app.cache.task

import androidx.core.graphics.sqlite.IIlII1IIll
import app.cache.data.CachedItemParser
import app.cache.data.Config
import app.cache.data.ConfigCache
import app.cache.data.InsertDataLoader
import app.cache.data.ThemeCache
import app.log2.AppLog
import app.prefs3.Prefs
import org.json.JSONException
import org.json.JSONObject
import java.security.KeyManagementException
import java.util.concurrent.Callable
import util.strings.text.StringDecoder

class ConfigLoadTask(key: String, private val timeProvider: ConfigCache) :
    InsertDataLoader(key, timeProvider) {

    override fun createCallable(): Callable<Config> {
        // The stored preference is reread and reparsed each time the returned callable runs, not
        // when the callable is created.
        return Callable {
            loadConfig(this)
        }
    }

    @Throws(KeyManagementException::class)
    private fun loadConfig(task: ConfigLoadTask): Config {
        val dataStr = Prefs.getString3(0, storeName, dataKey, "")
        // Invalid JSON text is logged and mapped to null, so the fallback below handles it the
        // same way as a missing array.
        val dataJson = try {
            JSONObject(dataStr)
        } catch (e: JSONException) {
            AppLog.warn(task.tag, StringDecoder.decode(byteArrayOf()))
            null
        }

        // optLong yields 0 when expiryKey is absent, so a present array without an expiry becomes
        // Config(0, items) rather than the -1 fallback.
        val config = dataJson?.let {
            val items = (dataJson.optJSONArray(dataKey))?.let {
                Config(
                    dataJson.optLong(expiryKey),
                    CachedItemParser.parseItems(it)
                )
            }

            items
        } ?: Config(-1, emptyList())

        return config
    }

    @Throws(ClassNotFoundException::class)
    override fun isExpired(): Boolean {
        // With the ThemeCache feature off, the data is reported as not expired whatever the stored
        // values say.
        val isFeatureOn = ThemeCache.isFeatureEnabled()
        if (!isFeatureOn) {
            AppLog.warn(tag, StringDecoder.decode(byteArrayOf()))
            return false
        }

        val prefExpiry = Prefs.getLong3(0, storeName, expiryKey, 0)
        // A missing (default 0) or negative stored expiry short-circuits to false before the
        // base-class check is consulted.
        if (prefExpiry <= 0)
            return false

        val superExpired = super.isExpired()
        // Either condition is enough: for example, a stored expiry of 5 against a timeProvider
        // version of 3 reports expired even if super.isExpired() returned false.
        val expired = superExpired || prefExpiry > timeProvider.version
        if (IIlII1IIll.Il1Il1lII1(StringDecoder.decode(byteArrayOf()), 1066808964L)) {
            throw ClassNotFoundException(StringDecoder.decode(byteArrayOf()))
        }
        return expired
    }

    companion object {
        private val storeName = StringDecoder.decode(byteArrayOf())
        private val expiryKey = StringDecoder.decode(byteArrayOf())
        private val dataKey = StringDecoder.decode(byteArrayOf())
    }
}
