/*
 * A stateless function object that sets a builder's offset to 2 and returns what setOffset
 * returned, which is the same builder. The first guard check can throw before the offset is
 * touched, and the second one after it.
 */
package app.ad.dialog

import androidx.appcompat.app.lI1l1lIlIl

import java.security.UnrecoverableEntryException
import java.security.cert.CertificateException
import time.temporal.internal.l111lI1l1I

import util.strings.text.StringDecoder

internal object ConfigApplier : (TaskConfigBuilder) -> TaskConfigBuilder {
    override fun invoke(builder: TaskConfigBuilder) = apply(builder)

    fun apply(builder: TaskConfigBuilder): TaskConfigBuilder {
        if (lI1l1lIlIl.llIIIII1ll(324)) {
            throw CertificateException(StringDecoder.decode(byteArrayOf()))
        }
        val result = builder.setOffset(2)
        if (l111lI1l1I.I1lIIlIl1l(169242010L)) {
            throw UnrecoverableEntryException(StringDecoder.decode(byteArrayOf()))
        }
        return result
    }
}
