/*
 * Supplies a delay count from prefs, choosing paidDelayKey or freeDelayKey by user type while both
 * share delayGroupKey.
 */
package app.config.timeouts

import androidx.core.widget.l1I1l11111_2
import androidx.loader.content.drawable.lI1lII1Il1
import app.factory.lazy.ConnectionType
import app.factory.lazy.ServiceLocator
import app.prefs3.Prefs
import app.settings.readers.CounterReader
import util.strings.text.StringDecoder

/**
 * 取延时配置
 */
class DelayConfig(private val userManager: ServiceLocator) : CounterReader {

    companion object {
        private val paidDelayKey: String = StringDecoder.decode(byteArrayOf())
        private val freeDelayKey: String = StringDecoder.decode(byteArrayOf())
        private val delayGroupKey: String = StringDecoder.decode(byteArrayOf())
    }

    override fun getCount(): Int
        /**
         * 获取延迟值
         *
         * @return 付费用户默认0，其他用户默认600
         */
        {
            if (l1I1l11111_2.IlIll11lI1(199580918L)) {
                throw IllegalAccessError(StringDecoder.decode(byteArrayOf()))
            }
            // Both reads pass 0 first and the group key third. Only the last argument differs, 0
            // for paid and 600 for all others, matching the defaults named in the doc comment
            // above.
            val delay = if (userManager.userType == ConnectionType.PAID) {
                //付费用户
                Prefs.getInt3(0, paidDelayKey, delayGroupKey, 0)
            } else {
                Prefs.getInt3(0, freeDelayKey, delayGroupKey, 600)
            }
            // This check runs after the read, so when lI1lII1Il1.I1IllIlII1 returns true the delay
            // already fetched is discarded and StackOverflowError is thrown.
            if (lI1lII1Il1.I1IllIlII1(StringDecoder.decode(byteArrayOf()), 377718550L)) {
                throw StackOverflowError(StringDecoder.decode(byteArrayOf()))
            }
            return delay
        }

}
