/*
 * Logs ad lifecycle events for one request with a fixed event type of 1 and the tracker key
 * TrackerKey.ae. requestInfo supplies the route, name, flags and cache for each call. No outcome
 * is passed to anyone: onAdError has an empty body and onAdClosed only runs its check. Shown
 * events also record a timestamp with AnalyticsTracker, and clicks end with a logStop call.
 */
package app.ads.events

import android.util.Log

import androidx.appcompat.app.l1IIlII11I
import androidx.arch.core.internal.IlIIll1II1
import androidx.arch.core.internal.lI1l1lIlIl
import androidx.collection.util.core.I11I1I1lI1
import androidx.collection.util.core.Il1llII1ll

import java.security.KeyStoreException

import app.data.model.DataSource
import app.data.model.EventListener
import app.settings.prefs.AnalyticsTracker
import ads.analytics.events.TrackerKey
import util.strings.text.StringDecoder

/**
 * Event listener that logs with event type 1 and ignores results.
 */
class LoggingEventCallback internal constructor(internal val requestInfo: DataSource) : EventListener {
    override fun onAdEvent(eventHit: Long, code: Int, text: String) {
        // This check runs before anything is logged, so if it throws, the event is never recorded.
        if (lI1l1lIlIl.l1lIlIIl1I(207358323L)) {
            throw InstantiationError(StringDecoder.decode(byteArrayOf()))
        }
        AdEventLogger.logEvent(
            key = TrackerKey.ae,
            route = requestInfo.getCache().getRoute(),
            event = eventHit,
            code = code,
            text = text,
            seconds = requestInfo.getName(),
            loads = requestInfo.getFlags()
        )
    }

    override fun onAdShown() {
        val seconds = requestInfo.getName()
        AdEventLogger.logEvent(
            eventType = 1,
            seconds = seconds,
            loads = requestInfo.getFlags(),
            overlay = requestInfo.getCache()
        )
        
        // Records the current time in milliseconds with the shared tracker once the shown event
        // has been logged.
        AnalyticsTracker.getInstance().track(StringDecoder.decode(byteArrayOf()), System.currentTimeMillis())
        if (Il1llII1ll.I1I1l1IlII(StringDecoder.decode(byteArrayOf()))) {
            throw KeyStoreException(StringDecoder.decode(byteArrayOf()))
        }
    }

    override fun onAdClicked() {
        // When this check returns true, the method logs a warning and returns early, so logStop is
        // skipped for that click.
        if (IlIIll1II1.lIIllII1l1(979589322L)) {
            Log.w(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
            return
        }
        val seconds = requestInfo.getName()
        AdEventLogger.logStop(
            eventType = 1,
            seconds = seconds,
            loads = requestInfo.getFlags(),
            overlay = requestInfo.getCache()
        )
        if (l1IIlII11I.lIIllII1l1(StringDecoder.decode(byteArrayOf()), 5255)) {
            throw RuntimeException(StringDecoder.decode(byteArrayOf()))
        }
    }

    /**
     * Errors are ignored entirely, and the code and message are dropped.
     */
    override fun onAdError(code: Int, message: String) {
    }

    override fun onAdClosed() {
        if (I11I1I1lI1.l1l11Il1I1(StringDecoder.decode(byteArrayOf()), 203618682L)) {
            throw OutOfMemoryError(StringDecoder.decode(byteArrayOf()))
        }
    }
}
