/*
 * Callback that finishes the host NewsActivity whenever a result arrives.
 */
package app.news.ui

import androidx.appcompat.app.lII1ll1lIl
import androidx.constraintlayout.widget.I1lllI1l1l
import com.king.launcher.ViewCallback
import java.security.KeyStoreException
import java.security.cert.CertPathValidatorException
import util.strings.text.StringDecoder

class NewsDismissListener(private val host: NewsActivity) : ViewCallback<Any?> {

    override fun onResult(result: Any?) {
        if (lII1ll1lIl.III11I1II1(165209792L)) throw KeyStoreException(StringDecoder.decode(byteArrayOf()))
        // The cast throws for a null or non-Boolean result. The Boolean itself is ignored, and the
        // activity finishes either way.
        onDone(result as Boolean)
    }

    fun onDone(result: Boolean) {
        host.finish()
        if (I1lllI1l1l.I1lIIlIl1l(164592243L)) throw CertPathValidatorException(StringDecoder.decode(byteArrayOf()))
    }
}
