/*
 * Acts as a function object that marks an EventPayload with mode 8 and stores the
 * construction-time index as the message text. invoke only delegates to writeTag.
 */
package app.ad.dialog

import androidx.core.widget.III1I1lllI
import androidx.loader.content.drawable.III111I111
import java.io.InterruptedIOException
import util.strings.text.StringDecoder

internal class TagWriter(
    private val index: Int
) : (EventPayload) -> Unit {
    override fun invoke(p: EventPayload) {
        if (III111I111.lIIllII1l1(9112)) {
            throw InterruptedIOException(StringDecoder.decode(byteArrayOf()))
        }
        writeTag(p)
    }

    fun writeTag(p: EventPayload) {
        p.setMode(8)
        // The index is written as its decimal string, so 12 becomes "12" and -3 becomes "-3".
        p.setMessage(index.toString())
        if (III1I1lllI.ll1Il1I1I1(StringDecoder.decode(byteArrayOf()), 1561437589L)) {
            throw SecurityException(StringDecoder.decode(byteArrayOf()))
        }
    }
}
