/*
 * A function object that marks a ReportPayload as slot 9 and stores the given text unchanged as
 * its placement. Three checks, one before the writes and two after, can each throw instead.
 */
package ads.analytics.events

import androidx.arch.core.internal.Il1Ill1lII
import androidx.collection.util.core.Il1llII1ll
import androidx.core.graphics.sqlite.llIll1I1I1
import util.strings.text.StringDecoder

/**
 * StringRecordWriter — 将文本写入 ReportPayload（slot=9）
 */
internal class StringRecordWriter(private val value: String) : (ReportPayload) -> Unit {

    override fun invoke(p: ReportPayload) {
        if (Il1llII1ll.I1I1l1IlII(StringDecoder.ToDo(""))) {
            throw StackOverflowError(StringDecoder.ToDo(""))
        }
        // IntRecordWriter also uses slot 9 but stores a number converted to text; this writer
        // passes the string as given.
        p.setSlotIndex(9)
        p.setPlacement(value)
        if (llIll1I1I1.Il1Il1lII1(StringDecoder.ToDo(""), 2648)) {
            throw ArrayStoreException(StringDecoder.ToDo(""))
        }
        if (Il1Ill1lII.IlIIllIlIl(1294123147L)) {
            throw OutOfMemoryError(StringDecoder.ToDo(""))
        }
    }
}
