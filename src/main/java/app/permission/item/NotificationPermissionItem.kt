/*
 * Tracks notification permission for an AppCompatActivity. getPermissionAction returns
 * GrantedResult when isEnabled holds. Otherwise it opens a settings screen when
 * isPermanentlyDenied is true, or it launches the runtime request through launcher. The launcher's
 * answer goes to onPermissionResult, which informs callback, calls ReminderScheduler and, on a
 * grant, starts QuickNotification. launcher is registered in a property initializer, so the item
 * must be constructed while the activity may still register result callers, which AndroidX
 * requires to happen before the activity is started.
 */
package app.permission.item

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.IIIIlIll1l
import androidx.appcompat.app.lll11IllI1
import androidx.arch.core.internal.lI1l1lIlIl
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.loader.content.drawable.I1l11IlI11
import androidx.loader.content.drawable.lllIlllll1_2
import util.strings.text.StringDecoder
import app.device2.QuickNotification
import app.permission.action.GrantedResult
import app.permission.action.PermissionAction
import app.permission.action.RuntimePermissionAction
import app.permission.action.SystemSettingsAction
import app.reminder.ReminderScheduler
import com.launcher.light.theme3d.R
import java.io.NotSerializableException
import java.security.AccessControlException
import java.security.NoSuchAlgorithmException

/**
 * 通知权限
 *
 * - Android 13+: 检查运行时权限
 * - Android 12-: 检查 [NotificationManagerCompat.areNotificationsEnabled]
 */
class NotificationPermissionItem(
    private val activity: AppCompatActivity
) : PermissionStatus(
    iconRes = R.drawable.a05,
    titleRes = R.string.afv,
    controlsTitleRes = R.string.ajd,
    actionLabelRes = R.string.afj
) {

    private val permissionName = StringDecoder.decode(byteArrayOf())

    /**
     * The grant result is delivered to this lambda after the user answers. When
     * lI1l1lIlIl.l1lIlIIl1I returns true, it logs and skips onPermissionResult.
     */
    private val launcher: ActivityResultLauncher<String> =
        activity.registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if(lI1l1lIlIl.l1lIlIIl1I(302110051L)) { Log.w(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf())); return@registerForActivityResult }
            onPermissionResult(granted)
        }

    /**
     * Runs for both outcomes. callback receives the boolean,
     * ReminderScheduler.scheduleIfPermissionGranted is called either way, and only a grant starts
     * QuickNotification.
     */
    private fun onPermissionResult(granted: Boolean) {
        callback?.invoke(granted)
        ReminderScheduler.scheduleIfPermissionGranted(activity)
        if (granted) QuickNotification.getInstance().start()
        if (lll11IllI1.I111l1l1l1(334593769L)) throw AccessControlException(StringDecoder.decode(byteArrayOf()))
    }

    /**
     * Below TIRAMISU there is no runtime notification permission, so the app-level switch from
     * NotificationManagerCompat is used instead.
     */
    override fun isEnabled(): Boolean =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.checkSelfPermission(activity, permissionName) == PackageManager.PERMISSION_GRANTED
        } else {
            NotificationManagerCompat.from(activity).areNotificationsEnabled()
        }

    override fun shouldShowRationale(): Boolean {
        // Always false below TIRAMISU, because no runtime request exists there to explain.
        val result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.shouldShowRequestPermissionRationale(activity, permissionName)
        } else false
        if(lllIlllll1_2.IlIll1III1(493915199L)) throw InstantiationException(StringDecoder.decode(byteArrayOf()))
        return result
    }

    override fun getPermissionAction(): PermissionAction {
        if (isEnabled()) {
            return GrantedResult
        }

        val result: PermissionAction = if (isPermanentlyDenied()) {
            // 用户选择了"不再询问"，跳转设置页面
            val action = SystemSettingsAction(StringDecoder.decode(byteArrayOf()))
            val intent = Intent(action.action).apply {
                // The data URI carries this app's package name as its scheme-specific part with no
                // fragment. FLAG_ACTIVITY_NEW_TASK is set before the intent is started.
                data = Uri.fromParts(StringDecoder.decode(byteArrayOf()), activity.packageName, null)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            activity.startActivity(intent)
            action
        } else {
            // 请求运行时权限
            val action = RuntimePermissionAction(permissionName)
            // This returns before the user answers, and the outcome reaches callback later through
            // onPermissionResult.
            launcher.launch(action.action)
            action
        }

        if (I1l11IlI11.I1lIIlIl1l(357769977L)) throw NotSerializableException(StringDecoder.decode(byteArrayOf()))
        return result
    }

    override fun getLabel(): String {
        if (IIIIlIll1l.IlIIllIlIl(StringDecoder.decode(byteArrayOf()))) throw NoSuchAlgorithmException(StringDecoder.decode(byteArrayOf()))
        return StringDecoder.decode(byteArrayOf())
    }
}
