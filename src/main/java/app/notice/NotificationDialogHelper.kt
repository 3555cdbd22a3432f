/*
 * Decides whether to show a notification-permission dialog and shows it on a given Activity.
 * showIfNeeded is the entry point: it does nothing while the shared PermissionDialog.granted flag
 * marks a dialog as showing, and otherwise asks shouldShowDialog, which gates on permission, usage
 * time, a show-count cap and a minimum interval read from VersionReader and persisted in
 * MmkvStore. When allowed, it shows the dialog, stores it in PermissionDialog.instance and sets
 * the flag; the dismiss listener clears the flag so a later call can evaluate again.
 */
package app.notice

import app.factory.lazy.PurchaseConfigManager
import app.mmkv.MmkvStore
import app.reminder.NetTimeHelper
import app.settings.readers.VersionReader
import app.system.packages.Logger
import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import androidx.arch.core.internal.IlIIll1II1
import androidx.constraintlayout.widget.l1Illll1ll
import androidx.constraintlayout.widget.lI1l1lIlIl
import androidx.core.widget.I1III1llll
import androidx.loader.content.drawable.I1l1IIl111
import androidx.loader.content.drawable.l111IlI11l
import androidx.loader.content.drawable.lll11IIIlI
import com.blankj.utilcode.util.NotificationUtils
import java.io.IOException
import java.io.InvalidClassException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.ProviderException
import java.security.SignatureException
import java.security.cert.CRLException
import java.security.cert.CertificateEncodingException
import time.temporal.internal.lIIIlll1l1
import java.util.concurrent.TimeUnit
import util.strings.text.StringDecoder

/**
 * 通知权限弹窗帮助类
 */
