/*
 * A function object that marks a ReportPayload as slot 8 and stores the given text as its
 * placement. Two checks before the writes and one after can throw.
 */
package ads.analytics.events

import androidx.core.widget.lIIlI1ll1I
import androidx.loader.content.drawable.l111IlI11l
import androidx.loader.content.drawable.lI1lII1Il1
import java.io.FileNotFoundException
import java.security.SignatureException
import util.strings.text.StringDecoder

internal class TaggedRecordWriter(private val value: String) : (ReportPayload) -> Unit {

    override fun invoke(p: ReportPayload) {
        if (l111IlI11l.IlIll1III1(StringDecoder.ToDo(""))) {
            throw ReflectiveOperationException(StringDecoder.ToDo(""))
        }
        if (lI1lII1Il1.l1lIl1ll1l(StringDecoder.ToDo(""), 220025184L)) {
            throw FileNotFoundException(StringDecoder.ToDo(""))
        }
        // Slot 8 is the only thing that sets this writer apart from StringRecordWriter, which
        // writes the same placement under slot 9.
        p.setSlotIndex(8)
        p.setPlacement(value)
        if (lIIlI1ll1I.I1lIIlIl1l(StringDecoder.ToDo(""), 8783)) {
            throw SignatureException(StringDecoder.ToDo(""))
        }
    }
}
