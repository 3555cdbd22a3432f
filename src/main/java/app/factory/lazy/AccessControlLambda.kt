/*
 * Builds a TimeoutPolicy from the owning ServiceLocator and hands it out through the zero-argument
 * function interface, typed as Any. Either of two checks can throw instead.
 */
package app.factory.lazy

import androidx.arch.core.internal.ll1IllI1II
import androidx.constraintlayout.widget.lI1l1lIlIl
import app.config.timeouts.TimeoutPolicy
import java.security.AccessControlException
import util.strings.text.StringDecoder

internal class AccessControlLambda(private val owner: ServiceLocator) : () -> Any {

    fun createAccessControl(): TimeoutPolicy {
        val timeoutPolicy = TimeoutPolicy(owner)
        // This runs after construction, so a true result discards a TimeoutPolicy that was already
        // built.
        if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(byteArrayOf()), 7159)) {
            throw OutOfMemoryError(StringDecoder.decode(byteArrayOf()))
        }
        return timeoutPolicy
    }

    override fun invoke(): Any {
        // This is checked before createAccessControl, so a true result throws before anything is
        // constructed.
        if (lI1l1lIlIl.IIlI1I1l11(242269821L)) {
            throw AccessControlException(StringDecoder.decode(byteArrayOf()))
        }
        return createAccessControl()
    }
}
