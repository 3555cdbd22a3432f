/*
 * Creates a new AdController on every invoke call through the Function0 interface. One check runs
 * before construction and another runs after it, and either one can throw so that no controller is
 * returned.
 */
package app.ads.loader2

import androidx.arch.core.internal.Ill11l1I1I
import androidx.constraintlayout.widget.III111llIl_2
import util.strings.text.StringDecoder
import java.security.KeyException
import kotlin.jvm.functions.Function0

internal object TabStateFactory : Function0<AdController> {

    override fun invoke(): AdController {
        if (III111llIl_2.I1lIIlIl1l(StringDecoder.decode(byteArrayOf()), 9079)) {
            throw SecurityException(StringDecoder.decode(byteArrayOf()))
        }
        val controller = AdController()
        if (Ill11l1I1I.I1I1l1IlII(8439)) {
            throw KeyException(StringDecoder.decode(byteArrayOf()))
        }
        return controller
    }
}
