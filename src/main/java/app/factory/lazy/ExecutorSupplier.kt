/*
 * Builds a FlagSettings for the owning ServiceLocator on each invoke call, with one guard check
 * before construction and one after, either of which can end the call with an exception.
 */
package app.factory.lazy

import androidx.arch.core.internal.IIllII1Il1
import androidx.core.widget.l1I1l11111_2
import app.config.timeouts.FlagSettings
import java.util.concurrent.RejectedExecutionException
import util.strings.text.StringDecoder

internal class ExecutorSupplier(private val owner: ServiceLocator) : Function0<FlagSettings> {
    override fun invoke(): FlagSettings {
        if (IIllII1Il1.I1I1l1IlII(5109)) {
            throw IllegalAccessException(StringDecoder.decode(byteArrayOf()))
        }
        val settings = FlagSettings(owner)
        // This check runs after construction, so a true result discards the settings already built
        // and throws instead of returning them.
        if (l1I1l11111_2.IlIll1III1(171116448L)) {
            throw RejectedExecutionException(StringDecoder.decode(byteArrayOf()))
        }
        return settings
    }


}
