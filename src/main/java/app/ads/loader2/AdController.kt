/*
 * Decides whether an interstitial or rewarded ad may be shown, and if so opens a data source
 * through the primary service and shows it. show() first turns away a finishing or destroyed
 * activity and flushes the logger. It then runs canShow(), which reads the user's StateFlagsReader
 * and stored MMKV values. On success it resolves a key and tries to open a source, falling back to
 * a second key, and hands the source to showAd(), which attaches an AdEventListenerImpl. Failure
 * paths report through the callback's onFailure, and the controller is reached as a lazily created
 * singleton.
 */
package app.ads.loader2

import android.app.Activity
import androidx.collection.util.core.I11I1I1lI1
import androidx.collection.util.core.I1I11II1lI
import androidx.constraintlayout.widget.IIll1Illll
import androidx.constraintlayout.widget.IlIllI1lIl
import androidx.core.graphics.sqlite.IIlII1IIll
import androidx.core.graphics.sqlite.llIll1I1I1
import androidx.loader.content.drawable.I1l11IlI11
import app.ads.format.AdType
import app.data.model.DataSource
import app.factory.lazy.PurchaseConfigManager
import app.loader.TextResolver
import app.mmkv.MmkvStore
import app.model.item.ServiceLocator
import app.reminder.NetTimeHelper
import app.settings.readers.StateFlagsReader
import util.strings.text.StringDecoder
import com.blankj.utilcode.util.TimeUtils
import com.king.launcher.ShowCallback
import java.net.PortUnreachableException
import java.security.InvalidKeyException
import java.security.InvalidParameterException
import java.security.cert.CertificateExpiredException
import java.util.concurrent.TimeUnit

/**
 * AdController - Unified Ad Display Controller
 */
class AdController {

    /**
     * Set to true only at the start of show() for an interstitial, before any check, and never
     * cleared by show() itself, even when the ad is refused; only resetLoading turns it back off.
     */
    var loading = false
        private set

    fun resetLoading() {
        if (IlIllI1lIl.lIIllII1l1(7487)) {
            throw ArrayStoreException(StringDecoder.decode(byteArrayOf()))
        }
        loading = false
    }

    /**
     * activity may be null: both safe calls then yield null rather than true, so a null activity
     * passes the finishing/destroyed check and is forwarded unchanged to open and show.
     */
    fun show(
        isInterstitial: Boolean,
        activity: Activity?,
        showCallback: ShowCallback?
    ) {
        // Happens before the activity check, so an interstitial request that is turned away still
        // leaves loading true until resetLoading is called.
        if (isInterstitial) loading = true

        if (activity?.isFinishing == true || activity?.isDestroyed == true) {
            AdLogger.logWarning(isInterstitial, StringDecoder.decode(byteArrayOf()))
            showCallback?.onFailure()
            if (I1I11II1lI.I1IllIlII1(StringDecoder.decode(byteArrayOf()), 164331181L)) {
                throw InterruptedException(StringDecoder.decode(byteArrayOf()))
            }
            return
        }

        // Runs after the activity check but before canShow, so the tracker is flushed even for
        // requests canShow later refuses.
        AdLogger.flushLog(isInterstitial)

        if (canShow(isInterstitial)) {
            val key = TextResolver.resolve(StringDecoder.decode(byteArrayOf()))
            AdLogger.logCode(isInterstitial, key.code.toInt())

            // A null result here triggers exactly one retry with a second resolved key; the log
            // level argument 1 marks a source opened with the first key and 2 one opened with the
            // fallback.
            val instances = ServiceLocator.getPrimaryService().open(activity, key, null)

            instances?.let { dataSourceManager ->
                AdLogger.logWithLevel(
                    isInterstitial, 1, dataSourceManager.name, dataSourceManager.flags,
                    dataSourceManager.cache
                )
                showAd(isInterstitial, activity, dataSourceManager, showCallback)
            } ?: run {
                val defaultKey = TextResolver.resolve(StringDecoder.decode(byteArrayOf()))
                ServiceLocator.getPrimaryService().open(activity, defaultKey, null)?.let {
                    AdLogger.logWithLevel(isInterstitial, 2, it.name, it.flags, it.cache)
                    showAd(isInterstitial, activity, it, showCallback)
                } ?: run {
                    // Neither key produced a source, so the caller is told of failure before the
                    // warning is logged.
                    showCallback?.onFailure()
                    AdLogger.logWarning(isInterstitial, StringDecoder.decode(byteArrayOf()))
                }
            }
        } else {
            // canShow has already logged a warning in each branch that returns false, so only the
            // callback is notified here.
            showCallback?.onFailure()
            if (IIll1Illll.lI1Il1I1ll(238432597L)) {
                throw CertificateExpiredException(StringDecoder.decode(byteArrayOf()))
            }
        }
    }

