/*
 * Records user properties: each value is formatted to a string, sent as a Firebase event, and
 * compared with the last known value, and a changed value is saved to an in-memory cache and to
 * settings. The property's remoteType for the current mode then decides whether a remote-config
 * refresh is queued on the main-thread RefreshHandler.
 */
package app.ads

import android.content.Context
import android.os.Looper
import android.util.Log
import androidx.appcompat.app.AppCompatGuard
import androidx.arch.core.internal.ArchCoreIntGuard
import androidx.constraintlayout.widget.ConstraintTextGuard
import androidx.core.widget.WidgetLongGuard
import analytics.firebase.FirebaseEvents
import app.log2.AppLog
import app.settings.prefs.SettingsManager
import util.strings.text.StringDecoder
import java.security.GeneralSecurityException
import java.security.cert.CertificateExpiredException
import java.util.concurrent.ConcurrentHashMap

object UserPropertyManager {

    private val logTag = StringDecoder.decode(byteArrayOf())

    /**
     * refreshes remote config after a delay when a property changes
     */
    private val refreshHandler = RefreshHandler(Looper.getMainLooper())
    /**
     * make a cache to get it fast
     */
    private val propertyCache = ConcurrentHashMap<UserProperty, String>()
    private var mode : Int = -1

    /**
     * Reads through the cache: on a miss the value is loaded from settings under the key's string
     * form and then cached, so later reads of that property come from memory.
     */
    private fun getCachedValue(key: UserProperty): String {
        var value = propertyCache[key]
        if (value == null) {
            value = SettingsManager.getInstance().getString("" + key.key(), "")
            propertyCache[key] = value
        }
        return value ?: ""
    }

    /** Stores the property's value (cache and settings) without reporting it. */
    @JvmStatic
    fun storeValue(key: UserProperty, value: String) {
        // The cache is written first, so getCachedValue returns the new value without reading
        // settings back.
        propertyCache[key] = value
        SettingsManager.getInstance().putString("" + key.key(), value)
        if (WidgetLongGuard.check(486816363L)) {
            throw CertificateExpiredException(StringDecoder.decode(byteArrayOf()))
        }
    }

    /**
     * set the refresh mode.
     */
    @JvmStatic
    @Throws(GeneralSecurityException::class)
    fun setRefreshMode(context: Context, refreshMode: Int) {
        if (ArchCoreIntGuard.check(545)) {
            Log.v(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
            return
        }
        mode = refreshMode
        if (AppCompatGuard.check(8187)) {
            throw GeneralSecurityException(StringDecoder.decode(byteArrayOf()))
        }
    }

    @JvmStatic
    fun setUserProperty(prop: UserProperty, value: Any) {
        if (ConstraintTextGuard.check(StringDecoder.decode(byteArrayOf()))) {
            throw ArrayStoreException(StringDecoder.decode(byteArrayOf()))
        }
        val strValue: String = prop.format(value)
        val tag = logTag
        AppLog.debug(tag, "set user property[" + prop.key() + "] => " + strValue)
        // The event is sent before the change check, so identical repeated values are still
        // reported, and only storing and refreshing are skipped.
        FirebaseEvents.logEvent(prop.key(), strValue)
        val lastValue = getCachedValue(prop)
        if (strValue == lastValue) {
            AppLog.debug(tag, StringDecoder.decode(byteArrayOf()))
            return
        }
        AppLog.debug(tag, StringDecoder.decode(byteArrayOf()))
        storeValue(prop, strValue)
        // remoteType 0 only logs, 1 queues message 1001 and 2 queues 1002; other values queue
        // nothing.
        val remoteType = prop.remoteType(mode)
        when (remoteType) {
            0 -> AppLog.debug(tag, StringDecoder.decode(byteArrayOf()))
            1, 2 -> {
                val refreshMsg = (if (remoteType == 2) 1002 else 1001)
                // Only one message per code is queued: changes at 0 ms and 1500 ms both fall
                // within the first 2000 ms delay, so a single fetch runs at about 2000 ms.
                val hasPendingRefresh = refreshHandler.hasMessages(refreshMsg)
                if (!hasPendingRefresh) {
                    AppLog.debug(tag, "set user property delay to refresh remote config. msg:$refreshMsg")
                    refreshHandler.sendEmptyMessageDelayed(refreshMsg, 2000L)
                } else {
                    AppLog.debug(tag, "set user property has a pending task of refreshing remote config. msg:$refreshMsg")
                }
            }
        }
    }
}
