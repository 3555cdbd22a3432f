/*
 * Adapts BaseTask callbacks to an optional EventListener, so that ad views created elsewhere can
 * report back to the caller. The closed, shown and error callbacks are forwarded to the listener
 * when there is one. When the listener is null they are dropped without error. onAdEvent never
 * reaches the listener: it runs the inherited BaseTask behaviour instead.
 */
package app.ads.events

import androidx.arch.core.internal.lI1l1lIlIl
import androidx.collection.util.core.lIlIllIllI
import androidx.constraintlayout.widget.lI1l1lIlII
import androidx.core.widget.lIIIllIlll
import androidx.loader.content.drawable.l111IlI11l

import app.data.model.BaseTask
import app.data.model.EventListener

import java.io.UnsupportedEncodingException
import java.net.SocketTimeoutException
import java.net.UnknownServiceException
import java.security.cert.CertificateExpiredException

import util.strings.text.StringDecoder

/**
 * Forwards BaseTask callbacks to an optional [EventListener].
 */
class UpdateTask internal constructor(private val listener: EventListener?) : app.data.model.BaseTask() {

    override fun onAdClosed() {
        if (l111IlI11l.llIlIIlIII(StringDecoder.decode(byteArrayOf()), 10022)) {
            throw UnsupportedEncodingException(StringDecoder.decode(byteArrayOf()))
        }
        // The safe call makes this a no-op when no listener was supplied.
        listener?.onAdClosed()
        if (lI1l1lIlIl.IIIIIlIllI(178576660L)) {
            throw InstantiationException(StringDecoder.decode(byteArrayOf()))
        }
    }

    override fun onAdShown() {
        if (lIIIllIlll.I1lIIlIl1l(StringDecoder.decode(byteArrayOf()), 465706399L)) {
            throw CertificateExpiredException(StringDecoder.decode(byteArrayOf()))
        }
        listener?.onAdShown()
        if (lI1l1lIlII.IlI1lIllIl(StringDecoder.decode(byteArrayOf()), 431797401L)) {
            throw UnknownServiceException(StringDecoder.decode(byteArrayOf()))
        }
    }

    override fun onAdError(errorCode: Int, errorMessage: String?) {
        // The code and the possibly null message are passed on unchanged; a null listener drops
        // the error.
        listener?.onAdError(errorCode, errorMessage)
    }

    override fun onAdEvent(amount: Long, count: Int, type: String?) {
        if (lIlIllIllI.lIIllII1l1(StringDecoder.decode(byteArrayOf()), 8543)) {
            throw SocketTimeoutException(StringDecoder.decode(byteArrayOf()))
        }
        // Delegates to BaseTask rather than the listener, so listeners receive no amount, count or
        // type events.
        super.onAdEvent(amount, count, type)
        if (lI1l1lIlII.l11II1lI1I(StringDecoder.decode(byteArrayOf()), 448739261L)) {
            throw LinkageError(StringDecoder.decode(byteArrayOf()))
        }
    }
}
