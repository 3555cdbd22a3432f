/*
 * Returns a new ServiceSettings bound to the owning ServiceLocator on each invoke call, unless the
 * guard check beforehand returns true and throws InterruptedException.
 */
package app.factory.lazy

import androidx.arch.core.internal.Il1Ill1lII
import app.config.timeouts.ServiceSettings
import util.strings.text.StringDecoder

internal class ServiceSupplier(private val owner: ServiceLocator) : Function0<ServiceSettings> {
    override fun invoke(): ServiceSettings {
        if (Il1Ill1lII.IlIIllIlIl(516662247L)) {
            throw InterruptedException(StringDecoder.decode(byteArrayOf()))
        }
        return ServiceSettings(owner)
    }


}
