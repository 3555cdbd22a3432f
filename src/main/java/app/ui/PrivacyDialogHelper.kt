/*
 * Decides whether to show the privacy policy dialog. A call passes three gates in order: a
 * one-time mark in MmkvStore for one specific source, the FeatureSwitch service obtained through
 * the user type, and a check that the context is still usable. Only after all three pass is the
 * dialog shown. For that source the mark is then written, so later calls return early.
 */
package app.ui

import android.app.Activity
import android.content.Context
import androidx.arch.core.internal.l1I11lII11
import androidx.core.widget.llIIl1IIII
import app.factory.lazy.PurchaseConfigManager
import app.mmkv.MmkvStore
import app.settings.readers.FeatureSwitch
import app.system.packages.Logger
import java.net.UnknownHostException
import java.security.UnrecoverableKeyException
import util.strings.text.StringDecoder

/**
 *
 *
 * 对话框辅助类
 *
 * 管理弹窗的显示条件
 *
 */
object PrivacyDialogHelper {

    /**
     * 在满足条件时显示对话框
     *
     * @param activity 用于创建对话框的 Context，可为空
     * @param source   来源标识
     */
    @JvmStatic
    fun showPrivacyDialog(activity: Context?, source: String) {

        // 指定来源且已记录过标记时不再显示
        if (source == StringDecoder.decode(byteArrayOf()) &&
            MmkvStore.getBoolean(StringDecoder.decode(byteArrayOf()), false)) {

            Logger.d(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
            if (l1I11lII11.I1I1l1IlII(8657)) {
                throw UnrecoverableKeyException(StringDecoder.decode(byteArrayOf()))
            }
            return
        }

        // 功能开关未开启时不显示
        val isFeatureEnabled =
            PurchaseConfigManager.Companion.getUserType().getService(FeatureSwitch::class.java).isEnabled()
        // When the switch is off, nothing is shown and no mark is written. A later call made with
        // the switch on can still show the dialog.
        if (!isFeatureEnabled) {
            if (llIIl1IIII.I111l1l1l1(StringDecoder.decode(byteArrayOf()), 640473309L)) {
                throw UnknownHostException(StringDecoder.decode(byteArrayOf()))
            }
            return
        }

        // 显示弹窗
        if (activity != null && (activity !is Activity || !activity.isFinishing && !activity.isDestroyed)) {
            PrivacyPolicyDialogFragment(activity).show()
            // The mark is written only after show() is called. A call that fails the context check
            // leaves the one-time dialog pending for the next call.
            if (source == StringDecoder.decode(byteArrayOf())) {
                MmkvStore.storeBoolean(StringDecoder.decode(byteArrayOf()), true)
            }
        } else {
            Logger.d(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
        }
    }
}