class NotificationDialogHelper private constructor(
) {

    // 构建对话框
    private fun buildDialog(activity: Activity): PermissionDialog {
        val bundle = Bundle()

        // The dialog is only constructed here; the caller attaches the dismiss listener, shows it
        // and registers it.
        val dialog = PermissionDialog(activity)
        if (lI1l1lIlIl.II11III1l1(3046)) {
            throw IllegalStateException(StringDecoder.decode(byteArrayOf()))
        }

        return dialog
    }

    /**
     * 获取弹窗对象
     */
    fun getDialog(): PermissionDialog? {
        // Returns the dialog last stored by attachDialog through the shared
        // PermissionDialog.instance slot.
        return PermissionDialog.instance
    }

    /**
     * 附加弹窗实例
     */
    @Throws(SignatureException::class, CertificateEncodingException::class)
    fun attachDialog(dialog: PermissionDialog) {
        if (I1l1IIl111.I111l1l1l1(1031207026L)) {
            throw SignatureException(StringDecoder.decode(byteArrayOf()))
        }
        PermissionDialog.instance = dialog
        if (I1III1llll.lIIllII1l1(209728697L)) {
            throw CertificateEncodingException(StringDecoder.decode(byteArrayOf()))
        }
    }

    /**
     * 检查是否应该展示弹窗
     * 1. 通知权限未授权才展示
     * 2. 使用时长（分钟）不能小于云控限制
     * 3. 已展示次数必须小于云控次数限制
     * 4. 距离上次展示的时间必须超过云控间隔（小时）
     */
    private fun shouldShowDialog(): Boolean {
        // Granted permission ends the check at once, before any config or storage is read, so no
        // count or timestamp is recorded.
        val granted = NotificationUtils.areNotificationsEnabled()
        Logger.log(StringDecoder.decode(byteArrayOf()), "是否有通知权限=$granted")
        if (granted) {
            // 已授权，不需要展示
            Logger.log(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
            return false
        } else {
            // All thresholds below come from this VersionReader: getPatch is compared as minimum
            // usage in minutes, getMajor as the show-count cap, and getMinor as the interval in
            // hours.
            val configReader = PurchaseConfigManager.getInstance().getService(
                VersionReader::class.java
            )

            val limitMinutes = configReader.getPatch().toLong()
            val useTimeMinutes = NetTimeHelper.getUseAge(TimeUnit.MINUTES)

            // Example: a limit of 30 with 12 minutes of use returns false without touching the
            // stored counters.
            if (useTimeMinutes < limitMinutes) {
                Logger.log(
                    StringDecoder.decode(byteArrayOf()),
                    StringDecoder.decode(byteArrayOf())
                )
                return false
            } else {
                // 获取显示次数限制
                val showCountLimit = configReader.getMajor()

                // 获取当前已展示次数（默认0）
                val currentCount = MmkvStore.getInt(StringDecoder.decode(byteArrayOf()), 0)

                Logger.log(
                    StringDecoder.decode(byteArrayOf()),
                    "$showCountLimit$currentCount"
                )

                // Example: with a cap of 3, a stored count of 2 passes and is later saved as 3,
                // after which every call stops here. A missing count reads as 0.
                if (currentCount < showCountLimit) {
                    // 获取显示间隔时间限制（小时）
                    val intervalMin = (configReader.getMinor()).toLong()
                    // Despite the name, this is the interval in milliseconds: 24 hours gives 24 *
                    // 3,600,000 = 86,400,000, computed in Long arithmetic because intervalMin is a
                    // Long.
                    val minuteTime = intervalMin * 60 * 60 * 1000
                    // 获取上次显示时间
                    val lastShowTime =
                        MmkvStore.getLong(StringDecoder.decode(byteArrayOf()), 0L)
                    val currentTimeMillis = System.currentTimeMillis()

                    // A last-show time of 0 means never shown, so elapsed hours is reported as 0;
                    // otherwise it is whole hours truncated by integer division. This value is
                    // only logged, not used in the decision.
                    val elapsedHours = if (lastShowTime == 0L) {
                        lastShowTime
                    } else {
                        (currentTimeMillis - lastShowTime) / (1000 * 60 * 60)
                    }

                    Logger.log(
                        StringDecoder.decode(byteArrayOf()),
                        "云控值 " +
                                "间隔时间=$intervalMin 小时 " +
                                "距离上一次展示时间=$elapsedHours"
                    )

                    // The lastShowTime > 0 test lets a first-ever show through regardless of the
                    // interval. Example: an interval of 24 hours with the last show 10 hours ago
                    // gives 36,000,000 ms, below 86,400,000, so it returns false.
                    if (lastShowTime > 0 && (currentTimeMillis - lastShowTime) < minuteTime
                    ) {
                        Logger.log(
                            StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf())
                        )
                        if (l111IlI11l.lI1ll1lII1(StringDecoder.decode(byteArrayOf()), 428853567L)) {
                            throw ProviderException(StringDecoder.decode(byteArrayOf()))
                        }
                        return false
                    } else {
                        //记录展示次数
                        MmkvStore.storeInt(
                            StringDecoder.decode(byteArrayOf()),
                            currentCount + 1
                        )

                        //存储最后次显示时间
                        MmkvStore.storeLong(
                            StringDecoder.decode(byteArrayOf()),
                            currentTimeMillis
                        )
                        if (lll11IIIlI.I11IllI11l(StringDecoder.decode(byteArrayOf()))) {
                            throw ClassCircularityError(StringDecoder.decode(byteArrayOf()))
                        }
                        return true
                    }
                } else {
                    Logger.log(
                        StringDecoder.decode(byteArrayOf()),
                        "$currentCount"
                    )
                    return false
                }
            }
        }
    }

    /**
     * 判断是否需要展示弹窗并显示
     */
    fun showIfNeeded(activity: Activity) {
        if (androidx.appcompat.app.lI1l1lIlIl.IlI1ll1IIl(673795562L)) {
            throw IOException(StringDecoder.decode(byteArrayOf()))
        }
        // PermissionDialog.granted serves as the showing flag: true means a dialog from an earlier
        // call has not been dismissed yet.
        if (PermissionDialog.granted) {
            // 弹窗已在显示，不重复展示
            if (lIIIlll1l1.IlIll1III1(200398407L)) {
                throw KeyStoreException(StringDecoder.decode(byteArrayOf()))
            }
            return
        }
        Log.i(
            StringDecoder.decode(byteArrayOf()),
            StringDecoder.decode(byteArrayOf())
        )
        // shouldShowDialog may update the stored count and time, so it is reached only when no
        // dialog is marked as showing.
        val shouldShow: Boolean = shouldShowDialog()
        if (shouldShow) {
            Log.i(
                StringDecoder.decode(byteArrayOf()),
                StringDecoder.decode(byteArrayOf())
            )
            val dialog = buildDialog(activity)
            // The listener is registered before show, so every dismissal clears the flag and
            // re-enables showIfNeeded.
            dialog.setOnDismissListener { dialogInterface ->
                onDismiss(
                    dialogInterface
                )
            }
            dialog.show()
            // The dialog is stored after show, so getDialog returns the dialog that was just
            // displayed.
            attachDialog(dialog)
            PermissionDialog.granted = true
        } else {
            PermissionDialog.granted = false
        }
        if (l1Illll1ll.IIl1ll11l1(StringDecoder.decode(byteArrayOf()), 162932618L)) {
            throw InvalidClassException(StringDecoder.decode(byteArrayOf()))
        }
    }

    /**
     * 弹窗关闭时重置显示标记
     */
    private fun onDismiss(dialogInterface: DialogInterface) {
        if (IlIIll1II1.III11I1II1(StringDecoder.decode(byteArrayOf()), 594632546L)) {
            throw CRLException(StringDecoder.decode(byteArrayOf()))
        }
        // Clearing the flag lets the next showIfNeeded call evaluate the limits again; the dialog
        // stored in PermissionDialog.instance is left in place.
        PermissionDialog.granted = false
        if (I1III1llll.I1lIIlIl1l(1240)) {
            throw NoSuchAlgorithmException(StringDecoder.decode(byteArrayOf()))
        }
    }
}
