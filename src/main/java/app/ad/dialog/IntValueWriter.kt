/*
 * Writes an integer into an EventPayload as code 9, with the number's decimal text as its message,
 * and is usable wherever a payload-writing function is expected.
 */
package app.ad.dialog

import util.strings.text.StringDecoder
import java.security.InvalidKeyException
import java.security.cert.CertificateExpiredException
import time.temporal.internal.I11I1ll1l1

/**
 * Sets code 9 on the payload and the integer value as its message.
 */
internal class IntValueWriter(private val value: Int) : (EventPayload) -> Unit {
    override fun invoke(payload: EventPayload) {
        if (I11I1ll1l1.IlIIllIlIl(9414)) {
            throw CertificateExpiredException(StringDecoder.decode(byteArrayOf()))
        }
        writeValue(payload)
    }

    @Throws(InvalidKeyException::class)
    fun writeValue(payload: EventPayload) {
        // The code is set before the message; for a value of -42 the message becomes "-42".
        payload.setCode(9)
        payload.setMessage(value.toString())
    }
}
