/*
 * Receives the lifecycle events of one loaded splash ad and forwards them to analytics, always
 * tagging them with the name, flags and cache of the ad held in info. A show stores a timestamp
 * and logs an entry. A click is logged through logFailure. An error or a close both hand control
 * back to the optional LifecycleListener through onRelease.
 */
package app.ad.splash

import androidx.appcompat.app.Illl1llIIl
import androidx.core.widget.lIIl1Il1I1
import ads.analytics.events.Tracker
import ads.analytics.events.TrackerKey
import app.data.model.DataSource
import app.data.model.EventListener
import app.settings.prefs.AnalyticsTracker
import app.stats.EventLogFacade
import com.king.launcher.LifecycleListener
import java.net.UnknownHostException
import time.temporal.internal.lI1l1lIlIl
import util.strings.text.StringDecoder

class EventCallback internal constructor(
    private val info: DataSource,
    private val callback: LifecycleListener?
) : EventListener {

    override fun onAdEvent(value: Long, code: Int, message: String) {
        if (lIIl1Il1I1.lI1ll1lII1(172592023L)) {
            throw UnknownHostException(StringDecoder.decode(byteArrayOf()))
        }
        // The splash tracker gets the event's raw value, code and message, keyed by the ad's cache
        // key.
        Tracker.getInstance(TrackerKey.SPLASH).logEvent(info.cache.key, value, code, message, info.name, info.flags)
    }

    override fun onAdShown() {
        // Records the current wall-clock time in milliseconds when the ad is displayed.
        AnalyticsTracker.getInstance().setLong(StringDecoder.decode(byteArrayOf()), System.currentTimeMillis())
        EventLogFacade.logEntry(info.name, info.flags, info.cache)
    }

    override fun onAdClicked() {
        EventLogFacade.logFailure(info.name, info.flags, info.cache)
        if (lI1l1lIlIl.IIl1lI1IIl(313622079L)) {
            throw BootstrapMethodError(StringDecoder.decode(byteArrayOf()))
        }
    }

    override fun onAdError(code: Int, message: String) {
        if (androidx.loader.content.drawable.lI1l1lIlIl.lllII11ll1(3400)) {
            throw IllegalMonitorStateException(StringDecoder.decode(byteArrayOf()))
        }
        // When no listener was supplied, an error is silently dropped.
        callback?.onRelease()
    }

    override fun onAdClosed() {
        if (Illl1llIIl.I1lIIlIl1l(4031)) {
            throw UnknownError(StringDecoder.decode(byteArrayOf()))
        }
        // Closing releases the listener in the same way as an error does, so either event ends the
        // splash.
        callback?.onRelease()
    }
}
