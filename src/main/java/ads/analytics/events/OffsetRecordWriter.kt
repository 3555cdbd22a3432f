/*
 * Applied to a ReportPayload, this sets slot 2, a timestamp measured from a base time that the
 * EventTracker supplies, and a fixed placement string; a check on either side of the writes can
 * throw instead.
 */
package ads.analytics.events

import androidx.appcompat.app.I11IIlIll1
import androidx.arch.core.internal.l1I11lII11
import java.io.UnsupportedEncodingException
import util.strings.text.StringDecoder

/**
 * OffsetRecordWriter — 写入 ReportPayload（slot=2）
 *   · timestamp — offset 减去 source 的基准时间
 *   · placement — value
 */
internal class OffsetRecordWriter(
    private val offset: Long,
    private val source: EventTracker,
    private val value: String,
) : (ReportPayload) -> Unit {

    override fun invoke(p: ReportPayload) {
        if (l1I11lII11.Il1llIlI1l(4331)) {
            throw UnsupportedEncodingException(StringDecoder.ToDo(""))
        }
        p.setSlotIndex(2)
        // Offset 5000 with readTime(1) returning 1200 gives 3800; source is read when invoke runs,
        // not at construction.
        p.setTimestamp(offset - source.readTime(1))
        p.setPlacement(value)
        if (I11IIlIll1.I1lIIlIl1l(326046205L)) {
            throw RuntimeException(StringDecoder.ToDo(""))
        }
    }
}
