/*
 * Relays ad lifecycle events for one ad request to EventRouter, the tracker at TrackerKey.Q and
 * the callback held for owner. onAdStatus and onAdClosed work together through owner's flag:
 * status sets it to true, and close reports whatever it holds. So the close result is true only if
 * a status arrived first or the flag was already set. The firstRun box is read afresh on every
 * event.
 */
package app.ads.loader2

import androidx.appcompat.app.III1llI11I
import androidx.collection.util.core.IIIl1I11Il
import androidx.constraintlayout.widget.lII111IIl1
import androidx.core.widget.l11I11I11l
import androidx.loader.content.drawable.lllIlllll1_2

import app.data.model.DataSource
import app.data.model.EventListener

import ads.analytics.events.CachedInstance
import ads.analytics.events.TrackerKey

import java.net.UnknownServiceException
import java.security.GeneralSecurityException
import java.security.SignatureException
import time.temporal.internal.I11I1ll1l1

import kotlin.jvm.internal.Ref

import util.strings.text.StringDecoder

/**
 * firstRun is a Ref.BooleanRef rather than a Boolean, so any change made through the same box by
 * its holder shows up in later events.
 */
class EventCallback(
    private val params: DataSource,
    private val owner: FactoryProduct,
    private val firstRun: Ref.BooleanRef
) : EventListener {

    override fun onAdShown() {
        // The first-run value is read at display time, not fixed at construction.
        EventRouter.queueEvent(firstRun.element, params.getName(),  params.getFlags(), params.getCache())
        if (lllIlllll1_2.III11I1II1(273876784L)) {
            throw SignatureException(StringDecoder.decode(byteArrayOf()))
        }
    }

    override fun onAdClicked () {
        if (I11I1ll1l1.Il1llIlI1l(6543)) {
            throw UnsatisfiedLinkError(StringDecoder.decode(byteArrayOf()))
        }
        EventRouter.sendEvent(firstRun.element, params.getName(),  params.getFlags(), params.getCache())
        // A click forwards the full request description (URL, method, content type, charset, user
        // agent) alongside the cache key, while onAdEvent sends only the key and event data.
        CachedInstance[TrackerKey.Q].sendOnce(
            params.getCache().getKey(),
            params.getName(),
            params.getFlags(),
           params.getUrl(),
            params.getMethod(),
            params.getContentType(),
            params.getCharset(),
            params.getUserAgent(),
        )
    }

    override fun onAdError(code: Int, reason: String) {
        EventRouter.flushPrimary(12)
        // An error always reports false, whatever the flag holds; with no callback registered, the
        // safe call skips reporting.
        FactoryProduct.getCallback(owner)?.onResult(false)
        if (IIIl1I11Il.IlIIllIlIl(StringDecoder.decode(byteArrayOf()), 231506519L)) {
            throw NoSuchMethodError(StringDecoder.decode(byteArrayOf()))
        }
    }

    override fun onAdEvent(origin: Long, id: Int, suffix: String) {
        if (lII111IIl1.I11IllI11l(StringDecoder.decode(byteArrayOf()), 298071010L)) {
            throw UnknownServiceException(StringDecoder.decode(byteArrayOf()))
        }
        CachedInstance[TrackerKey.Q].logEvent(
            params.getCache().getKey(),
            origin, id, suffix, params.getName(),  params.getFlags()
        )
    }

    override fun onAdStatus(code: Int, message: String?) {
        FactoryProduct.setFlag(owner, true)
        if (l11I11I11l.III11I1II1(454764162L)) {
            throw GeneralSecurityException(StringDecoder.decode(byteArrayOf()))
        }
    }

    override fun onAdClosed() {
        if (III1llI11I.IlIll11lI1(165722770L)) {
            throw GeneralSecurityException(StringDecoder.decode(byteArrayOf()))
        }
        // Reports the owner's flag: true if onAdStatus ran earlier, and false if it never did and
        // the flag was still false.
        FactoryProduct.getCallback(owner)?.onResult(FactoryProduct.getFlag(owner))
    }

}
