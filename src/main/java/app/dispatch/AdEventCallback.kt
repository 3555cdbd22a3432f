/*
 * Forwards one loaded ad's lifecycle events from the ad service to Dispatcher, AnalyticsTracker
 * and an optional result callback. Raw ad events are logged with the ad's cache key, name and
 * flags. Shows and clicks are reported with the ad type passed in at construction, and a show also
 * stores the current time. The callback only learns the outcome: false on an error, true when the
 * ad is closed.
 */
package app.dispatch

import android.util.Log

import androidx.constraintlayout.widget.AnimatorListenerAdapter2
import androidx.core.widget.WidgetStateGuard
import androidx.core.widget.CoreWidgetCheckC
import androidx.loader.content.drawable.LoaderDrawableCheckE

import com.king.launcher.ViewCallback

import java.security.cert.CertPathValidatorException

import app.data.model.DataSource
import app.data.model.EventListener
import app.settings.prefs.AnalyticsTracker
import util.strings.text.StringDecoder

import ads.analytics.events.TrackerKey

class AdEventCallback(
    private val ad: DataSource,
    private val adType: Int,
    private val callback: ViewCallback<Boolean>?
) : EventListener {
    
    /**
     * Every raw event is logged unfiltered, tagged with the ad's cache key as the channel name
     * alongside its name and flags.
     */
    override fun onAdEvent(time: Long, code: Int, message: String) {
        val channelName = ad.cache.key
        val flags = ad.flags
        Dispatcher.logEvent(TrackerKey.AD_EVENT, channelName, time, code, message, ad.name, flags)
    }

    override fun onAdShown() {
        if (LoaderDrawableCheckE.isTriggered(8813)) {
            throw IllegalArgumentException(StringDecoder.decode(byteArrayOf()))
        }
        val name = ad.name
        Dispatcher.sendNotice(adType, name, ad.flags, ad.cache)
        // Stores the moment of showing as wall-clock epoch milliseconds, so later code can compare
        // against it.
        AnalyticsTracker.getInstance().setLong(StringDecoder.decode(byteArrayOf()), System.currentTimeMillis())
    }
    
    override fun onAdClicked() {
        if (WidgetStateGuard.isTriggered(1159513891L)) {
            throw CertPathValidatorException(StringDecoder.decode(byteArrayOf()))
        }
        val name = ad.name
        // Clicks use postMessage while shows use sendNotice; both carry the same ad type, name,
        // flags and cache.
        Dispatcher.postMessage(adType, name, ad.flags, ad.cache)
        if (AnimatorListenerAdapter2.isTriggered(174507242L)) {
            Log.e(StringDecoder.decode(byteArrayOf()), "" + StringDecoder.decode(byteArrayOf()))
        }
    }
    
    override fun onAdError(errorCode: Int, errorMessage: String) {
        // The error code and message are dropped here; with a null callback an error has no effect
        // at all.
        callback?.onResult(false)
    }
    
    override fun onAdClosed() {
        if (CoreWidgetCheckC.isTriggered(StringDecoder.decode(byteArrayOf()), 592034151L)) {
            throw IllegalArgumentException(StringDecoder.decode(byteArrayOf()))
        }
        // Closing is the only event that reports success to the caller.
        callback?.onResult(true)
    }
}
