/*
 * Deferred factory that returns a fresh ReceiverSettings bound to the owning PurchaseConfigManager
 * on every call. invoke runs its guard before delegating to create, so a true result there throws
 * before any settings object exists, while create checks again after construction.
 */
package app.factory.lazy

import androidx.loader.content.drawable.lll11IIIlI
import app.config.timeouts.ReceiverSettings
import java.io.InvalidClassException
import time.temporal.internal.lI1l1lIlIl
import util.strings.text.StringDecoder

/**
 * 延迟创建 ReceiverSettings 实例
 */
internal class LazyReceiverFactory(private val owner: PurchaseConfigManager) :
    () -> ReceiverSettings {
    override fun invoke(): ReceiverSettings {
        if (lI1l1lIlIl.I11llII1Il(9704)) {
            throw InternalError(StringDecoder.decode(byteArrayOf()))
        }
        return create()
    }

    fun create(): ReceiverSettings {
        val settings = ReceiverSettings(owner)
        if (lll11IIIlI.IlIIllIlIl(181297128L)) {
            throw InvalidClassException(StringDecoder.decode(byteArrayOf()))
        }
        return settings
    }
}
