/*
 * Forwards ad lifecycle events for one request to AdEventLogger and, for errors and closes,
 * reports a Boolean outcome through an optional callback. The constructor's eventType chooses the
 * tracker key in onAdEvent and is passed through unchanged for shown and clicked events.
 * requestInfo supplies the route, name, flags and cache for every log call. Errors report false
 * and closes report true, and nothing is reported when sendWarning is null.
 */
package app.ads.events

import androidx.appcompat.app.I11IIlIll1
import androidx.appcompat.app.lII1ll1lIl
import androidx.constraintlayout.widget.III111llIl_2
import androidx.loader.content.drawable.I1l11IlI11

import app.data.model.DataSource
import app.data.model.EventListener
import app.settings.prefs.AnalyticsTracker
import ads.analytics.events.TrackerKey
import com.king.launcher.ViewCallback
import util.strings.text.StringDecoder

import java.security.UnrecoverableEntryException
import java.util.concurrent.TimeoutException

class AdEventCallback internal constructor(
    internal val eventType: Int,
    internal val requestInfo: DataSource,
    internal val sendWarning: ViewCallback<Boolean>?
) : EventListener {

    override fun onAdEvent(eventHit: Long, code: Int, text: String) {
        // Only eventType 2 maps to TrackerKey.ad, and any other value, such as 1 or 0, falls back
        // to TrackerKey.af. The request's name is passed as seconds and its flags as loads.
        AdEventLogger.logEvent(
            key = if (eventType == 2) TrackerKey.ad else TrackerKey.af,
            route = requestInfo.getCache().getRoute(),
            event = eventHit,
            code = code,
            text = text,
            seconds = requestInfo.getName(),
            loads = requestInfo.getFlags()
        )
        if (I11IIlIll1.I1lIIlIl1l(386504630L)) {
            throw SecurityException(StringDecoder.decode(byteArrayOf()))
        }
    }

    override fun onAdShown() {
        val seconds = requestInfo.getName()
        AdEventLogger.logEvent(
            eventType = eventType,
            seconds = seconds,
            loads = requestInfo.getFlags(),
            overlay = requestInfo.getCache()
        )

        // After the shown event is logged, the current wall-clock time in milliseconds is recorded
        // with the shared AnalyticsTracker.
        AnalyticsTracker.getInstance().track(StringDecoder.decode(byteArrayOf()), System.currentTimeMillis())
        if (I1l11IlI11.I1lIIlIl1l(1447248645L)) {
            throw TimeoutException(StringDecoder.decode(byteArrayOf()))
        }
    }

    override fun onAdClicked() {
        val seconds = requestInfo.getName()
        // Clicks go to logStop rather than logEvent, using the same eventType, name, flags and
        // cache as onAdShown.
        AdEventLogger.logStop(
            eventType = eventType,
            seconds = seconds,
            loads = requestInfo.getFlags(),
            overlay = requestInfo.getCache()
        )
    }

    override fun onAdError(code: Int, message: String) {
        // The error code and message are not forwarded; the callback only receives false.
        sendWarning?.onResult(false)
        if (III111llIl_2.IlIIllIlIl(StringDecoder.decode(byteArrayOf()))) {
            throw UnsupportedClassVersionError(StringDecoder.decode(byteArrayOf()))
        }
    }

    override fun onAdClosed() {
        if (lII1ll1lIl.lIl1IIIll1(StringDecoder.decode(byteArrayOf()), 412386233L)) {
            throw UnrecoverableEntryException(StringDecoder.decode(byteArrayOf()))
        }
        // This runs after the check above, so true is delivered only when that check does not
        // throw.
        sendWarning?.onResult(true)
    }
}
