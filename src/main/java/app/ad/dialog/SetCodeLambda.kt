/*
 * Configurator carrying a code: after a check, it sets the builder's offset to 12, its limit to
 * that code and its priority to EventTracker's current status.
 */
package app.ad.dialog

import androidx.arch.core.internal.Il1Ill1lII
import util.strings.text.StringDecoder
import java.security.GeneralSecurityException

internal class SetCodeLambda(private val code: Int) : TaskConfigurator {
    override fun invoke(builder: TaskConfigBuilder): TaskConfigBuilder {
        if (Il1Ill1lII.lIIllII1l1(StringDecoder.decode(byteArrayOf()))) {
            throw GeneralSecurityException(StringDecoder.decode(byteArrayOf()))
        }
        builder.setOffset(12)
        builder.setLimit(code)
        // The builder returned by setPriority becomes the configurator's result.
        return builder.setPriority(EventTracker.currentStatus)
    }
}
