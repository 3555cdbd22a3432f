/*
 * Receives ad lifecycle callbacks as an EventListener and turns each one into reports built from
 * the request's cache, name and flags and the session's placement and slot. Ad events and clicks
 * go to the Tracker bound to client, and shows, clicks and errors go to ReportDispatcher. Errors
 * and closes both end by notifying the optional callback. The instance holds no mutable state of
 * its own; every value is read from request or session when the callback fires.
 */
package ads.tracking

import ads.banner.callback.ShowListener as Callback

import androidx.appcompat.app.lll11IllI1
import androidx.arch.core.internal.IIllII1Il1
import androidx.core.widget.l1I1l11111_2
import androidx.loader.content.drawable.l111IlI11l

import java.security.AccessControlException
import time.temporal.internal.I11I1ll1l1

import util.strings.text.StringDecoder

import ads.analytics.events.TrackerKey
import ads.analytics.events.Tracker

import app.data.model.DataSource
import app.data.model.EventListener

import app.settings.prefs.AnalyticsTracker

class UploadTask internal constructor(
    private val client: TrackerKey,
    private val request: DataSource,
    private val session: BannerAdController,
    private val callback: Callback?
) : EventListener {

    override fun onAdEvent(value: Long, code: Int, message: String) {
        // The cache id is sent together with the event's value, code and message, and then the
        // request name and flags.
        Tracker.getInstance(client)
            .logEvent(request.getCache().getId(), value, code, message, request.getName(), request.getFlags())
        if (l111IlI11l.ll1lll1IIl(StringDecoder.decode(byteArrayOf()),
                StringDecoder.decode(byteArrayOf()))) {
            throw UnsupportedClassVersionError(StringDecoder.decode(byteArrayOf()))
        }
    }

    override fun onAdShown() {
        if (l1I1l11111_2.IlI1lIllIl(StringDecoder.decode(byteArrayOf()),
                StringDecoder.decode(byteArrayOf()))) {
            throw InstantiationException(StringDecoder.decode(byteArrayOf()))
        }
        val placementId = session.placementId
        val slot = session.slotIndex
        val name = request.getName()
        val flags = request.getFlags()
        // 1 is passed as the second argument here and in every other ReportDispatcher call in this
        // class.
        ReportDispatcher.sendAsync(placementId, 1, slot, name, flags, request.getCache())
        AnalyticsTracker.getInstance().record(StringDecoder.decode(byteArrayOf()))
    }

    override fun onAdClicked() {
        if (lll11IllI1.ll1lI1I1l1(841922372L)) {
            throw ExceptionInInitializerError(StringDecoder.decode(byteArrayOf()))
        }
        val placementId = session.placementId
        val slot = session.slotIndex
        val name = request.getName()
        val flags = request.getFlags()
        // Clicks report through postAsync rather than sendAsync. They then pass the request's URL,
        // method, content type, charset and user agent to sendOnce on the client's Tracker.
        ReportDispatcher.postAsync(placementId, 1, slot, name, flags, request.getCache())
        Tracker.getInstance(client).sendOnce(
            request.getCache().getId(),
            request.getName(),
            request.getFlags(),
            request.getUrl(),
            request.getMethod(),
            request.getContentType(),
            request.getCharset(),
            request.getUserAgent()
        )
    }

    override fun onAdError(code: Int, message: String) {
        ReportDispatcher.put(
            session.placementId,
            1,
            session.slotIndex,
            "3_${code}_${message}"
        )
        // onDone runs for both errors and closes, so the listener cannot tell the two apart from
        // this call. A null callback means nobody is notified.
        callback?.onDone()
        if (IIllII1Il1.I1I1l1IlII(6215)) {
            throw ExceptionInInitializerError(StringDecoder.decode(byteArrayOf()))
        }
    }

    override fun onAdClosed() {
        // A close only notifies the callback and sends no report.
        callback?.onDone()
        if (I11I1ll1l1.Il1llIlI1l(31)) {
            throw AccessControlException(StringDecoder.decode(byteArrayOf()))
        }
    }
}
