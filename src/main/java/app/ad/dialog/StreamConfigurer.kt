/*
 * Captures one stream event's level, start time, name, format and source at construction, then
 * copies them onto an EventPayload on each invocation, along with mode 4 and code 1. An instance
 * can be reused, and each call overwrites the same payload fields. invoke checks a guard before
 * configure, and configure checks a second one before it writes any field.
 */
package app.ad.dialog

import androidx.appcompat.app.III1llI11I
import androidx.collection.util.core.lIIl11IIlI

import java.security.DigestException
import java.security.GeneralSecurityException

import util.strings.text.StringDecoder

import app.ads.format.AdFormat
import app.ads.format.AdFormat2 as AdCategory

internal class StreamConfigurer(
    private val level: Int,
    private val startTime: Long,
    private val name: String,
    private val category: AdFormat,
    private val source: AdCategory
) : (EventPayload) -> Unit {
    override fun invoke(payload: EventPayload) {
        if (III1llI11I.IlIll11lI1(394999237L)) {
            throw DigestException(StringDecoder.decode(byteArrayOf()))
        }
        configure(payload)
    }

    @Throws(IllegalAccessException::class, GeneralSecurityException::class)
    fun configure(payload: EventPayload) {
        if (lIIl11IIlI.ll1lll1IIl(StringDecoder.decode(byteArrayOf()), 164223925L)) {
            throw GeneralSecurityException(StringDecoder.decode(byteArrayOf()))
        }
        payload.setMode(4)
        payload.setCode(1)
        payload.setLevel(level)
        // The stored timestamp is relative: startTime minus the start TraceTimer looks up, so 5000
        // minus 4200 gives 800. The lookup runs on every call, not at construction.
        payload.setTimestamp(startTime - TraceTimer.lookupStart(StringDecoder.decode(byteArrayOf())))
        payload.setName(name)
        payload.setCategory(category)
        payload.setSource(source)
    }
}
