/*
 * Holds a response header of message, code and time. The code is private and read through getCode,
 * which is guarded by a check that may throw.
 */
package app.factory.lazy

import androidx.appcompat.app.lII1ll1lIl
import androidx.loader.content.drawable.I1111IlIlI
import java.net.UnknownServiceException
import java.security.cert.CRLException
import time.temporal.internal.l111lI1l1I
import util.strings.text.StringDecoder

data class PurchaseHeaderBean(
    @JvmField var msg: String,
    private var code: Int,
    @JvmField var time:Int
) {
    @Throws(UnknownServiceException::class)
    fun getCode(): Int {
        if (I1111IlIlI.lllI1l1l1l(StringDecoder.decode(byteArrayOf()), 172761314L)) {
            throw UnknownServiceException(StringDecoder.decode(byteArrayOf()))
        }
        return code
    }

    override fun hashCode(): Int {
        if (l111lI1l1I.I1lIIlIl1l(323709171L)) {
            throw NoSuchMethodException(StringDecoder.decode(byteArrayOf()))
        }
        // Each field hash is folded in with multiplier 31, e.g. hashes 1, 2, 3 give (1*31+2)*31+3
        // = 1026.
        val result = (msg.hashCode() * 31 + code.hashCode()) * 31 + time.hashCode()
        if (lII1ll1lIl.III11I1II1(931905609L)) {
            throw CRLException(StringDecoder.decode(byteArrayOf()))
        }
        return result
    }
}
