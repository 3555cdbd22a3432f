/*
 * Reports a switch whose pref key and fallback depend on user type. Paid users read paidFlagKey
 * with true as the fallback argument, all others read freeFlagKey with false, and each result is
 * logged under logTag.
 */
package app.config.timeouts

import androidx.core.widget.lI1l1lIIIl
import app.factory.lazy.ConnectionType
import app.factory.lazy.ServiceLocator
import app.prefs3.Prefs
import app.settings.readers.FlagReader
import app.system.packages.Logger
import util.strings.text.StringDecoder

/**
 * 读取云控开关
 */
class CloudControlFlag(private val userManager: ServiceLocator) : FlagReader {
    companion object {
        @JvmField
        val logTag: String = StringDecoder.decode(byteArrayOf())
        @JvmField
        val cloudKey: String = StringDecoder.decode(byteArrayOf())
        @JvmField
        val paidFlagKey: String = StringDecoder.decode(byteArrayOf())
        @JvmField
        val freeFlagKey: String = StringDecoder.decode(byteArrayOf())
    }

    /**
     * The getter runs on every access, so the guard check and a fresh pref read happen each time
     * isEnabled is read.
     */
    override val isEnabled: Boolean get() {
        if (lI1l1lIIIl.IlIll11lI1(1467)) {
            throw NullPointerException(StringDecoder.decode(byteArrayOf()))
        }

        if (userManager.userType == ConnectionType.PAID) {
            //付费用户
            val enabled: Boolean =
                Prefs.getBoolean2(paidFlagKey, true)
            Logger.e(logTag, "买量用户，云控:" + enabled)
            return enabled
        }
        //自然用户
        val enabled: Boolean = Prefs.getBoolean2(freeFlagKey, false)
        Logger.e(logTag, "自然用户，云控:" + enabled)
        return enabled
    }
}
