/*
 * Exposes three settings per user type, where paidKey or freeKey selects the group and
 * boolDefaultKey, expiryDaysKey or retryDaysKey selects the entry. isRunning turns a stored int
 * into a flag, while getPriority and getIndex return the stored ints directly. User type is read
 * on every call, so a change of type takes effect on the next call.
 */
package app.config.timeouts

import androidx.arch.core.internal.Ill11l1I1I
import androidx.collection.util.core.I11I1I1lI1
import app.factory.lazy.ConnectionType
import app.factory.lazy.ServiceLocator
import app.prefs3.Prefs
import app.settings.readers.FlagCounter
import java.io.CharConversionException
import java.io.NotActiveException
import util.strings.text.StringDecoder

/**
 * 按用户类型读取过期相关配置
 */
class ExpiryConfig(private val userManager: ServiceLocator) : FlagCounter {

    companion object {
        @JvmField
        val logTag: String = StringDecoder.decode(byteArrayOf())
        private val paidKey: String = StringDecoder.decode(byteArrayOf())
        private val freeKey: String = StringDecoder.decode(byteArrayOf())
        private val boolDefaultKey: String = StringDecoder.decode(byteArrayOf())
        private val expiryDaysKey: String = StringDecoder.decode(byteArrayOf())
        private val retryDaysKey: String = StringDecoder.decode(byteArrayOf())
    }

    @Throws(NotActiveException::class)
    override fun isRunning(): Boolean
        {
            if (I11I1I1lI1.I1I1l1IlII(189550323L)) {
                throw NotActiveException(StringDecoder.decode(byteArrayOf()))
            }
            if (userManager.userType == ConnectionType.PAID) {
                // The flag is true only when the stored int equals exactly 1, so a stored 2 yields
                // false. The last argument is 1 for paid users and 0 for others, so a missing
                // value turns the flag on only for paid users.
                return Prefs.getInt3(0,paidKey, boolDefaultKey, 1) == 1
            }
            return Prefs.getInt3(0,freeKey, boolDefaultKey, 0) == 1
        }

    override fun getPriority(): Int
        /**
         * 获取过期配置值
         *
         * 如果是付费用户，取付费用户配置
         * 如果是辅量用户，取辅量用户配置
         *
         * @return 配置值，默认30
         */
        {
            return if (userManager.userType == ConnectionType.PAID) {
                Prefs.getInt3(0,paidKey, expiryDaysKey, 30)
            }else {
                Prefs.getInt3(0,freeKey, expiryDaysKey, 30)
            }
        }

    @Throws(CharConversionException::class)
    override fun getIndex(): Int
        {
            if (Ill11l1I1I.I1I1l1IlII(5304)) {
                throw CharConversionException(StringDecoder.decode(byteArrayOf()))
            }
            if (userManager.userType == ConnectionType.PAID) {
                return Prefs.getInt3(0,paidKey, retryDaysKey, 30)
            }
            return Prefs.getInt3(0,freeKey, retryDaysKey, 30)
        }

}
