/*
 * Supplies an open NewsHelperCallback whose check throws InvalidKeyException when
 * lIIIllIlll.IlIIllIlIl(1190) returns true, and otherwise does nothing.
 */
package app.news.ui

import androidx.core.widget.lIIIllIlll
import util.strings.text.StringDecoder
import java.security.InvalidKeyException

/**
 * `CleanupBase` – базовый колбэк, который передаётся в newsHelper.
 */
open class CleanupBase : NewsHelperCallback {
    override fun check() {
        if (lIIIllIlll.IlIIllIlIl(1190)) {
            throw InvalidKeyException(StringDecoder.decode(byteArrayOf()))
        }
    }
}
