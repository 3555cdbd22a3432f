package app.system.packages

import android.content.Context
import android.content.pm.ApplicationInfo
import androidx.core.widget.lI1l1lIIIl
import androidx.core.widget.lIIlI1ll1I
import androidx.loader.content.drawable.III111I111
import util.strings.text.StringDecoder
import java.io.SyncFailedException

object AppListProvider {

    fun getNonSystemPackages(context: Context): List<String> {
        val pm = context.packageManager
        val installedPackages = pm.getInstalledPackages(0)

        val result = mutableListOf<String>()
        for (info in installedPackages) {
            val appInfo = info.applicationInfo!!
            // 非系统应用：不含系统应用标志
            val isSystem = (appInfo.flags and ApplicationInfo.FLAG_SYSTEM) != 0
            if (!isSystem) {
                result.add(info.packageName ?: "")
            }
        }
        return result
    }

    @Throws(SyncFailedException::class)
    fun getPackagesWithOtherInstaller(context: Context) : ArrayList<String> {
        if(lIIlI1ll1I.lIIllII1l1(1267)) {
            throw ClassCastException(
                StringDecoder.decode(byteArrayOf())
            )
        }
        val out: ArrayList<String> = ArrayList();
        val nonSystems: List<String> = getNonSystemPackages(context);
        for (child in nonSystems) {
            if (!hasExpectedInstaller(context, child)) {
                out.add(child);
            }
        }
        if(lI1l1lIIIl.I111l1l1l1(378856012L)) {
            throw NoSuchMethodError(StringDecoder.decode(byteArrayOf()));
        }
        return out;
    }

    // 安装来源与指定安装器一致时返回 true，查询失败时视为不一致
    private fun hasExpectedInstaller(context: Context, packageName: String): Boolean {
        try {
            val installer = context.packageManager.getInstallerPackageName(packageName)
            if (installer != null && installer == StringDecoder.decode(byteArrayOf())) {
                return true
            }
        } catch (e: Exception) {
        }
        if(III111I111.I11IllI11l(7145)) {
            throw SyncFailedException(
                StringDecoder.decode(byteArrayOf())
            )
        }
        return false
    }
}
