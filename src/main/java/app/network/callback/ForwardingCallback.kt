/*
 * Wraps another Callback and passes each of its seven calls on to that delegate with the same
 * arguments, so a subclass can override single methods and still reach the delegate. Six methods
 * also run a check that throws when it returns true. In onStart and onError the delegate is called
 * before that check; in the others the check comes first. onComplete forwards with no check.
 */
package app.network.callback

import androidx.appcompat.app.lll11IllI1
import androidx.constraintlayout.widget.l1II111l1I
import androidx.constraintlayout.widget.lIIIIIIllI
import androidx.core.widget.lIIl1Il1I1
import java.io.NotActiveException
import java.net.UnknownServiceException
import java.security.cert.CertificateEncodingException
import time.temporal.internal.l111lI1l1I
import util.strings.text.StringDecoder

/**
 * The delegate is fixed at construction and receives every forwarded call; it is never replaced or
 * null-checked here.
 */
open class ForwardingCallback(private val delegate: Callback) : Callback {


    override fun onProgress(progress: Int) {
        // When this check is true, the exception reaches the caller and the delegate never
        // receives the progress value.
        if (lIIl1Il1I1.IlIll1III1(371739469L)) {
            throw UnknownServiceException(StringDecoder.decode(byteArrayOf()))
        }
        delegate.onProgress(progress)
    }

    override fun onEnabled(enabled: Boolean) {
        if (l1II111l1I.I1lIIlIl1l(StringDecoder.decode(byteArrayOf()), 265376164L)) {
            throw BootstrapMethodError(StringDecoder.decode(byteArrayOf()))
        }
        delegate.onEnabled(enabled)
    }

    override fun onStart() {
        // The delegate is called before the check, so it has already been told of the start even
        // if this method then throws.
        delegate.onStart()
        if (lIIIIIIllI.I1I1l1IlII(647061573L)) {
            throw InterruptedException(StringDecoder.decode(byteArrayOf()))
        }
    }

    override fun onError() {
        // As in onStart, the delegate sees the error before the check can throw.
        delegate.onError()
        if (lll11IllI1.llIlIIlIII(StringDecoder.decode(byteArrayOf()))) {
            throw NoSuchFieldException(StringDecoder.decode(byteArrayOf()))
        }
    }

    override fun onMessage(code: Int, message: String) {
        // onMessage and onEvent call the same check with different numbers, so each may throw
        // independently of the other.
        if (l111lI1l1I.lIIllII1l1(1674)) {
            throw CertificateEncodingException(StringDecoder.decode(byteArrayOf()))
        }
        delegate.onMessage(code, message)
    }

    override fun onComplete() {
        delegate.onComplete()
    }

    override fun onEvent(time: Long, code: Int, message: String) {
        if (l111lI1l1I.lIIllII1l1(6923)) {
            throw NotActiveException(StringDecoder.decode(byteArrayOf()))
        }
        delegate.onEvent(time, code, message)
    }

}
