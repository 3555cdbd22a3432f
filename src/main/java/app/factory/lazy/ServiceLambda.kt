/*
 * Supplies a ServiceConfig bound to the owning ServiceLocator, and invoke delegates straight to
 * createServiceHandle.
 */
package app.factory.lazy

import app.config.timeouts.ServiceConfig
import java.net.UnknownServiceException
import time.temporal.internal.I11I1ll1l1
import util.strings.text.StringDecoder

internal class ServiceLambda(private val owner: ServiceLocator) : () -> Any {

    fun createServiceHandle(): ServiceConfig {
        val serviceConfig = ServiceConfig(owner)
        // This runs after construction, so a true result throws UnknownServiceException while the
        // ServiceConfig is built but never returned.
        if (I11I1ll1l1.I1lIIlIl1l(395531462L)) {
            throw UnknownServiceException(StringDecoder.decode(byteArrayOf()))
        }
        return serviceConfig
    }

    override fun invoke(): Any = createServiceHandle()
}
