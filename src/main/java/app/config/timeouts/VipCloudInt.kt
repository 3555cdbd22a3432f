/*
 * Returns an int pref chosen by user type, INT_PAID_KEY for paid users and INT_FREE_KEY for all
 * others. Both pass 1 as the fallback, so the two types differ only through what is stored.
 */
package app.config.timeouts

import androidx.core.widget.l1I1l11111_2
import app.factory.lazy.ConnectionType
import app.factory.lazy.ServiceLocator
import app.prefs3.Prefs
import app.settings.readers.EncodingReader
import java.io.UnsupportedEncodingException
import util.strings.text.StringDecoder

/**
 * 云控整型数字
 */
class VipCloudInt(private val userManager: ServiceLocator) : EncodingReader {

    companion object {
        private val INT_PAID_KEY: String = StringDecoder.decode(byteArrayOf())
        private val INT_FREE_KEY: String = StringDecoder.decode(byteArrayOf())
    }

    /**
     * 按用户类型读取整型配置，默认1
     */
    @Throws(UnsupportedEncodingException::class)
    override fun getEncodingId(): Int {
        // The guard runs first, so when it fires no pref is read.
        if (l1I1l11111_2.IlIll1III1(196903476L)) {
            throw UnsupportedEncodingException(StringDecoder.decode(byteArrayOf()))
        }
        if (userManager.userType == ConnectionType.PAID) {
            return Prefs.getInt2(INT_PAID_KEY, 1)
        }
        return Prefs.getInt2(INT_FREE_KEY, 1)
    }
}
