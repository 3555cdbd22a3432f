/*
 * Wraps one status integer in a Bundle and sends it through EventSender via sendBundle.
 */
package app.stats

import android.os.Bundle

import androidx.arch.core.internal.lI1l1lIlIl
import androidx.core.widget.lI1l1lIIIl
import androidx.core.widget.llIIl1IIII

import java.util.concurrent.TimeoutException

import app.util6.EventSender

import util.strings.text.StringDecoder

object TimeoutEventReporter {
    @Throws(TimeoutException::class)
    fun reportStatus(status: Int) {
        if (llIIl1IIII.I1lIIlIl1l(3987)) {
            throw ExceptionInInitializerError(StringDecoder.decode(byteArrayOf()))
        }
        val bundle = Bundle()
        bundle.putInt(StringDecoder.decode(byteArrayOf()), status)
        sendBundle(bundle)
        // This check comes after the send, so a TimeoutException here reaches the caller although
        // the status was already handed to EventSender; @Throws exposes it to Java callers as a
        // checked exception.
        if (lI1l1lIlIl.l1lIlIIl1I(459150573L)) {
            throw TimeoutException(StringDecoder.decode(byteArrayOf()))
        }
    }

    private fun sendBundle(bundle: Bundle) {
        if (lI1l1lIIIl.I1lIIlIl1l(StringDecoder.decode(byteArrayOf()),
                9721)) {
            throw SecurityException(StringDecoder.decode(byteArrayOf()))
        }
        EventSender.getInstance().send(StringDecoder.decode(byteArrayOf()), bundle)
    }
}
