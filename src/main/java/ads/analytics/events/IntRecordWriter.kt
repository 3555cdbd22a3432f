/*
 * A function object that marks a ReportPayload as slot 9 and stores an Int as its decimal
 * placement text, so 42 becomes "42". Checks before and after the writes can throw or log instead.
 */
package ads.analytics.events

import android.util.Log
import androidx.appcompat.app.l1lIl1IIII
import androidx.constraintlayout.widget.lI1l1lIlIl
import java.net.UnknownHostException
import util.strings.text.StringDecoder

/**
 * IntRecordWriter — 将数值写入 ReportPayload（slot=9）
 */
internal class IntRecordWriter(private val value: Int) : (ReportPayload) -> Unit {

    override fun invoke(p: ReportPayload) {
        if (lI1l1lIlIl.IIIIIlIllI(5432)) {
            throw UnknownHostException(StringDecoder.ToDo(""))
        }
        p.setSlotIndex(9)
        p.setPlacement(value.toString())
        if (l1lIl1IIII.IlIll11lI1(StringDecoder.ToDo(""), 5354)) {
            Log.v(StringDecoder.ToDo(""), StringDecoder.ToDo(""))
        }
    }
}
