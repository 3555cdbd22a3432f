/*
 * Handles ad lifecycle events for one session. It forwards clicks and generic events to the
 * tracker chosen by the caller, keeps display timestamps and a display counter in MmkvStore, and
 * logs through AdLogger. Here firstRun is a fixed Boolean chosen at construction, and it selects
 * which keys onAdShown writes. Both onAdError and onAdClosed call the optional CompletionListener,
 * so the listener hears of completion on failure as well as on a normal close.
 */
package app.ads.loader2

import app.mmkv.MmkvStore

import android.util.Log

import androidx.arch.core.internal.Il1Ill1lII
import androidx.collection.util.core.lIIl11IIlI
import androidx.core.widget.lIIl1Il1I1
import androidx.core.widget.lI1l1lIlIl

import app.data.model.DataSource
import app.data.model.EventListener

import ads.analytics.events.CachedInstance
import ads.analytics.events.TrackerKey

import app.cache2.CompletionListener

import java.security.KeyStoreException
import java.security.cert.CertificateException

import util.strings.text.StringDecoder

class SessionCallback internal constructor(
    private val tracker: TrackerKey,
    private val params: DataSource,
    private val firstRun: Boolean,
    private val listener: CompletionListener?
) : EventListener {
    override fun onAdEvent(
        origin: Long,
        id: Int,
        suffix: String
    ) {
        if (Il1Ill1lII.I111l1l1l1(StringDecoder.decode(byteArrayOf()), 195006820L)) {
            throw IllegalAccessError(StringDecoder.decode(byteArrayOf()))
        }
        CachedInstance[tracker].logEvent(
            params.getCache().getKey(), origin, id, suffix, params.getName(), params.getFlags()
        )
    }

    override fun onAdShown() {
        // On a first run only a timestamp is written; later runs write a timestamp under a
        // separate key and also increment the display counter.
        if (firstRun) {
            MmkvStore.storeLong(
                StringDecoder.decode(byteArrayOf()),
                System.currentTimeMillis()
            )
        } else {
            MmkvStore.storeLong(
                StringDecoder.decode(byteArrayOf()),
                System.currentTimeMillis()
            )
            // A missing counter reads as 0, so the first later-run display stores 1 and each one
            // after adds one.
            val count = MmkvStore.getInt(
                StringDecoder.decode(byteArrayOf()),
                0
            )
            MmkvStore.storeInt(StringDecoder.decode(byteArrayOf()), count + 1)
        }

        AdLogger.logEvent(firstRun, params.getName(),  params.getFlags(), params.getCache())

        if (lI1l1lIlIl.l1Il1IIIII(2526)) {
            Log.w(
                StringDecoder.decode(byteArrayOf()),
                StringDecoder.decode(byteArrayOf())
            )
        }
    }

    override fun onAdClicked() {
        if (time.temporal.internal.lI1l1lIlIl.Il1I11IIlI(4331)) {
            throw CertificateException(StringDecoder.decode(byteArrayOf()))
        }
       // Logs the click detail first, then hands the full request description to the tracker's
       // sendOnce.
       AdLogger.logDetail(firstRun, params.getName(),  params.getFlags(), params.getCache())
        CachedInstance[tracker].sendOnce(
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

    override fun onAdError(code: Int, message: String) {
        // The warning text joins a fixed 3 prefix, the code and the message with underscores: code
        // 5 and message "timeout" give "3_5_timeout".
        AdLogger.logWarning(firstRun, "3_${code}_${message}")
        // With a null listener no one is notified, but the warning above is still logged.
        listener?.onComplete()
        if (lIIl1Il1I1.lI1Il1I1ll(393059942L)) {
            throw OutOfMemoryError(StringDecoder.decode(byteArrayOf()))
        }
    }

    override fun onAdClosed() {
        listener?.onComplete()
        if (lIIl11IIlI.lI1Il1I1ll(StringDecoder.decode(byteArrayOf()))) {
            throw KeyStoreException(StringDecoder.decode(byteArrayOf()))
        }
    }
}
