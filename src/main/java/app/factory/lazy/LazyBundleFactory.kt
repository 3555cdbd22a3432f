/*
 * Acts as a deferred factory that produces a fresh NetworkSettings tied to the owning
 * PurchaseConfigManager on each call; invoke simply forwards to create.
 */
package app.factory.lazy

import androidx.arch.core.internal.ll1IllI1II
import app.config.timeouts.NetworkSettings
import java.io.SyncFailedException
import util.strings.text.StringDecoder

/**
 * 延迟创建 NetworkSettings 实例
 */
internal class LazyBundleFactory(private val owner: PurchaseConfigManager) :
    () -> NetworkSettings {
    override fun invoke(): NetworkSettings = create()

    fun create(): NetworkSettings {
        val settings = NetworkSettings(owner)
        // This check runs only after construction, so a true result throws and the new settings
        // object is discarded.
        if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(byteArrayOf()), 1991)) {
            throw SyncFailedException(StringDecoder.decode(byteArrayOf()))
        }
        return settings
    }
}
