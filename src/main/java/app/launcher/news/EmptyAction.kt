/*
 * A singleton no-argument callback whose invoke runs two guard checks, each of which can throw,
 * and otherwise does nothing.
 */
package app.launcher.news

import androidx.constraintlayout.widget.III111llIl_2
import androidx.core.widget.lIIl1Il1I1
import util.strings.text.StringDecoder

internal object EmptyAction :  () -> Unit {
    override fun invoke() {
        if (III111llIl_2.IlIIllIlIl(StringDecoder.decode(byteArrayOf()))) {
            throw InstantiationException(StringDecoder.decode(byteArrayOf()))
        }
        // verify is internal, so it can also be called directly without the first check.
        verify()
    }

    internal  fun verify() {
        if (lIIl1Il1I1.lI1llIlllI(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))) {
            throw UnsupportedOperationException(StringDecoder.decode(byteArrayOf()))
        }
    }
}
