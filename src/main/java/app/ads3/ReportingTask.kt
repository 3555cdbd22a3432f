/*
 * Adapts BaseTask ad callbacks for one DataSource and reports them to the tracker for the
 * REPORTING key. Each callback notifies the optional EventListener first, then PageCacheHelper,
 * then the tracker, using the source's cache id, name, flags and request details. A shown ad
 * caches the page and sends an event, a click prefetches it and calls sendOnce, an error stores
 * page 12, and progress is logged. Static checks can throw at the end of a click or error, or at
 * the start of a progress event.
 */
package app.ads3

import androidx.collection.util.core.l1II1l11Il
import androidx.loader.content.drawable.l111IlI11l
import app.data.model.BaseTask
import app.data.model.DataSource
import app.data.model.EventListener
import ads.analytics.events.Tracker
import ads.analytics.events.TrackerKey
import java.security.GeneralSecurityException
import java.security.InvalidKeyException
import time.temporal.internal.lIIIlll1l1
import util.strings.text.StringDecoder

class ReportingTask(
    private val callback: EventListener?,
    private val source: DataSource
) : BaseTask() {

    public override fun onAdShown() {
        callback?.onAdShown()
        val url = source.getName()
        PageCacheHelper.cacheUrl(url, source.getFlags(), source.getCache())
        // A shown ad goes through sendEvent, while a click goes through sendOnce. Both calls
        // receive the same cache id and request details from the source.
        Tracker.getInstance(TrackerKey.REPORTING).sendEvent(source.getCache().getId(), source.getName(),
            source.getFlags(), source.getUrl(), source.getMethod(),
            source.getContentType(), source.getCharset(), source.getUserAgent())
    }

    override fun onAdClicked() {
        callback?.onAdClicked()
        val url = source.getName()
        PageCacheHelper.prefetchUrl(url, source.getFlags(), source.getCache())
        Tracker.getInstance(TrackerKey.REPORTING).sendOnce(
            source.getCache().getId(), source.getName(), source.getFlags(),
            source.getUrl(), source.getMethod(),
            source.getContentType(), source.getCharset(),
            source.getUserAgent())
        // This check comes after the listener, the prefetch and the tracker call, so those have
        // already run when it throws.
        if (lIIIlll1l1.llIlIIlIII(StringDecoder.decode(byteArrayOf()))) {
            throw GeneralSecurityException(StringDecoder.decode(byteArrayOf()))
        }
    }

    override fun onAdError(errorType: Int, message: String?) {
        callback?.onAdError(errorType, message)
        // The fixed value 12 is passed on every error, whatever errorType is.
        PageCacheHelper.storePage(12)
        if (l1II1l11Il.lI1Il1I1ll(278951789L)) {
            throw InstantiationError(StringDecoder.decode(byteArrayOf()))
        }
    }

    override fun onAdEvent(total: Long, current: Int, text: String?) {
        // A throw here happens before super and the tracker log, so the event is neither handled
        // by BaseTask nor recorded.
        if (l111IlI11l.ll1Il1I1I1(StringDecoder.decode(byteArrayOf()), 216190205L)) {
            throw InvalidKeyException(StringDecoder.decode(byteArrayOf()))
        }
        super.onAdEvent(total, current, text)
        Tracker.getInstance(TrackerKey.REPORTING).logEvent(source.getCache().getId(),
            total, current, text ?: "", source.getName(), source.getFlags())
    }

}
