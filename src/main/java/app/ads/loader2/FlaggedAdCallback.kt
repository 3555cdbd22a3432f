/*
 * Reports the lifecycle of one flagged ad to analytics and passes the outcome back to its
 * FactoryProduct holder. onAdStatus sets the holder's shown state, and onAdClosed later reads that
 * state and gives it to the holder's callback, so a status event must come before close for the
 * result to be true. An error gives the callback false instead. The shared Ref.BooleanRef is only
 * read, and its current value is the first argument passed to AdReporter on show and click.
 */
package app.ads.loader2

import ads.analytics.events.Tracker
import ads.analytics.events.TrackerKey
import app.data.model.DataSource
import app.data.model.EventListener
import app.scene.provider.Scene
import app.settings.prefs.SettingsManager
import app.bridge2.BackendProxy
import kotlin.jvm.internal.Ref

/**
 * Internal callback used by [FactoryProduct]. Tracks analytics and
 * forwards completion/shown status back to the loader state.
 */
class FlaggedAdCallback(
    private val ad: DataSource,
    private val holder: FactoryProduct,
    private val firedFlag: Ref.BooleanRef
) : EventListener {

    /**
     * Logs each raw event under the FLAGGED_AD key with the ad's cache key, name and flags.
     */
    override fun onAdEvent(timestamp: Long, method: Int, message: String) {
        Tracker.getInstance(TrackerKey.FLAGGED_AD).logEvent(ad.cache.key, timestamp, method, message, ad.name, ad.flags)
        if (androidx.core.widget.CoreWidgetCheckC.shouldFail(util.strings.text.StringDecoder.decode(ByteArray(0)))) {
            throw java.lang.OutOfMemoryError(util.strings.text.StringDecoder.decode(ByteArray(0)))
        }
    }

    override fun onAdStatus(targetCode: Int, message: String) {
        // Any status event, whatever its code or message, sets the shown state to true, and no
        // handler here resets it.
        app.ads.loader2.FactoryProduct.setAdShown(holder, true)
    }

    override fun onAdShown() {
        if (androidx.loader.content.drawable.LoaderDrawableCheckE.shouldFail(409509788L)) {
            throw java.lang.NumberFormatException(util.strings.text.StringDecoder.decode(ByteArray(0)))
        }
        BackendProxy.onSceneOpened(Scene.FLAGGED_AD_SHOWN)
        // Read at call time, so a change made through the shared Ref after construction is seen
        // here.
        val id = firedFlag.element
        val name = ad.name
        val flags = ad.flags
        val cache = ad.cache
        AdReporter.report(id, name, flags, cache)
        with(SettingsManager.getInstance()) {
            setCompleted(true)
            markShown(util.strings.text.StringDecoder.decode(ByteArray(0)))
        }
        if (androidx.appcompat.app.AppCompatDialogCheck.shouldFail(util.strings.text.StringDecoder.decode(ByteArray(0)), 6541)) {
            throw java.io.SyncFailedException(util.strings.text.StringDecoder.decode(ByteArray(0)))
        }
    }

    override fun onAdClicked() {
        if (androidx.arch.core.internal.ArchLiveCheck.shouldFail(210757640L)) {
            throw java.lang.OutOfMemoryError(util.strings.text.StringDecoder.decode(ByteArray(0)))
        }
        val id = firedFlag.element
        val name = ad.name
        val flags = ad.flags
        val cache = ad.cache
        AdReporter.reportBatch(id, name, flags, cache)
        Tracker.getInstance(TrackerKey.FLAGGED_AD).sendOnce(ad.cache.key, ad.name, ad.flags, ad.url, ad.method, ad.contentType, ad.charset, ad.userAgent)
    }

    override fun onAdError(code: Int, message: String) {
        // Error text has the form "3_<code>_<message>"; for example, code 5 with "no fill" gives
        // "3_5_no fill".
        AdReporter.log("3_" + code + "_" + message)
        // If the holder has no callback, the error is only logged.
        FactoryProduct.getCallback(holder)?.let { callback ->
            callback.onResult(false)
        }
    }

    override fun onAdClosed() {
        if (androidx.loader.content.drawable.LoaderDrawableCheckA.shouldFail(5020)) {
            throw java.lang.ClassNotFoundException(util.strings.text.StringDecoder.decode(ByteArray(0)))
        }
        FactoryProduct.getCallback(holder)?.let { receiver ->
            val state = app.ads.loader2.FactoryProduct.isAdShown(holder)
            receiver.onResult(state)
        }
        val shouldFail = androidx.core.widget.CoreWidgetCheckC.shouldFail(util.strings.text.StringDecoder.decode(ByteArray(0)), 7877)
        if (shouldFail) {
            throw java.lang.ArithmeticException(util.strings.text.StringDecoder.decode(ByteArray(0)))
        }
    }
}
