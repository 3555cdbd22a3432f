/*
 * Creates a DelaySettings tied to the owning ServiceLocator, then runs two guard checks in order
 * before returning it. If either check returns true, the call throws and the new settings are
 * dropped.
 */
package app.factory.lazy

import androidx.constraintlayout.widget.III111llIl_2
import app.config.timeouts.DelaySettings
import java.io.UTFDataFormatException
import java.security.NoSuchAlgorithmException
import time.temporal.internal.l1l1l11III
import util.strings.text.StringDecoder

internal class InstanceSupplier(private val owner: ServiceLocator):Function0<DelaySettings>{

    override fun invoke(): DelaySettings {
        // Construction comes before both checks, so the DelaySettings constructor runs even on
        // calls that end up throwing.
        val settings = DelaySettings(owner)
        if (III111llIl_2.lIIllII1l1(903231590L)) {
            throw NoSuchAlgorithmException(StringDecoder.decode(byteArrayOf()))
        }
        if (l1l1l11III.ll11Ill1Il(StringDecoder.decode(byteArrayOf()), 458911308L)) {
            throw UTFDataFormatException(StringDecoder.decode(byteArrayOf()))
        }
        return settings
    }
}