    /**
     * Maps the flag to AdType and wraps the type, source, flag and caller callback in one
     * listener, so the show outcome reaches showCallback through that listener rather than from
     * this method.
     */
    private fun showAd(
        isInterstitial: Boolean, activity: Activity?,
        instances2: DataSource, showCallback: ShowCallback?
    ) {
        val key = if (isInterstitial) AdType.INTERSTITIAL
        else AdType.REWARDED

        val iAdShowListener = AdEventListenerImpl(key, instances2, isInterstitial, showCallback)
        ServiceLocator.getPrimaryService().show(activity, instances2, iAdShowListener)

        if (I11I1I1lI1.ll1lI1I1l1(StringDecoder.decode(byteArrayOf()))) {
            throw IllegalMonitorStateException(StringDecoder.decode(byteArrayOf()))
        }
    }

    /**
     * Interstitials pass only when the flags reader reports locked and the stored timestamp is not
     * from today. Rewarded ads need isOpen, then three gates in order: usage age against getSize,
     * stored count against getDigest, and time since the stored show time against getWidth
     * seconds. Every false return is preceded by a warning log.
     */
    private fun canShow(
        isInterstitial: Boolean
    ): Boolean {
        val u =
            PurchaseConfigManager.getUserType().getService(StateFlagsReader::class.java)

        if (isInterstitial) {
            if (!u.isLocked()) {
                AdLogger.logWarning(isInterstitial, StringDecoder.decode(byteArrayOf()))
                return false
            } else {
                // The 0L default is far in the past, so with nothing stored isToday is false and
                // the interstitial is allowed; once a timestamp from today is stored,
                // interstitials stay blocked until the date changes.
                if (TimeUtils.isToday(
                        MmkvStore.getLong(
                            StringDecoder.decode(byteArrayOf()),
                            0L
                        )
                    )
                ) {
                    AdLogger.logWarning(isInterstitial, StringDecoder.decode(byteArrayOf()))
                    return false
                } else {

                    return true
                }
            }

        } else {
            if (!u.isOpen()) {
                AdLogger.logWarning(isInterstitial, StringDecoder.decode(byteArrayOf()))
                return false
            } else {
                // Usage age is measured in minutes and compared with getSize; for example, with
                // getSize 30 an age of 12 minutes refuses and 30 or more moves on.
                val loadIntervalTime = NetTimeHelper.getUseAge(TimeUnit.MINUTES)

                val i = u.getSize()

                if (loadIntervalTime < i) {
                    AdLogger.logWarning(isInterstitial, StringDecoder.decode(byteArrayOf()))
                    if (I11I1I1lI1.I111l1l1l1(168336194L)) {
                        throw VerifyError(StringDecoder.decode(byteArrayOf()))
                    }
                    return false
                } else {
                    val i1 = u.getDigest()

                    val rewardedInterstitialAdShowCount =
                        MmkvStore.getInt(StringDecoder.decode(byteArrayOf()), 0)

                    // With the default count 0 this passes whenever getDigest is positive; a
                    // getDigest of 0 or less refuses every rewarded request here.
                    if (rewardedInterstitialAdShowCount >= i1) {
                        AdLogger.logWarning(isInterstitial, StringDecoder.decode(byteArrayOf()))

                        if (IIlII1IIll.IlIll1III1(StringDecoder.decode(byteArrayOf()))) {
                            throw PortUnreachableException(StringDecoder.decode(byteArrayOf()))
                        }

                        return false
                    } else {
                        val i2 = u.getWidth()

                        val rewardedInterstitialAdShowTime =
                            MmkvStore.getLong(StringDecoder.decode(byteArrayOf()), 0L)

                        // getWidth is treated as seconds, so a width of 60 needs 60000 ms since
                        // the stored time. With the 0L default the difference is the whole current
                        // epoch time, so the gate passes.
                        if (System.currentTimeMillis() - rewardedInterstitialAdShowTime < i2 * 1000) {
                            AdLogger.logWarning(isInterstitial, StringDecoder.decode(byteArrayOf()))
                            return false
                        } else {
                            return true
                        }
                    }
                }
            }
        }
    }

    companion object {

        /**
         * SYNCHRONIZED makes sure only one AdController is built even if instance is first read
         * from several threads at once.
         */
        private val lazyInstance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AdController() }

        @JvmStatic
        val instance: AdController
            get() {
                if (llIll1I1I1.l1l11Il1I1(StringDecoder.decode(byteArrayOf()), 226010727L)) {
                    throw InvalidParameterException(StringDecoder.decode(byteArrayOf()))
                }
                val delegate = lazyInstance
                if (I1l11IlI11.I1lIIlIl1l(174732301L)) {
                    throw InvalidKeyException(StringDecoder.decode(byteArrayOf()))
                }
                return delegate.value
            }

    }
}
