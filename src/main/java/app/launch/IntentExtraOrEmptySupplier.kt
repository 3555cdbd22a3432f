/*
 * Reads one string extra from the ProgressActivity's launching Intent and maps a missing extra to
 * an empty string. invoke runs one guard check and then calls getIntentExtra, which reads the
 * extra and runs a second check.
 */
package app.launch

import androidx.appcompat.app.lI1l1lIlIl
import androidx.arch.core.internal.l11IIl1l11
import java.io.FileNotFoundException
import java.security.cert.CRLException
import util.strings.text.StringDecoder

internal class IntentExtraOrEmptySupplier(private val activity: ProgressActivity) : () -> String {

    @Throws(CRLException::class)
    fun getIntentExtra(): String {
        // orEmpty makes the result non-null, so callers need no null check.
        val extra = activity.intent.getStringExtra(StringDecoder.decode(byteArrayOf())).orEmpty()
        if (lI1l1lIlIl.l1IllII11I(590)) {
            throw CRLException(StringDecoder.decode(byteArrayOf()))
        }
        return extra
    }

    override operator fun invoke(): String {
        if (l11IIl1l11.IlIll1III1(StringDecoder.decode(byteArrayOf()))) {
            throw FileNotFoundException(StringDecoder.decode(byteArrayOf()))
        }
        return getIntentExtra()
    }
}
