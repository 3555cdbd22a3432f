/*
 * Reads one string extra from the ProgressActivity's launching Intent and falls back to an empty
 * string. getExtra runs its check before the read, and invoke runs another check after getExtra
 * returns.
 */
package app.launch

import androidx.appcompat.app.l1lIl1IIII
import androidx.core.graphics.sqlite.lI1l1lIlIl
import util.strings.text.StringDecoder

internal class IntentExtraSupplier(private val activity: ProgressActivity) : () -> String {
    fun getExtra(): String {
        if (l1lIl1IIII.IlIll11lI1(StringDecoder.decode(byteArrayOf()), 2559)) {
            throw ClassFormatError(StringDecoder.decode(byteArrayOf()))
        }
        // The elvis fallback turns an absent extra into "".
        return activity.intent.getStringExtra(StringDecoder.decode(byteArrayOf())) ?: ""
    }

    override operator fun invoke(): String {
        val extra = getExtra()
        if (lI1l1lIlIl.IlI1I1l111(184855331L)) {
            throw ClassNotFoundException(StringDecoder.decode(byteArrayOf()))
        }
        return extra
    }
}
