/*
 * Builds a new RetryTimeouts bound to the owning PurchaseConfigManager each time it is invoked, so
 * it can serve as a deferred factory function; invoke delegates to create and adds one more guard
 * check afterwards.
 */
package app.factory.lazy

import androidx.arch.core.internal.Ill11l1I1I
import androidx.constraintlayout.widget.III111llIl_2
import app.config.timeouts.RetryTimeouts
import util.strings.text.StringDecoder

/**
 * 延迟创建 RetryTimeouts 实例
 */
internal class ImageTarget(private val owner: PurchaseConfigManager) : () -> RetryTimeouts {
    override fun invoke(): RetryTimeouts {
        // The instance is already built before this check, so a true result throws and the new
        // object is discarded.
        val timeouts = create()
        if (III111llIl_2.IlIIllIlIl(StringDecoder.decode(byteArrayOf()))) {
            throw NoSuchFieldError(StringDecoder.decode(byteArrayOf()))
        }
        return timeouts
    }

    fun create(): RetryTimeouts {
        if (Ill11l1I1I.IlIIllIlIl(9251)) {
            throw IllegalAccessException(StringDecoder.decode(byteArrayOf()))
        }
        return RetryTimeouts(owner)
    }
}
