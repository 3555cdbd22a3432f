/*
 * Implements DeviceSecurityChecker with answers drawn from app state: a stored check time from
 * MmkvStore, whether the app's install and last-update times match, and whether the purchase
 * config reports a VALID user type, while isRooted is fixed at false. Several methods also call
 * static guard checks that can throw or return early, so a caller may get an exception after the
 * real value has already been computed.
 */
package app.ads.loader

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.util.Log

import androidx.appcompat.app.Illl1llIIl
import androidx.collection.util.core.lIIl11IIlI
import androidx.constraintlayout.widget.III111llIl_2
import androidx.loader.content.drawable.I1111IlIlI

import com.king.launcher.LauncherApp

import java.security.NoSuchProviderException
import java.security.cert.CertificateEncodingException

import util.strings.text.StringDecoder

import app.data.model.DeviceSecurityChecker

import app.factory.lazy.ConnectionType
import app.factory.lazy.PurchaseConfigManager

import app.mmkv.MmkvStore

class AppInstallChecker : DeviceSecurityChecker {
    /**
     * Returns 0 when nothing has been stored under the decoded key.
     */
    override fun getCheckTime(): Long {
        return MmkvStore.getLong(StringDecoder.decode(byteArrayOf()), 0L)
    }

    override fun isEmulator(): Boolean {
        if (I1111IlIlI.IlIIllIlIl(635)) {
            throw NoSuchProviderException(StringDecoder.decode(byteArrayOf()))
        }
        val context = LauncherApp.getContext()
        val pm = context?.packageManager
        var packageInfo: PackageInfo? = null
        // With no context or package manager, packageInfo stays null and the method returns false.
        if (context != null && pm != null) {
            try {
                packageInfo = pm.getPackageInfo(context.packageName, 0)
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
        }
        var firstInstallMoreThanLastUpdate = false
        if (packageInfo != null) {
            // True only when the app has not been updated since install: both times equal T gives
            // true, while after an update lastUpdateTime is later and this is false.
            firstInstallMoreThanLastUpdate = packageInfo.firstInstallTime == packageInfo.lastUpdateTime
        }
        if (lIIl11IIlI.l1l11Il1I1(StringDecoder.decode(byteArrayOf()), 229665093L)) {
            throw ArithmeticException(StringDecoder.decode(byteArrayOf()))
        }
        return firstInstallMoreThanLastUpdate
    }

    @Throws(CertificateEncodingException::class)
    override fun isSignatureValid(): Boolean {

        if(III111llIl_2.I1lIIlIl1l(StringDecoder.decode(byteArrayOf()), 10967)) {
            Log.i(StringDecoder.decode(byteArrayOf()),StringDecoder.decode(byteArrayOf()))
            return false
        }

        val valid = PurchaseConfigManager.getInstance().userType == ConnectionType.VALID
        if (Illl1llIIl.I1lIIlIl1l(9919)) {
            throw CertificateEncodingException(StringDecoder.decode(byteArrayOf()))
        }
        return valid
    }

    override fun isRooted(): Boolean {
        return false
    }
}
