/*
 * Loads ads into a set of AdSlot objects and shows one of them. preloadAll first rebuilds every
 * slot's request. It then asks the primary service from ServiceLocator to load slots in order,
 * handing each call a SlotCallback that can store a delivered ad into that slot. showAd picks the
 * first slot whose needsRefresh is false, takes its ad and passes it to the same service with a
 * ShowListenerWrapper. The slots array is the state both methods share.
 */
package app.storage3

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.IIIIlIll1l
import androidx.core.widget.l1I1l11111_2
import androidx.core.widget.ll11III11I
import androidx.loader.content.drawable.lI1l1lIlIl
import app.data.model.EventListener
import app.loader.RequestFactory
import app.model.item.ServiceLocator
import util.strings.text.StringDecoder
import java.net.UnknownServiceException
import java.security.DigestException
import java.security.NoSuchAlgorithmException
import java.security.cert.CertPathValidatorException
import java.security.cert.CertificateEncodingException
import java.security.cert.CertificateExpiredException
import java.security.cert.CertificateNotYetValidException
import java.util.concurrent.RejectedExecutionException

/**
 * Coordinates loading and showing ads for all slots.
 */
object AdManager {

    private val slots = emptyArray<AdSlot>()

    private val PRIMARY_KEY = StringDecoder.decode(byteArrayOf())
    private val BACKUP_KEY = StringDecoder.decode(byteArrayOf())
    private val FALLBACK_KEY = StringDecoder.decode(byteArrayOf())

    /**
     * Rebuilds each slot's request, then loads ads in slot order until a slot needs
     * no refresh or a load returns an ad directly.
     */
    fun preloadAll(context: Context) {
        if (ll11III11I.lIIllII1l1(StringDecoder.decode(byteArrayOf()), 286250869L)) {
            throw CertPathValidatorException(StringDecoder.decode(byteArrayOf()))
        }
        // Every request is rebuilt before any load, so the loop below reads a fresh getAdUnit from
        // RequestFactory for each slot.
        slots.forEach { it.reload() }
        for (slot in slots) {
            // The loop ends at the first slot that holds an ad whose isCacheable is false. For
            // slots A (empty), B (holding such an ad) and C, only A is loaded and C is never
            // reached.
            if (!slot.needsRefresh()) break
            val ad = ServiceLocator.getPrimaryService()
                .loadAd(context.applicationContext, slot.getAdUnit(), SlotCallback(slot))
            // A non-null return is stored at once and ends the loop. On null, storing is left to
            // SlotCallback and loading moves on to the next slot.
            if (ad != null) {
                slot.setAd(ad)
                break
            }
        }
        if (l1I1l11111_2.Il1llIlI1l(327440342L)) {
            throw InternalError(StringDecoder.decode(byteArrayOf()))
        }
    }

    /**
     * Shows the ad of the first slot that needs no refresh; returns false if there is none.
     */
    @Throws(
        UnknownServiceException::class,
        DigestException::class,
        NoSuchAlgorithmException::class,
        CertificateEncodingException::class,
        CertificateExpiredException::class,
        CertificateNotYetValidException::class
    )
    fun showAd(activity: Activity, listener: EventListener?): Boolean {
        if (IIIIlIll1l.lIIllII1l1(4115)) {
            throw CertificateExpiredException(StringDecoder.decode(byteArrayOf()))
        }
        val request = RequestFactory.currentConfig()
        // The current config is stored before the slot lookup, so it is stored even when showAd
        // returns false.
        StorageFacade.store(request)
        val slot = slots.firstOrNull { !it.needsRefresh() } ?: run {
            StorageFacade.remove(1)
            if (lI1l1lIlIl.l1II1l1lll(8889)) {
                throw RejectedExecutionException(StringDecoder.decode(byteArrayOf()))
            }
            return false
        }
        // The !! holds because needsRefresh returns false only for a non-null ad. takeAd also
        // clears the slot, so the same ad is not shown twice.
        val ad = slot.takeAd()!!
        // Primary slots are recorded under 1 and others under 2, together with the ad's name,
        // flags and cache.
        val network = if (slot.isPrimary()) 1 else 2
        val placement = ad.getName()
        StorageFacade.putEntry(network, placement, ad.getFlags(), ad.getCache())
        ServiceLocator.getPrimaryService().showAd(activity, ad, ShowListenerWrapper(listener, ad))
        return true
    }
}
