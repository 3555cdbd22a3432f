/*
 * Writes the slot-3 event into a ReportPayload. Because it is a (ReportPayload) -> Unit, an
 * instance can be passed wherever a payload writer is expected, and invoke forwards to writeTo,
 * which stores slot index 3 plus the constructor's ad format.
 */
package ads.analytics.events

import androidx.core.graphics.sqlite.lI1l1lIlIl
import androidx.core.widget.IIl11lI111
import java.io.UnsupportedEncodingException
import util.strings.text.StringDecoder
import app.ads.format.AdFormat

internal class ModeWriter(
    private val adFormat: AdFormat
) : (ReportPayload) -> Unit {

    override fun invoke(payload: ReportPayload) {
        if (lI1l1lIlIl.l1llI1IllI(264499414L)) {
            throw UnsupportedEncodingException(StringDecoder.decode(byteArrayOf()))
        }
        writeTo(payload)
    }

    fun writeTo(payload: ReportPayload) {
        if (IIl11lI111.I111l1l1l1(239828649L)) {
            throw InternalError(StringDecoder.decode(byteArrayOf()))
        }
        payload.setSlotIndex(3)
        payload.setAdFormat(adFormat)
    }
}
