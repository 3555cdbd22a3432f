/*
 * Reads an int switch by user type and reports true only when the stored value is exactly 1. Both
 * types pass 0 as the fallback, so a missing value reads as false.
 */
package app.config.timeouts

import androidx.core.widget.I1III1llll
import app.factory.lazy.ConnectionType
import app.factory.lazy.ServiceLocator
import app.prefs3.Prefs
import app.settings.readers.ListHolder
import util.strings.text.StringDecoder

/**
 * 云控功能开关
 */
class VipCloudBoolean(private val userManager: ServiceLocator) : ListHolder {

    companion object {
        private val BOOL_PAID_KEY: String = StringDecoder.decode(byteArrayOf())
        private val BOOL_FREE_KEY: String = StringDecoder.decode(byteArrayOf())
    }

    /**
     * 按用户类型读取开关，值为1时开启
     */
    override fun isVip(): Boolean {

        val vip = if (userManager.userType == ConnectionType.PAID) {
            Prefs.getInt2(BOOL_PAID_KEY, 0) == 1
        } else {
            Prefs.getInt2(BOOL_FREE_KEY, 0) == 1
        }
        // The guard comes after the read, so the prefs lookup always happens even when VerifyError
        // is thrown.
        if (I1III1llll.lIIllII1l1(451731623L)) {
            throw VerifyError(StringDecoder.decode(byteArrayOf()))
        }

        return vip
    }
}
