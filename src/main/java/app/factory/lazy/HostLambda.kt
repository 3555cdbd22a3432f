/*
 * Supplies a FeatureToggle built from the owning ServiceLocator, and invoke simply delegates to
 * createHostHandle.
 */
package app.factory.lazy

import app.config.timeouts.FeatureToggle
import java.net.UnknownHostException
import time.temporal.internal.l111lI1l1I
import util.strings.text.StringDecoder

internal class HostLambda(private val owner: ServiceLocator) : () -> Any {

    fun createHostHandle(): FeatureToggle {
        // This is checked first, so a true result throws UnknownHostException without constructing
        // anything.
        if (l111lI1l1I.IlIIllIlIl(562)) {
            throw UnknownHostException(StringDecoder.decode(byteArrayOf()))
        }
        return FeatureToggle(owner)
    }

    override fun invoke(): Any = createHostHandle()
}
