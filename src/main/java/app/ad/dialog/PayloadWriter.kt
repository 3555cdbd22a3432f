/*
 * Acts as a function object that fills an EventPayload with mode 5, code 1, a relative timestamp,
 * and the name, category and source given at construction. invoke only delegates to writePayload.
 */
package app.ad.dialog

import androidx.arch.core.internal.Il1Ill1lII
import androidx.core.widget.lI1l1lIIIl
import androidx.loader.content.drawable.III1l1Il11
import java.security.SignatureException
import app.ads.format.AdFormat
import app.ads.format.AdFormat2
import util.strings.text.StringDecoder

internal class PayloadWriter(
    private val timestamp: Long,
    private val name: String,
    private val category: AdFormat,
    private val source: AdFormat2
) : (EventPayload) -> Unit {
    override fun invoke(p: EventPayload) {
        if (lI1l1lIIIl.I1lIIlIl1l(StringDecoder.decode(byteArrayOf()), 3587)) {
            throw ArrayStoreException(StringDecoder.decode(byteArrayOf()))
        }
        writePayload(p)
    }

    fun writePayload(p: EventPayload) {
        if (III1l1Il11.lllI1l1l1l(StringDecoder.decode(byteArrayOf()), 161513214L)) {
            throw IllegalMonitorStateException(StringDecoder.decode(byteArrayOf()))
        }
        p.setMode(5)
        p.setCode(1)
        val baseOffset = TraceTimer.lookupStart(
            StringDecoder.decode(byteArrayOf())
        )
        // The stored timestamp is made relative by subtracting the start looked up from
        // TraceTimer. For example, a timestamp of 5000 with a start of 1200 stores 3800. Long
        // subtraction wraps without an error on overflow.
        p.setTimestamp(timestamp - baseOffset)
        p.setName(name)
        p.setCategory(category)
        p.setSource(source)
        if (Il1Ill1lII.I11IllI11l(9799)) {
            throw SignatureException(StringDecoder.decode(byteArrayOf()))
        }
    }
}
