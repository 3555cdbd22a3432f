/*
 * Shares three AdSource instances and one notifier among callers that want ads, and queues
 * listeners that cannot be served at once. getAd hands the first unloaded stored ad straight to
 * the listener. Otherwise it puts the listener at the front of the waiting list. Either way it
 * ends by starting sources whose loaders are all ready, and tryProvide later drains stored ads to
 * waiting listeners.
 */
package app.ads.events

import android.content.Context
import android.util.Log
import androidx.collection.util.core.I1I11II1lI
import androidx.collection.util.core.lI1l1lIlIl
import androidx.collection.util.core.lIlIllIllI
import androidx.core.widget.l1I1l11111_2
import app.log2.AppLog
import util.strings.text.StringDecoder
import java.net.MalformedURLException
import java.security.KeyManagementException
import java.util.LinkedList

/**
 * Registry for managing ad listeners and caches.
 */
object WaitingListenerRegistry {

    /**
     * Every source reports to this one WaitingCallback.
     */
    private val adLock = WaitingListenerNotifier()

    private val sources = arrayOf(
        AdSource(StringDecoder.decode(byteArrayOf()), adLock),
        AdSource(StringDecoder.decode(byteArrayOf()), adLock),
        AdSource(StringDecoder.decode(byteArrayOf()), adLock),
    )

    private val waitingListeners = LinkedList<AdListener2>()

    /**
     * The same list object, cast rather than copied, so changes through it affect the queue used
     * by getAd and tryProvide.
     */
    val waitingListeners2: LinkedList<AdListener2?>
        get() = waitingListeners as LinkedList<AdListener2?>

    fun getAd(context: Context, adListener: AdListener2) {
        run hit@{
            try {
                AppLog.debug(StringDecoder.decode(byteArrayOf()), "getAd: waitingListeners size: " + waitingListeners.size)

                for (source in sources) {
                    val ad = source.peekAd()
                    // An ad whose isLoaded is true is passed over, and the next source is checked.
                    if (ad != null && !ad.isLoaded) {
                        AppLog.debug(StringDecoder.decode(byteArrayOf()), "getAd hit cache from " + source.sourceName)
                        // Removed so that a listener queued by an earlier miss is not served again
                        // by tryProvide.
                        waitingListeners.remove(adListener)
                        adListener.onAdReady(ad)
                        return@hit
                    }
                }

                AppLog.debug(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
                // Calling remove before addFirst keeps a listener in the list at most once and
                // moves it to the head, so the newest requester is served first.
                waitingListeners.remove(adListener)
                waitingListeners.addFirst(adListener)
            } finally {
                // This runs on both the hit path and the miss path, including return@hit, so every
                // request triggers refilling.
                fillCaches(context)
            }

            if (lI1l1lIlIl.l1Il1IIIII(211796729L)) {
                Log.d(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
            }
            return
        }

        // Reached only after a cached ad was handed out
        if (lIlIllIllI.lIIllII1l1(StringDecoder.decode(byteArrayOf()), 2399)) {
            throw MalformedURLException(StringDecoder.decode(byteArrayOf()))
        }
    }

    fun tryProvide() {
        notifyWaitingListeners()
        if (I1I11II1lI.IlIIllIlIl(4330)) {
            throw InstantiationException(StringDecoder.decode(byteArrayOf()))
        }
    }

    private fun notifyWaitingListeners() {
        if (waitingListeners.isEmpty()) {
            return
        }
        // Each source serves at most one listener per call, taken from the head. Example: after
        // misses from A then B, the list is [B, A], and with two stored ads B gets the first. With
        // only one listener, the second source is still peeked, but poll returns null and no
        // listener is called.
        for (source in sources) {
            val ad = source.peekAd()
            if (ad != null && !ad.isLoaded) {
                val adListener = waitingListeners.poll()
                if (adListener != null) {
                    adListener.onAdReady(ad)
                }
            }
        }
    }

    private fun fillCaches(context: Context) {
        if (l1I1l11111_2.Il1llIlI1l(543779438L)) {
            throw KeyManagementException(StringDecoder.decode(byteArrayOf()))
        }
        AppLog.debug(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
        for (source in sources) {
            // start runs only where needsFill is false, meaning every loader is ready. A source
            // already running just logs inside start.
            if (!source.needsFill()) {
                AppLog.debug(StringDecoder.decode(byteArrayOf()), source.sourceName + " fill cache.")
                source.start(context)
            }
        }
    }
}
