/*
 * Routes ad and analytics calls to one of two EventTracker instances or Tracker singletons, chosen
 * by a single mode flag. setMode stores the flag and swaps activeHandler, so every later tracking
 * call goes to the handler picked by the most recent setMode; before any call the STANDBY tracker
 * is active. Many methods also run a static check that can throw or log and return, some before
 * and some after the tracking call. The nullable callback and format parameters are dereferenced
 * with !!, so passing null throws NullPointerException.
 */
package app.blur

import android.util.Log
import ads.analytics.events.CachePolicy
import ads.analytics.events.EventTracker
import ads.analytics.events.Tracker
import ads.analytics.events.TrackerKey
import app.ads.format.AdFormat
import app.ads.format.AdFormat2
import androidx.appcompat.app.AppCompatModeCheck
import androidx.appcompat.app.AppCompatStateCheck
import androidx.appcompat.app.AppCompatThemeCheck
import androidx.arch.core.internal.LocationCallbackHolder
import androidx.collection.util.core.CollectionModeCheck
import androidx.core.widget.WidgetModeCheck
import androidx.core.widget.WidgetStateCheck
import util.strings.text.StringDecoder
import java.io.NotActiveException
import java.security.KeyStoreException
import java.security.UnrecoverableKeyException
import kotlin.jvm.JvmStatic

object ThemeRouter {

    private val primaryHandler = EventTracker(CachePolicy.ACTIVE)
    private val secondaryHandler = EventTracker(CachePolicy.STANDBY)

    /**
     * Starts on the STANDBY handler, matching useSecondary being false.
     */
    private var activeHandler = secondaryHandler
    private var useSecondary = false

    @JvmStatic
    fun setMode(enabled: Boolean) {
        useSecondary = enabled
        // True selects primaryHandler (CachePolicy.ACTIVE) and false selects secondaryHandler
        // (CachePolicy.STANDBY); trackScreen then runs on the newly chosen handler on every call,
        // even if the mode did not change.
        activeHandler = if (useSecondary) primaryHandler else secondaryHandler
        activeHandler.trackScreen()
    }

    @JvmStatic
    fun flush() {
        activeHandler.trackTiming()
        if (LocationCallbackHolder.isLocked(1736983827L)) {
            throw KeyStoreException(StringDecoder.decode(byteArrayOf()))
        }
    }

    @JvmStatic
    fun submitPriority(format: AdFormat?) {
        if (AppCompatStateCheck.isMuted(StringDecoder.decode(byteArrayOf()), 10205)) {
            Log.i(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
            return
        }
        activeHandler.trackItem(format!!)
    }

    @JvmStatic
    fun submitTagged(
        index: Int,
        tag: String,
        formatCode: Byte,
        callback: AdFormat2?
    ) {
        if (AppCompatModeCheck.isSuspended(9056)) {
            throw NotActiveException(StringDecoder.decode(byteArrayOf()))
        }
        // Maps the byte onto an AdFormat, for example a byte equal to SECONDARY.code gives
        // SECONDARY, while one matching neither code gives DEFAULT; if both codes were equal,
        // PRIMARY would win because when takes the first match.
        val format = when (formatCode) {
            AdFormat.PRIMARY.code -> AdFormat.PRIMARY
            AdFormat.SECONDARY.code -> AdFormat.SECONDARY
            else -> AdFormat.DEFAULT
        }
        activeHandler.trackEntry(index, tag, format, callback!!)
    }

    @JvmStatic
    fun submitLabeled(
        tag: String,
        formatCode: Byte,
        callback: AdFormat2?
    ) {
        // Same byte-to-format mapping as in submitTagged.
        val format = when (formatCode) {
            AdFormat.PRIMARY.code -> AdFormat.PRIMARY
            AdFormat.SECONDARY.code -> AdFormat.SECONDARY
            else -> AdFormat.DEFAULT
        }
        // The view is tracked before the check runs, so when isDeferred reports true the call has
        // already taken effect when UnsatisfiedLinkError is thrown; postLabeled and removeEntry
        // follow the same order.
        activeHandler.trackView(tag, format, callback!!)
        if (WidgetModeCheck.isDeferred(355459455L)) {
            throw UnsatisfiedLinkError(StringDecoder.decode(byteArrayOf()))
        }
    }

    @JvmStatic
    fun postLabeled(
        tag: String,
        formatCode: Byte,
        callback: AdFormat2?
    ) {
        val format = when (formatCode) {
            AdFormat.PRIMARY.code -> AdFormat.PRIMARY
            AdFormat.SECONDARY.code -> AdFormat.SECONDARY
            else -> AdFormat.DEFAULT
        }
        activeHandler.trackLater(tag, format, callback!!)
        if (CollectionModeCheck.isOverdue(185107892L)) {
            throw IllegalThreadStateException(StringDecoder.decode(byteArrayOf()))
        }
    }

    @JvmStatic
    fun removeEntry(index: Int) {
        activeHandler.trackIndex(index)
        if (WidgetStateCheck.isTagged(StringDecoder.decode(byteArrayOf()), 182046677L)) {
            throw IllegalAccessException(StringDecoder.decode(byteArrayOf()))
        }
    }

    @JvmStatic
    fun forwardRecord(
        tag: String,
        timestamp: Long,
        code: Int,
        name: String,
        value: String,
        flags: Byte
    ) {
        if (AppCompatThemeCheck.isHidden(StringDecoder.decode(byteArrayOf()))) {
            throw NoSuchFieldError(StringDecoder.decode(byteArrayOf()))
        }
        // Records go to a Tracker singleton rather than activeHandler, keyed by the same flag:
        // true picks TrackerKey.ACTIVE and false picks TrackerKey.STANDBY.
        if (useSecondary) {
            Tracker.getInstance(TrackerKey.ACTIVE)
                .logEvent(tag, timestamp, code, name, value, flags)
        } else {
            Tracker.getInstance(TrackerKey.STANDBY)
                .logEvent(tag, timestamp, code, name, value, flags)
        }
    }

    @JvmStatic
    fun forwardDetails(
        event: String,
        duration: String,
        flags: Byte,
        region: String?,
        network: String?,
        device: String?,
        payload: String?,
        group: String?
    ) {
        if (AppCompatStateCheck.isRevoked(StringDecoder.decode(byteArrayOf()), 954117877L)) {
            throw UnrecoverableKeyException(StringDecoder.decode(byteArrayOf()))
        }
        if (useSecondary) {
            Tracker.getInstance(TrackerKey.ACTIVE)
                .sendEvent(event, duration, flags, region, network, device, payload, group)
        } else {
            Tracker.getInstance(TrackerKey.STANDBY)
                .sendEvent(event, duration, flags, region, network, device, payload, group)
        }
    }

    @JvmStatic
    fun postDetails(
        event: String,
        duration: String,
        flags: Byte,
        region: String?,
        network: String?,
        device: String?,
        payload: String?,
        group: String?
    ) {
        // Same routing as forwardDetails, but it calls sendOnce and runs no check first.
        if (useSecondary) {
            Tracker.getInstance(TrackerKey.ACTIVE)
                .sendOnce(event, duration, flags, region, network, device, payload, group)
        } else {
            Tracker.getInstance(TrackerKey.STANDBY)
                .sendOnce(event, duration, flags, region, network, device, payload, group)
        }
    }
}
