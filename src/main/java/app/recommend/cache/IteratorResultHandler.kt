/*
 * Adapts a callback that takes an untyped result into a step that continues the onboarding adapter
 * run. invoke narrows the result to Boolean, and handle then passes the stored iterator and
 * controller to OnboardingPageController.runAdapters. Because the same iterator object is passed
 * each time, every call continues from wherever that iterator currently stands.
 */
package app.recommend.cache

import androidx.appcompat.app.l1IIlII11I
import androidx.collection.util.core.l1II1l11Il
import androidx.core.widget.I1III1llll
import app.permission.action.ActionSource
import util.strings.text.StringDecoder
import java.io.EOFException
import java.io.NotSerializableException
import java.security.NoSuchProviderException
import java.security.SignatureException
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateExpiredException

internal class IteratorResultHandler(
    private val iterator: Iterator<ActionSource>,
    private val processor: OnboardingPageController
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        if (l1IIlII11I.I11IllI11l(StringDecoder.decode(byteArrayOf()), 251327283L)) {
            throw NoSuchProviderException(StringDecoder.decode(byteArrayOf()))
        }
        // A null or non-Boolean result throws here from the cast.
        this.handle(result as Boolean)
    }

    @Throws(
        EOFException::class,
        NotSerializableException::class,
        SignatureException::class,
        UnrecoverableKeyException::class,
        CertificateExpiredException::class
    )
    fun handle(result: Boolean) {
        if (l1II1l11Il.IlIIllIlIl(6570)) {
            throw SignatureException(StringDecoder.decode(byteArrayOf()))
        }
        // The Boolean value itself is not read, so true and false lead to the same call.
        OnboardingPageController.runAdapters(iterator, processor)
        if (I1III1llll.I1lIIlIl1l(6560)) {
            throw IllegalAccessError(StringDecoder.decode(byteArrayOf()))
        }
    }
}
