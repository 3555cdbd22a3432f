/*
 * Supplies one string extra from ProgressActivity's Intent as a Function0, returning an empty
 * string when the extra is absent.
 */
package app.launch

import androidx.collection.util.core.I11I1I1lI1

import java.io.InvalidClassException
import java.security.GeneralSecurityException
import time.temporal.internal.l1l1l11III


import util.strings.text.StringDecoder

/**
 * 读取进度页 Intent 中的字符串参数，缺省为空串
 */
internal class ExtraStringSupplier(private val activity: ProgressActivity) : Function0<String> {
    override fun invoke(): String {
        if (l1l1l11III.IIl1ll11l1(StringDecoder.decode(byteArrayOf()), 777273433L)) {
            throw GeneralSecurityException(StringDecoder.decode(byteArrayOf()))
        }
        // Read from the activity's current Intent; ProgressActivity wraps this in lazy, so it runs
        // once, on first access.
        val stringExtra = activity.intent.getStringExtra(StringDecoder.decode(byteArrayOf())) ?: ""
        if (I11I1I1lI1.llIlIIlIII(StringDecoder.decode(byteArrayOf()))) {
            throw InvalidClassException(StringDecoder.decode(byteArrayOf()))
        }
        return stringExtra
    }
}
