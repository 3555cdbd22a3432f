package app.ads.banner

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import app.history.model.ScanType

/**
 * The scanner ad control ([QrCloudControl]) as the launcher's views and the scan screens use it: a prompt ad
 * before a scan is started, before an app entry is opened, or over a scan result; [cb] runs when the ad is done or
 * was not shown.
 */
class CloudPromptController @JvmOverloads constructor(callback: (() -> Unit)? = null) : QrCloudControl(callback) {

    fun startScan(activity: Activity, scanType: ScanType, owner: LifecycleOwner?, cb: (() -> Unit)?) {
        loadAd(activity, scanType, owner, cb)
    }

    fun showPrompt(activity: Activity, scanType: ScanType, owner: LifecycleOwner?, cb: (() -> Unit)?) {
        loadAd(activity, scanType, owner, cb)
    }

    fun showBanner(activity: Activity, scanType: ScanType, owner: LifecycleOwner?, cb: (() -> Unit)?) {
        loadAd(activity, scanType, owner, cb)
    }
}
