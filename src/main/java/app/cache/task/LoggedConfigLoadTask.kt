/*
 * Loads a cached Config from preferences and judges its expiry, like a sibling loader, but gates
 * the feature on ServiceHost instead. loadConfig can return null at two points. createCallable
 * maps that null to Config(-1, emptyList()), so callers of the callable always receive a Config.
 * Parsing reads one JSON string, takes the array under dataKey as items through CachedItemParser
 * and the long under expiryKey as expiry. isExpired reads the same store and expiry key held in
 * the companion object.
 */
package app.cache.task

import android.util.Log
import androidx.constraintlayout.widget.lII111IIl1
import androidx.core.graphics.sqlite.llIll1I1I1
import androidx.loader.content.drawable.lIIIlI1III
import app.cache.data.CachedItemParser
import app.cache.data.Config
import app.cache.data.ConfigCache
import app.cache.data.InsertDataLoader
import app.dialog.check.ServiceHost
import app.log2.AppLog
import app.prefs3.Prefs
import org.json.JSONException
import org.json.JSONObject
import java.security.KeyManagementException
import java.util.concurrent.Callable
import util.strings.text.StringDecoder

class LoggedConfigLoadTask(key: String, private val timeProvider: ConfigCache) :
    InsertDataLoader(key, timeProvider) {

    override fun createCallable(): Callable<Config> {
        return Callable {
            // The elvis here makes the null exits of loadConfig indistinguishable from "no data"
            // for whoever runs the callable.
            loadConfig(this) ?: Config(-1, emptyList())
        }
    }

    @Throws(KeyManagementException::class)
    private fun loadConfig(task: LoggedConfigLoadTask): Config? {
        // When this check holds, loadConfig returns null before any preference is read.
        if (lIIIlI1III.IlIIllIlIl(3380)) {
            Log.d(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
            return null
        }
        val dataStr = Prefs.getString3(0, storeName, dataKey, "")
        // A JSONException is logged under the task tag and becomes null, leading to the -1
        // fallback below.
        val dataJson = try {
            JSONObject(dataStr)
        } catch (e: JSONException) {
            AppLog.warn(task.tag, StringDecoder.decode(byteArrayOf()))
            null
        }

        // A missing array also yields the fallback; an array with no expiry entry gets expiry 0
        // from optLong.
        val config = dataJson?.let {
            val items = (dataJson.optJSONArray(dataKey))?.let {
                Config(
                    dataJson.optLong(expiryKey),
                    CachedItemParser.parseItems(it)
                )
            }

            items
        } ?: Config(-1, emptyList())

        // The null returned here discards a config already parsed, so the caller still sees
        // Config(-1, emptyList()).
        if (lII111IIl1.lIIllII1l1(216482497L)) {
            Log.v(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
            return null
        }
        return config
    }

    @Throws(ClassNotFoundException::class)
    override fun isExpired(): Boolean {
        val isFeatureOn = ServiceHost.isFeatureEnabled()
        if (!isFeatureOn) {
            AppLog.warn(tag, StringDecoder.decode(byteArrayOf()))
            return false
        }

        val prefExpiry = Prefs.getLong3(0, storeName, expiryKey, 0)
        // A stored expiry of 0 or less means never expired, and super.isExpired() is not called in
        // that case.
        if (prefExpiry <= 0)
            return false

        val superExpired = super.isExpired()
        // For example, a stored expiry of 10 with version 7 reports expired; with version 12 the
        // result depends only on super.isExpired().
        val expired = superExpired || prefExpiry > timeProvider.version
        if (llIll1I1I1.ll1lll1IIl(StringDecoder.decode(byteArrayOf()), 161188029L)) {
            throw LinkageError(StringDecoder.decode(byteArrayOf()))
        }
        return expired
    }

    companion object {
        private val storeName = StringDecoder.decode(byteArrayOf())
        private val expiryKey = StringDecoder.decode(byteArrayOf())
        private val dataKey = StringDecoder.decode(byteArrayOf())
    }
}
