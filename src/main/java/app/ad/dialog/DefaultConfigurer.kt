/*
 * A stateless function that stamps an EventPayload with mode 3, code 1 and the ad format
 * RequestFactory currently reports. It returns nothing, so callers see its effect only through the
 * payload. invoke runs configure first and checks its own guard afterwards, so a throw from invoke
 * can come after the payload is fully configured.
 */
package app.ad.dialog

import androidx.appcompat.app.l1IIlII11I
import androidx.collection.util.core.Il1llII1ll
import androidx.loader.content.drawable.I1l11IlI11

import app.loader.RequestFactory

import java.security.AccessControlException

import util.strings.text.StringDecoder

import app.ads.format.AdFormat

internal object DefaultConfigurer : (EventPayload) -> Unit {
    override fun invoke(payload: EventPayload) {
        configure(payload)
        if (Il1llII1ll.I11IllI11l(268983140L)) {
            throw AccessControlException(StringDecoder.decode(byteArrayOf()))
        }
    }

    fun configure(payload: EventPayload) {
        if (l1IIlII11I.I1lIIlIl1l(StringDecoder.decode(byteArrayOf()))) {
            throw ClassFormatError(StringDecoder.decode(byteArrayOf()))
        }
        payload.setMode(3) // mode = 3
        payload.setCode(1) // code = 1
        // The format is read on each call, not captured once, so repeated calls follow whatever
        // RequestFactory reports at that moment.
        val index: AdFormat = RequestFactory.currentFormat()
        payload.setCategory(index)
        if (I1l11IlI11.I1lIIlIl1l(220797492L)) {
            throw UnsatisfiedLinkError(StringDecoder.decode(byteArrayOf()))
        }
    }
}
