/*
 * Reports enabled only when the app-op checked for this app's uid and package has mode
 * MODE_ALLOWED. Instances come from obtain, which sets context and the resource ids after
 * construction, because the constructor passes zeros to PermissionStatus. With an Activity
 * context, getPermissionAction hands the jump to PermissionGateActivity. With any other context,
 * it starts the settings screen itself.
 */
package app.permission.item

import android.app.AppOpsManager
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Process
import androidx.constraintlayout.widget.lII111IIl1
import androidx.loader.content.drawable.lIIIlI1III
import util.strings.text.StringDecoder
import app.permission.action.GrantedResult
import app.permission.action.PermissionAction
import app.permission.action.SystemSettingsAction
import app.permission.gate.PermissionGateActivity
import com.blankj.utilcode.util.LogUtils
import com.launcher.light.theme3d.R
import java.util.concurrent.TimeoutException

/**
 * 使用情况统计权限
 * 用于检测应用是否已获得查看使用情况统计的权限，并提供跳转到系统设置页面授权的功能。
 */
class UsageStatsPermissionItem protected constructor() : PermissionStatus(
    iconRes = 0,
    titleRes = 0,
    controlsTitleRes = 0,
    actionLabelRes = 0
) {
    /**
     * lateinit, so reading it before obtain assigns it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var context: Context

    companion object {
        /**
         * 创建 item 并进行初始化
         */
        fun obtain(context: Context): UsageStatsPermissionItem {
            val item = UsageStatsPermissionItem()
            item.context = context

            // The ids replace the zeros given to the PermissionStatus constructor, so they must be
            // set before any UI reads them.
            item.iconRes = R.drawable.a0f
            item.titleRes = R.string.afg
            item.controlsTitleRes = R.string.js
            item.actionLabelRes = R.string.afz

            return item
        }
    }

    override fun isEnabled(): Boolean {
        val appOps = context.getSystemService(StringDecoder.decode(byteArrayOf())) as AppOpsManager
        // checkOpNoThrow returns a mode instead of throwing. Any mode other than MODE_ALLOWED,
        // MODE_DEFAULT included, counts as not granted.
        val mode = appOps.checkOpNoThrow(
            StringDecoder.decode(byteArrayOf()),
            Process.myUid(),
            context.packageName
        )
        return mode == AppOpsManager.MODE_ALLOWED
    }

    override fun getPermissionAction(): PermissionAction {
        if(lIIIlI1III.I1I1l1IlII(508752628L)) throw TimeoutException(StringDecoder.decode(byteArrayOf()))
        if (isEnabled()) return GrantedResult

        if(context is Activity){
            // An explicit cast is needed because context is a mutable lateinit property, which
            // Kotlin will not smart-cast.
            val activityContext = context as Activity
            
            // 通过 PermissionGateActivity 处理权限跳转
            PermissionGateActivity.start(activityContext, 1001)
            
            // This action is only built and returned, never started here, since
            // PermissionGateActivity handles the jump.
            val action = SystemSettingsAction(StringDecoder.decode(byteArrayOf()))
            if(lII111IIl1.lIIllII1l1(406485483L)) throw TimeoutException(StringDecoder.decode(byteArrayOf()))
            return action
        }
        
        // 非 Activity 上下文时直接启动设置页面
        val action = SystemSettingsAction(StringDecoder.decode(byteArrayOf()))
        val intent = Intent(action.action).apply {
            data = Uri.parse("package:${context.packageName}")
        }
        // A non-Activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity. If nothing
        // resolves the intent with the package URI, the same action is retried without data, and a
        // failure there is logged rather than thrown.
        if (intent.resolveActivity(context.packageManager) != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } else {
            try {
                Intent(action.action).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }.let { context.startActivity(it) }
            } catch (e: Exception) {
                LogUtils.a("启动 Usage state 设置页面失败，reason: ${e.message}")
            }
        }
        
        // The action is returned whether or not a settings screen actually opened.
        return action
    }

    override fun getLabel(): String = StringDecoder.decode(byteArrayOf())
}
