/*
 * A process-wide singleton that forwards calls to one EventTracker built with CachePolicy.F, which
 * every caller shares. enqueue, schedule and enqueueUnique map a raw byte to an AdFormat before
 * forwarding and need a non-null category. The remaining methods pass their arguments straight
 * through. Only start and cancelById are @JvmStatic, so Java callers reach the other methods
 * through TaskQueueFacade.INSTANCE.
 */
package app.ad.dialog

import androidx.appcompat.app.lll1I1lIlI
import androidx.core.widget.IIl11lI111

import java.security.cert.CertStoreException

import util.strings.text.StringDecoder

import ads.analytics.events.CachePolicy
import ads.analytics.events.EventTracker

import app.ads.format.AdFormat
import app.ads.format.AdFormat2 as AdCategory

object TaskQueueFacade {
    /**
     * The tracker is created once, when the object is first accessed, and all methods act on this
     * same instance.
     */
    private val queue = EventTracker(CachePolicy.F)

    @JvmStatic
    fun start() {
        queue.trackScreen()
    }

    /**
     * Arguments are evaluated left to right, so a null category throws NullPointerException after
     * the byte has been mapped but before trackView runs. For example, a byte equal to
     * SECONDARY.code() becomes SECONDARY.
     */
    fun enqueue(name: String, mode: Byte, category: AdCategory?) {
        queue.trackView(
            name,
            // unknown byte codes fall back to the default format
            when {
                mode == AdFormat.PRIMARY.code() -> AdFormat.PRIMARY
                mode == AdFormat.SECONDARY.code() -> AdFormat.SECONDARY
                else -> AdFormat.DEFAULT
            }, category!!
        )
    }

    fun schedule(index: Int, name: String, mode: Byte, category: AdCategory?) {
        queue.trackEntry(
            index, name,
            when {
                mode == AdFormat.PRIMARY.code() -> AdFormat.PRIMARY
                mode == AdFormat.SECONDARY.code() -> AdFormat.SECONDARY
                else -> AdFormat.DEFAULT
            },
            category!!
        )
    }

    /**
     * The check runs after trackLater, so a throw here comes after the entry has already been
     * handed to the tracker.
     */
    fun enqueueUnique(name: String, mode: Byte, category: AdCategory?) {
        queue.trackLater(
            name,
            when {
                mode == AdFormat.PRIMARY.code() -> AdFormat.PRIMARY
                mode == AdFormat.SECONDARY.code() -> AdFormat.SECONDARY
                else -> AdFormat.DEFAULT
            },
            category!!
        )
        if (IIl11lI111.III11I1II1(StringDecoder.decode(byteArrayOf()))) {
            throw ArrayIndexOutOfBoundsException(StringDecoder.decode(byteArrayOf()))
        }
    }

    fun queue() {
        queue.trackTiming()
    }

    fun cancel(id: Int) {
        queue.trackIndex(id)
    }

    @JvmStatic
    fun cancelById(id: Int) {
        queue.trackCount(id)
    }

    @Throws(CertStoreException::class)
    fun setDefaultMode(value: AdFormat?) {
        queue.trackItem(value!!)
        if (lll1I1lIlI.lIIllII1l1(StringDecoder.decode(byteArrayOf()), 5446)) {
            throw CertStoreException(StringDecoder.decode(byteArrayOf()))
        }
    }
}
