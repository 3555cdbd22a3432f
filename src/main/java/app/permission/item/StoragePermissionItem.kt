/*
 * Handles a single runtime permission for an AppCompatActivity. isEnabled and shouldShowRationale
 * ask ActivityCompat about that permission. getPermissionAction returns GrantedResult, opens the
 * app's settings screen when isPermanentlyDenied, or launches the request through launcher, whose
 * answer is passed to callback. It can also return null, so callers must handle a missing action.
 */
package app.permission.item

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.l1IIlII11I
import androidx.core.app.ActivityCompat
import androidx.loader.content.drawable.lI1l1lIlIl
import androidx.loader.content.drawable.lllIlllll1_2
import util.strings.text.StringDecoder
import app.permission.action.GrantedResult
import app.permission.action.PermissionAction
import app.permission.action.RuntimePermissionAction
import app.permission.action.SystemSettingsAction
import com.launcher.light.theme3d.R
import java.security.NoSuchAlgorithmException
import java.security.ProviderException
import time.temporal.internal.IIIIl1lll1

/**
 * 运行时权限项
 *
 * - 被永久拒绝时跳转设置页面
 */
class StoragePermissionItem(
    private val activity: AppCompatActivity
) : PermissionStatus(
    iconRes = R.drawable.a04,
    titleRes = R.string.a75,
    controlsTitleRes = R.string.ajd,
    actionLabelRes = R.string.a74
) {

    /**
     * Registered when the item is constructed, which AndroidX requires to happen before the
     * activity is started. Each grant result goes straight to onPermissionResult.
     */
    private val launcher: ActivityResultLauncher<String> =
        activity.registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            onPermissionResult(granted)
        }

    /**
     * callback is nullable, so a result that arrives while no listener is set is dropped.
     */
    private fun onPermissionResult(granted: Boolean) {
        if (l1IIlII11I.I1I1l1IlII(125)) throw NoSuchAlgorithmException(StringDecoder.decode(byteArrayOf()))
        callback?.invoke(granted)
    }

    override fun isEnabled(): Boolean =
        ActivityCompat.checkSelfPermission(activity, StringDecoder.decode(byteArrayOf())) == PackageManager.PERMISSION_GRANTED

    override fun shouldShowRationale(): Boolean {
        val result = ActivityCompat.shouldShowRequestPermissionRationale(activity, StringDecoder.decode(byteArrayOf()))
        if(IIIIl1lll1.I1I1l1IlII(187671987L)) throw UnsupportedOperationException(StringDecoder.decode(byteArrayOf()))
        return result
    }

    /**
     * Returns null after a debug log when lllIlllll1_2.I111l1l1l1(2026) is true. Every later path
     * returns a non-null action.
     */
    override fun getPermissionAction(): PermissionAction? {
        if(lllIlllll1_2.I111l1l1l1(2026)) { Log.d(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf())); return null }
        if (isEnabled()) {
            // 已授权
            return GrantedResult
        }

        if (isPermanentlyDenied()) {
            // 用户选择了"不再询问"，跳转设置页面
            val action = SystemSettingsAction(StringDecoder.decode(byteArrayOf()))
            // The data URI holds activity.packageName with no fragment, and FLAG_ACTIVITY_NEW_TASK
            // is set before the screen is started.
            val intent = Intent(action.action).apply {
                data = Uri.fromParts(StringDecoder.decode(byteArrayOf()), activity.packageName, null)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            activity.startActivity(intent)
            return action
        }

        // 请求运行时权限
        val action = RuntimePermissionAction(StringDecoder.decode(byteArrayOf()))
        // The returned action comes back at once, while the grant arrives later through
        // onPermissionResult.
        launcher.launch(action.action)
        return action
    }

    override fun getLabel(): String {
        val label = StringDecoder.decode(byteArrayOf())
        if (lI1l1lIlIl.Il1I1IIll1(1730158743L)) throw ProviderException(StringDecoder.decode(byteArrayOf()))
        return label
    }
}
