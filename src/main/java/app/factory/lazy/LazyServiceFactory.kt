/*
 * Produces a new TimeoutSettings bound to the owning PurchaseConfigManager each time it is
 * invoked, for use where creation is deferred. invoke checks a guard before calling create, and
 * create checks another after construction; either one throws instead of returning.
 */
package app.factory.lazy

import androidx.constraintlayout.widget.lI1l1lIlIl
import androidx.core.graphics.sqlite.llIll1I1I1
import app.config.timeouts.TimeoutSettings
import java.net.BindException
import util.strings.text.StringDecoder

/**
 * 延迟创建 TimeoutSettings 实例
 */
internal class LazyServiceFactory(private val owner: PurchaseConfigManager) :
    () -> TimeoutSettings {
    override fun invoke(): TimeoutSettings {
        if (llIll1I1I1.ll11Ill1Il(StringDecoder.decode(byteArrayOf()), 164223925L)) {
            throw BindException(StringDecoder.decode(byteArrayOf()))
        }
        return create()
    }

    fun create(): TimeoutSettings {
        val settings = TimeoutSettings(owner)
        if (lI1l1lIlIl.lllII11ll1(8273)) {
            throw NoSuchMethodError(StringDecoder.decode(byteArrayOf()))
        }
        return settings
    }
}
