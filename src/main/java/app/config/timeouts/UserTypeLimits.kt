/*
 * Answers enabled, limit and duration queries from prefs, picking a paid or free key for each by
 * user type. All three methods take position but none of them uses it, so every position gets the
 * same answer. Paid and free reads pass identical fallbacks (true, 10 and 240), so the two types
 * differ only when their stored values differ.
 */
package app.config.timeouts

import androidx.arch.core.internal.IlIIll1II1
import androidx.core.graphics.sqlite.llIll1I1I1
import androidx.core.widget.lIIlI1ll1I
import app.factory.lazy.ConnectionType
import app.factory.lazy.ServiceLocator
import app.prefs3.Prefs
import app.settings.readers.LimitReader
import java.util.concurrent.CancellationException
import util.strings.text.StringDecoder

/**
 * 按用户类型读取开关、次数和时长配置
 */
class UserTypeLimits(private val userManager: ServiceLocator) : LimitReader {

    companion object {
        private val enabledPaidKey: String = StringDecoder.decode(byteArrayOf())
        private val enabledFreeKey: String = StringDecoder.decode(byteArrayOf())
        private val durationPaidKey: String = StringDecoder.decode(byteArrayOf())
        private val durationFreeKey: String = StringDecoder.decode(byteArrayOf())
        private val limitPaidKey: String = StringDecoder.decode(byteArrayOf())
        private val limitFreeKey: String = StringDecoder.decode(byteArrayOf())
        private val reservedPaidKey: String = StringDecoder.decode(byteArrayOf())
        private val reservedFreeKey: String = StringDecoder.decode(byteArrayOf())
    }

    override fun isEnabled(position: Int): Boolean {
        if (lIIlI1ll1I.I1lIIlIl1l(StringDecoder.decode(byteArrayOf()), 2886)) {
            throw NoSuchFieldError(StringDecoder.decode(byteArrayOf()))
        }
        if (userManager.userType == ConnectionType.PAID) {
            return Prefs.getBoolean2(enabledPaidKey, true)
        }
        return Prefs.getBoolean2(enabledFreeKey, true)
    }

    override fun getLimit(position: Int): Int {
        // Unlike the other two methods, getLimit has no guard check, so it never throws before
        // reading prefs.
        if (userManager.userType == ConnectionType.PAID) {
            return Prefs.getInt2(limitPaidKey, 10)
        }
        return Prefs.getInt2(limitFreeKey, 10)
    }

    override fun getDuration(position: Int): Int {
        if (IlIIll1II1.I111l1l1l1(StringDecoder.decode(byteArrayOf()), 10785)) {
            throw CancellationException(StringDecoder.decode(byteArrayOf()))
        }
        val duration = if (userManager.userType == ConnectionType.PAID) {
            Prefs.getInt2(durationPaidKey, 240)
        } else {
            Prefs.getInt2(durationFreeKey, 240)
        }
        // This check runs after the read, so a StringIndexOutOfBoundsException here discards the
        // duration already fetched.
        if (llIll1I1I1.lIIllII1l1(3864)) {
            throw StringIndexOutOfBoundsException(StringDecoder.decode(byteArrayOf()))
        }
        return duration
    }
}
