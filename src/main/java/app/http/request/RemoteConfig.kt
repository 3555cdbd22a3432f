/*
 * Loads key/value strings from an asset through AssetComponentLoader and keeps them in an
 * insertion-ordered map. It serves them raw through getValues and getRemoteValue, or filtered
 * through getFilteredValue. The filter compares each value with three companion constants and
 * checks two boolean prefs, both true when unset. The raw accessors return a copy taken on first
 * use, while the filter reads the live map. Most accessors run a guard check first and throw a
 * declared exception if it succeeds.
 */
package app.http.request

import app.device.state.AssetComponentLoader
import app.log2.DebugLog
import android.content.Context
import androidx.collection.util.core.CollectionGuard
import androidx.collection.util.core.CollectionPairGuard
import androidx.constraintlayout.widget.ConstraintGuard
import androidx.core.widget.CoreWidgetCheckA
import androidx.core.widget.WidgetStateGuard
import androidx.loader.content.drawable.LoaderDrawableCheckD
import app.prefs3.Prefs
import util.strings.text.StringDecoder
import java.net.PortUnreachableException
import java.security.KeyException
import java.security.NoSuchAlgorithmException
import java.security.cert.CertificateParsingException
import java.util.concurrent.BrokenBarrierException

class RemoteConfig(context: Context) {
    /**
     * This is the context passed in, not its application context, and getContext returns it
     * unchanged.
     */
    private val appContext: Context = context
    /**
     * Used as the asset name given to AssetComponentLoader in init.
     */
    private val prefsName: String = StringDecoder.decode(byteArrayOf())
    @JvmField
    val values: MutableMap<String, String> = LinkedHashMap()

    companion object {
        @JvmField
        val lockedValue: String = StringDecoder.decode(byteArrayOf())
        @JvmField
        val debugValue: String = StringDecoder.decode(byteArrayOf())
        @JvmField
        val previewValue: String = StringDecoder.decode(byteArrayOf())
    }

    /**
     * Copied on first access, so it freezes values at that moment. For example, an entry put into
     * values after the first getValues call never appears in the copy.
     */
    private val lazyValues: Map<String, String> by lazy {
        values.toMap()
    }

    init {
        // Called outside the try, so a failure while loading propagates out of the constructor
        // instead of being logged.
        val jsonData = AssetComponentLoader.loadDecodedJson(context, prefsName)
        try {
            val r = jsonData.keys()
            while (r.hasNext()) {
                val key = r.next()
                // Every entry is stored as a string. If reading fails partway, the catch keeps the
                // entries already copied and logs only the message.
                val rawValue = jsonData.optString(key)
                values[key] = rawValue
            }
        } catch (e: Exception) {
            DebugLog.logError(e.message)
        }
    }

    @Throws(NoSuchAlgorithmException::class)
    fun getContext(): Context {
            if (WidgetStateGuard.check(3238)) {
                throw NoSuchAlgorithmException(StringDecoder.decode(byteArrayOf()))
            }
            return appContext
    }

    @Throws(PortUnreachableException::class, CertificateParsingException::class)
    fun getValues(): Map<String, String> {
            if (ConstraintGuard.check(8315)) {
                throw CertificateParsingException(StringDecoder.decode(byteArrayOf()))
            }
            val value = lazyValues
            if (CollectionGuard.check(777960071L)) {
                throw PortUnreachableException(StringDecoder.decode(byteArrayOf()))
            }
            return value
    }

    @Throws(PortUnreachableException::class, CertificateParsingException::class)
    fun getRemoteValue(key: String): String? = getValues()[key]

    @Throws(KeyException::class)
    fun isPreviewMode(): Boolean {
        if (CollectionPairGuard.check(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))) {
            throw KeyException(StringDecoder.decode(byteArrayOf()))
        }
        // A missing pref counts as preview mode on, so preview and debug values are shown by
        // default.
        return Prefs.getBoolean2(StringDecoder.decode(byteArrayOf()), true)
    }

    @Throws(BrokenBarrierException::class)
    fun isLockedMode(): Boolean {
        // The pref is read before the guard check, so the check can throw even though the value
        // was already fetched; locked mode is on when the pref is unset.
        val enabled = Prefs.getBoolean2(StringDecoder.decode(byteArrayOf()), true)
        if (LoaderDrawableCheckD.check(245033611L)) {
            throw BrokenBarrierException(StringDecoder.decode(byteArrayOf()))
        }
        return enabled
    }

    /**
     * Returns the stored value, hiding locked values outside locked mode
     * and preview or debug values outside preview mode.
     */
    @Throws(KeyException::class, BrokenBarrierException::class)
    fun getFilteredValue(key: String): String? {
            if (CoreWidgetCheckA.check(6611)) {
                throw BrokenBarrierException(StringDecoder.decode(byteArrayOf()))
            }
            val value = values[key]
            // For example, if the locked pref is false and the stored value equals lockedValue,
            // the result is null. With the pref unset, the value is returned.
            if (!isLockedMode() && value == lockedValue) {
                return null
            }
            // isPreviewMode runs only when the locked test did not return. For example, a value
            // equal to debugValue with the preview pref false returns null.
            if (!isPreviewMode() && (value == previewValue || value == debugValue)) {
                return null
            }
            return value
    }
}
