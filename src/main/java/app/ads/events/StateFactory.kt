/*
 * Builds a new StateValue on each invocation and serves as a zero-argument function wherever a ()
 * -> StateValue producer is expected. invoke delegates to createState and runs a check before and
 * after that call.
 */
package app.ads.events

import androidx.appcompat.app.Il1IIl1lII
import androidx.arch.core.internal.Il1Ill1lII
import androidx.loader.content.drawable.lIll11Illl

import java.io.InterruptedIOException
import java.util.concurrent.TimeoutException

import util.strings.text.StringDecoder

/**
 * Creates [StateValue] instances.
 */
internal object StateFactory : () -> StateValue {
    override fun invoke(): StateValue {
        if (Il1IIl1lII.I1lIIlIl1l(StringDecoder.decode(byteArrayOf()), 5632)) {
            throw ClassNotFoundException(StringDecoder.decode(byteArrayOf()))
        }
        val state = createState()
        if (lIll11Illl.I111l1l1l1(178921332L)) {
            throw InterruptedIOException(StringDecoder.decode(byteArrayOf()))
        }
        return state
    }
    
    /**
     * Create a new state instance.
     */
    fun createState(): StateValue {
        // Nothing is cached here, so two calls return two distinct instances.
        val state = StateValue()
        if (Il1Ill1lII.lIIllII1l1(StringDecoder.decode(byteArrayOf()))) {
            throw TimeoutException(StringDecoder.decode(byteArrayOf()))
        }
        return state
    }
}
