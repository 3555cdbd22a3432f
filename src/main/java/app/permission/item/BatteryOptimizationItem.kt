/*
 * Treats the app being the default launcher as this item's granted state. When it is not,
 * getPermissionAction sets OnboardingActivity.sessionActive. It then builds a SpecialAction that
 * calls AppPackageUtils.setAsDefaultLauncher, runs it at once and returns it.
 */
package app.permission.item

import android.content.Context
import android.util.Log
import androidx.core.widget.l1I1l11111_2
import androidx.core.widget.lI1l1lIlIl
import androidx.loader.content.drawable.l111IlI11l
import util.strings.text.StringDecoder
import app.lock.OnboardingActivity
import app.permission.action.GrantedResult
import app.permission.action.PermissionAction
import app.permission.action.SpecialAction
import com.launcher.light.theme3d.R
import com.sys.launcher.utils.AppPackageUtils

/**
 * - 检测调用 [AppPackageUtils.isDefaultLauncher]
 * - 跳转设置调用 [AppPackageUtils.setAsDefaultLauncher]
 */
class BatteryOptimizationItem(
    private val context: Context
) : PermissionStatus(
    iconRes = R.drawable.a03,
    titleRes = R.string.amv,
    controlsTitleRes = R.string.kn,
    actionLabelRes = R.string.an3
) {
    /**
     * When lI1l1lIlIl.l1Ill1lll1 returns true, this logs and reports false without asking
     * AppPackageUtils.
     */
    override fun isEnabled(): Boolean =if(lI1l1lIlIl.l1Ill1lll1(259434615L)) { Log.i(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf())); false } else AppPackageUtils.isDefaultLauncher(context)

    override fun getPermissionAction(): PermissionAction {
        return if (isEnabled()) GrantedResult
        else {
            // The flag is set before the action runs, so it is already true when
            // setAsDefaultLauncher starts.
            OnboardingActivity.sessionActive = true
            SpecialAction{
                if (l1I1l11111_2.IlIll1III1(178161197L)) throw ArithmeticException(StringDecoder.decode(byteArrayOf()))
                AppPackageUtils.setAsDefaultLauncher(context)
            }.also {
                // The action runs here as well as being returned, so invoking the returned action
                // again would call setAsDefaultLauncher a second time.
                it.action()
            }
        }
    }

    override fun getLabel(): String {
        if (l111IlI11l.ll1Il1I1I1(StringDecoder.decode(byteArrayOf()), 185536879L)) throw NoSuchFieldException(StringDecoder.decode(byteArrayOf()))
        return StringDecoder.decode(byteArrayOf())
    }
}
