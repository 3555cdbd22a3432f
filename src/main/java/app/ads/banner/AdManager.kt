package app.ads.banner

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import ads.analytics.events.TrackerKey
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.data.model.AdLoadListener
import app.data.model.DataSource
import app.history.model.ScanType
import app.loader.TextResolver
import app.model.item.ServiceLocator
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import ui.host.DefaultViewHost
import util.strings.text.StringDecoder

/**
 * The scanner's ads ([QrCloudControl] decides when): a full-screen ad over a scan screen, whose follow-up runs when
 * the screen is back ([pendingRequests]), and a native banner put in a container of the result screens.
 */
object AdManager {

    /** The follow-up waiting for its screen to be resumed after the ad. */
    @JvmStatic
    val pendingRequests: PendingRequests
        get() = PendingActionHolder.pending()

    /** Loads the full-screen ad for the scan kind and shows it over the activity; [cb] runs after it (or at once when none shows). */
    @JvmStatic
    fun loadAd(activity: Activity, scanType: ScanType, owner: LifecycleOwner?, cb: (() -> Unit)?) {
        val request = TextResolver.resolve(StringDecoder.decode(byteArrayOf()))
        ServiceLocator.getPrimaryService().loadAd(activity.applicationContext, request, object : AdLoadListener {
            override fun onLoaded(ad: DataSource) {
                if (activity.isFinishing || activity.isDestroyed) {
                    cb?.invoke()
                    return
                }
                if (owner != null) {
                    owner.lifecycleScope.launch { LifecycleResumeJob(owner, scanType, activity)() }
                }
                ServiceLocator.getPrimaryService().showAd(activity, ad,
                    InstallEventListener(TrackerKey.EDIT, ad, scanType, owner, cb))
            }

            override fun onLoadFailed(code: Int, message: String?) {
                EventRouter.invalidate(scanType, "${code}_$message")
                cb?.invoke()
            }
        })
    }

    /** Loads a native ad and shows it in [container] once loaded. */
    @JvmStatic
    fun loadBanner(activity: Activity, container: ViewGroup) {
        val request = TextResolver.resolve(StringDecoder.decode(byteArrayOf()))
        ServiceLocator.getSecondaryService().loadAd(activity.applicationContext, request,
            ScanResultCallback(Ref.BooleanRef(), activity, container))
    }

    @JvmStatic
    fun renderAdFor(manager: AdManager, activity: Activity, container: ViewGroup, ad: DataSource) {
        manager.renderAd(activity, container, ad)
    }

    private fun renderAd(activity: Activity, container: ViewGroup, ad: DataSource) {
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        val view: View? = ServiceLocator.getSecondaryService().createView(activity, ad, DefaultViewHost(), ReportCallback(ad))
        if (view != null) {
            container.removeAllViews()
            (view.parent as? ViewGroup)?.removeView(view)
            container.addView(view)
            container.visibility = View.VISIBLE
        }
    }
}
