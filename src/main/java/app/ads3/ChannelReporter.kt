/*
 * Adapts BaseTask ad callbacks for one DataSource. Each callback first hands the event to the
 * optional EventListener. It then passes the source's name, flags and cache to PageCacheHelper: a
 * shown ad caches the page by name, a click prefetches it, and an error stores page 12. Clicks and
 * progress events are also reported to the tracker for the CHANNEL key, using the source's cache
 * id. Some callbacks stop with an exception when a static check returns true.
 */
package app.ads3

import androidx.arch.core.internal.Il1Ill1lII
import androidx.constraintlayout.widget.I1lllI1l1l
import app.data.model.BaseTask
import app.data.model.DataSource
import app.data.model.EventListener
import ads.analytics.events.Tracker
import ads.analytics.events.TrackerKey
import java.net.PortUnreachableException
import util.strings.text.StringDecoder

class ChannelReporter(
    private val callback: EventListener?,
    private val source: DataSource
) : BaseTask() {

    public override fun onAdShown() {
        // The check runs before anything else, so a throw here means neither the listener nor
        // PageCacheHelper sees the shown event.
        if (Il1Ill1lII.IlIIllIlIl(161795113L)) {
            throw NoSuchFieldError(StringDecoder.decode(byteArrayOf()))
        }
        callback?.onAdShown()
        val url = source.getName()
        PageCacheHelper.cacheUrl(url, source.getFlags(), source.getCache())
    }

    override fun onAdClicked() {
        callback?.onAdClicked()
        val url = source.getName()
        PageCacheHelper.prefetchUrl(url, source.getFlags(), source.getCache())
        Tracker.getInstance(TrackerKey.CHANNEL).sendOnce(
            source.getCache().getId(), source.getName(), source.getFlags(),
            source.getUrl(), source.getMethod(),
            source.getContentType(), source.getCharset(),
            source.getUserAgent())
        // The check runs last, after the listener, the prefetch and the tracker report have
        // already happened, so a throw cannot undo those side effects.
        if (I1lllI1l1l.I1lIIlIl1l(509930978L)) {
            throw PortUnreachableException(StringDecoder.decode(byteArrayOf()))
        }
    }

    override fun onAdError(errorType: Int, message: String?) {
        callback?.onAdError(errorType, message)
        PageCacheHelper.storePage(12)
    }

    override fun onAdEvent(total: Long, current: Int, text: String?) {
        // BaseTask's handling runs before the tracker log. A null text is logged as an empty
        // string.
        super.onAdEvent(total, current, text)
        Tracker.getInstance(TrackerKey.CHANNEL).logEvent(source.getCache().getId(), total,
            current, text ?: "", source.getName(), source.getFlags())
    }

}
