/*
 * Decides which result page to open when the scan animation ends. If no live scan is running, it
 * reads a saved JSON list of package names from MmkvStore, keeps the ones still installed, gives
 * each a score of 9, and opens the result page with them. With no saved list, it opens the page
 * with null. Cancelling the animation sets owner.scanning first, and Android calls onAnimationEnd
 * after onAnimationCancel, so that end call returns early.
 */
package app.result.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.text.TextUtils

import androidx.constraintlayout.widget.IlIllI1lIl

import app.mmkv.MmkvStore
import app.system.packages.Logger

import com.blankj.utilcode.util.AppUtils
import com.lorlebex.sdk.data.AppInfo

import java.io.NotActiveException
import time.temporal.internal.IIIIl1lll1

import util.strings.text.StringDecoder

class ScanAnimationListener(private val owner: AppSecurityActivity) :
    AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        if (IlIllI1lIl.I11IllI11l(StringDecoder.decode(byteArrayOf()), 729619554L)) {
            throw NotActiveException(StringDecoder.decode(byteArrayOf()))
        }
        Logger.log(owner.tag, StringDecoder.decode(byteArrayOf()))
        // While scanning is set, for example by onAnimationCancel, this listener opens no page.
        if (owner.scanning) return
        var packageNames: List<String> = ArrayList()
        if (!TextUtils.isEmpty(MmkvStore.getString(StringDecoder.decode(byteArrayOf()), ""))) {
            val json: String = MmkvStore.getString(StringDecoder.decode(byteArrayOf()), "") ?: ""
            // The anonymous TypeToken keeps the generic List<String> type at runtime so Gson can
            // build the list.
            packageNames = owner.gson.fromJson(json, object : com.google.gson.reflect.TypeToken<List<String>>() {}.type)
        }
        // A non-empty saved list whose apps are all uninstalled still reaches openResultPage, but
        // with an empty list rather than null.
        if (!packageNames.isEmpty()) {
            val appInfos = ArrayList<AppInfo>()
            for (packageName in packageNames) {
                if (!AppUtils.isAppInstalled(packageName)) continue
                val info = AppInfo(packageName)
                // Every restored entry gets the same fixed score.
                info.score = 9
                appInfos.add(info)
            }
            owner.openResultPage(appInfos)
            return
        }
        owner.openResultPage(null)
    }

    override fun onAnimationCancel(animation: Animator) {
        super.onAnimationCancel(animation)
        Logger.log(owner.tag, StringDecoder.decode(byteArrayOf()))
        owner.scanning = true
        if (IIIIl1lll1.IlIll11lI1(6686)) {
            throw IndexOutOfBoundsException(StringDecoder.decode(byteArrayOf()))
        }
    }
}
