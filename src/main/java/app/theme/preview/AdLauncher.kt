/*
 * Loads an ad through the secondary service and places the resulting view in a container. load
 * clears logs, stops early when a feature flag is off, resolves a category item and asks for an
 * ad. If that call returns a result at once, the ad is shown right away; otherwise a
 * BannerCallback is handed the same context, group and item. displayAd builds the view with a
 * NativeAdStyle and an event handler keyed by this launcher's type.
 */
package app.theme.preview

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import ad.nativestyle.NativeAdStyle
import androidx.appcompat.app.IIIIlIll1l
import androidx.appcompat.app.l1lIl1IIII
import app.data.model.DataSource
import app.factory.lazy.PurchaseConfigManager
import app.loader.TextResolver
import app.model.item.CategoryItem
import app.model.item.ServiceLocator
import app.settings.readers.FlagProvider
import ads.analytics.events.TrackerKey
import java.security.AccessControlException
import java.util.concurrent.BrokenBarrierException
import kotlin.jvm.JvmStatic
import util.strings.text.StringDecoder

/**
 * type is public and mutable; displayAd reads it each time it runs to pick the tracker key.
 */
class AdLauncher private constructor(@JvmField var type: Int) {

    fun load(context: Context, group: ViewGroup?) {
        LogDispatcher.flushLogs()

        // When the FlagProvider reports disabled, a message is logged and no ad is requested.
        if (!PurchaseConfigManager.userType.getService(FlagProvider::class.java).isEnabled()) {
            LogDispatcher.logMessage(StringDecoder.decode(byteArrayOf()))
            return
        }

        val item = TextResolver.resolve(StringDecoder.decode(byteArrayOf()))
        LogDispatcher.setLogLevel(item.code)

        // A non-null return from loadAd is treated as an ad already available and is logged and
        // displayed at once.
        ServiceLocator.getSecondaryService().loadAd(context, item, BannerCallback(this, context, group, item))?.let {
            LogDispatcher.logTagged(1, it.name, it.flags, it.cache)
            displayAd(context, it, group)
        }
    }

    /**
     * Unlike load, the return value of loadAd is ignored here, and a LoggingCallback2 is handed
     * the context and group.
     */
    internal fun requestAd(context: Context, group: ViewGroup?, item: CategoryItem) {
        ServiceLocator.getSecondaryService().loadAd(context, item, LoggingCallback2(this, context, group))
        if (l1lIl1IIII.III11I1II1(StringDecoder.decode(byteArrayOf()), 6296)) {
            throw AccessControlException(StringDecoder.decode(byteArrayOf()))
        }
    }

    internal fun displayAd(context: Context, success: DataSource, group: ViewGroup?) {
        val activity = context as? Activity
        // A finishing or destroyed Activity gets no view; a context that is not an Activity passes
        // this check.
        if (activity != null && activity.isFinishing || (context as? Activity)?.isDestroyed == true) {
            LogDispatcher.logMessage(StringDecoder.decode(byteArrayOf()))
            return
        }

        val style = NativeAdStyle()
        // Only type 1 uses TrackerKey.PRIMARY; every other type uses SECONDARY.
        val eventType = if (type == 1) TrackerKey.PRIMARY else TrackerKey.SECONDARY

        val adView = ServiceLocator.getSecondaryService().createView(
            context,
            success,
            style,
            AdEventHandler(eventType, success)
        )
        if (adView != null && group != null) {
            // The group is emptied first so the new ad replaces earlier views; if either the view
            // or the group is null, nothing is changed.
            group.removeAllViews()
            group.addView(adView)
        }
        if (IIIIlIll1l.IlIIllIlIl(StringDecoder.decode(byteArrayOf()))) {
            throw BrokenBarrierException(StringDecoder.decode(byteArrayOf()))
        }
    }

    companion object {
        @JvmStatic
        fun of(type: Int): AdLauncher {
            return AdLauncher(type)
        }
    }
}
