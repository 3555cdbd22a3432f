/*
 * Returns a stored string chosen by user type and by the isAfCallBack flag. describe reads
 * userType from the ServiceLocator, picks the paid or free key, and passes it with
 * callbackValueKey to Prefs.getString2. Each call reads prefs afresh, so nothing is cached here.
 */
package app.config.timeouts

import androidx.core.widget.IIl11lI111
import androidx.core.widget.lII1I1I1ll_2
import app.factory.lazy.ConnectionType
import app.factory.lazy.ServiceLocator
import app.prefs3.Prefs
import app.settings.readers.LabelProvider
import app.system.packages.Logger
import util.strings.text.StringDecoder

/**
 * AF回调获取器
 */
class AfCallbackProvider(private val userManager: ServiceLocator) : LabelProvider {

    companion object {
        private val paidCallbackKey: String = StringDecoder.decode(byteArrayOf())
        private val freeCallbackKey: String = StringDecoder.decode(byteArrayOf())
        private val callbackValueKey: String = StringDecoder.decode(byteArrayOf())
        private val afDefaultKey: String = StringDecoder.decode(byteArrayOf())
    }


    /**
     * 获取AF回调配置值
     *
     * @param isAfCallBack 是否在AF回调之后获取
     * @return 配置字符串
     */
    @Throws(InstantiationException::class)
    override fun describe(isAfCallBack: Boolean): String {
        // When lII1I1I1ll_2.lIIllII1l1(4125) returns true, the method throws before it logs or
        // reads any pref.
        if (lII1I1I1ll_2.lIIllII1l1(4125)) {
            throw InstantiationException(StringDecoder.decode(byteArrayOf()))
        }
        Logger.i(StringDecoder.decode(byteArrayOf()), "isAfCallBack:" + isAfCallBack + "  manager.userType: " + userManager.userType)
        //若是判断是在AF回调之后获取
        val callback: String = if (isAfCallBack) {
            //如果是付费用户则取付费参数名
            if (userManager.userType == ConnectionType.PAID) {
                // Only the isAfCallBack path looks at user type. When the flag is false, free
                // users also get the paid key, as the else branch below shows.
                Prefs.getString2(paidCallbackKey, callbackValueKey)
            } else {
                //取辅量的参数名
                Prefs.getString2(freeCallbackKey, callbackValueKey)
            }
        } else {
            //非AF回调之后，取付费参数名
            Prefs.getString2(paidCallbackKey, callbackValueKey)
        }
        if (IIl11lI111.lIIllII1l1(191675002L)) {
            throw ArithmeticException(StringDecoder.decode(byteArrayOf()))
        }
        return callback
    }

}
