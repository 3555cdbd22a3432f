/*
 * A no-argument callback that runs two guard checks in order and throws if either returns true.
 * PolicyDialog uses it as the default decline action, so declining with no listener set runs these
 * checks.
 */
package app.dialog2

import androidx.arch.core.internal.l1I11lII11
import androidx.core.widget.lIIIllIlll
import java.security.GeneralSecurityException
import util.strings.text.StringDecoder

internal object CheckedCallback : () -> Unit {
    override fun invoke() {
        if (lIIIllIlll.I1lIIlIl1l(StringDecoder.decode(byteArrayOf()), 174611044L)) {
            throw InterruptedException(StringDecoder.decode(byteArrayOf()))
        }
        if (l1I11lII11.I111l1l1l1(StringDecoder.decode(byteArrayOf()), 3486)) {
            throw GeneralSecurityException(StringDecoder.decode(byteArrayOf()))
        }
    }
}
