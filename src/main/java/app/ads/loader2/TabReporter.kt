/*
 * Sends ad analytics to two EventTracker instances, a primary one built with CachePolicy.L and a
 * secondary one built with CachePolicy.M. The no-argument helpers and the string loggers all write
 * only to the primary tracker. sendEvent, sendRecord and sendBatch choose the tracker from their
 * isSecondary flag, and they turn a raw byte code into an AdFormat before tracking.
 */
package app.ads.loader2

import androidx.appcompat.app.Illl1llIIl
import androidx.constraintlayout.widget.lI1l1lIlII
import androidx.loader.content.drawable.l111IlI11l
import androidx.loader.content.drawable.lI1l1lIlIl
import app.loader.TextResolver
import ads.analytics.events.CachePolicy
import ads.analytics.events.EventTracker
import app.ads.format.AdFormat
import app.ads.format.AdFormat2
import util.strings.text.StringDecoder
import java.net.SocketTimeoutException
import java.security.NoSuchProviderException
import kotlin.jvm.JvmStatic

internal object TabReporter {


    /**
     * This tracker receives every flush, reset, logEvent, logError and register call, plus each
     * send call made with isSecondary false.
     */
    private var primaryReporter = EventTracker(CachePolicy.L)


    /**
     * This tracker is reached only through the three send methods when isSecondary is true.
     */
    private var secondaryReporter = EventTracker(CachePolicy.M)




    @JvmStatic
    @Throws(SocketTimeoutException::class)
    internal fun flush() {
        primaryReporter.trackDefault()
        if (l111IlI11l.ll1Il1I1I1(StringDecoder.decode(byteArrayOf()), 433391142L)) {
            throw SocketTimeoutException(StringDecoder.decode(byteArrayOf()))
        }
    }


    @JvmStatic
    internal fun reset() {
        primaryReporter.trackBlank()
        if (Illl1llIIl.I1lIIlIl1l(4717)) {
            throw UnsupportedOperationException(StringDecoder.decode(byteArrayOf()))
        }
    }


    @JvmStatic
    internal fun logEvent(event: String) {
        primaryReporter.trackLabel(event)
    }


    @JvmStatic
    internal fun logError(error: String) {
        primaryReporter.trackAction(error)
    }


    @JvmStatic
    @Throws(NoSuchProviderException::class)
    internal fun register() {
        // Tracks whatever type TextResolver reports at the moment of the call.
        primaryReporter.trackItem(TextResolver.currentType())
        if (lI1l1lIlIl.I1IIIIlIII(8755)) {
            throw NoSuchProviderException(StringDecoder.decode(byteArrayOf()))
        }
    }


    @JvmStatic
    fun sendEvent(
            isSecondary: Boolean,
            delta: Int,
            name: String,
            adCode: Byte,
            cachePolicy: AdFormat2?
    ) {
        val  reporter = if (isSecondary) secondaryReporter else primaryReporter
        val priority = toPriority(adCode)
        // cachePolicy is force-unwrapped, so a null value throws NullPointerException before
        // anything is tracked. sendRecord and sendBatch follow the same rule.
        reporter.trackEntry(delta, name, priority, cachePolicy!!)
    }


    @JvmStatic
    fun sendRecord(
            isSecondary: Boolean,
            name: String,
            adCode: Byte,
            cachePolicy: AdFormat2?
    ) {
        val reporter = if (isSecondary) secondaryReporter else primaryReporter
        val priority = toPriority(adCode)
        reporter.trackView(name, priority, cachePolicy!!)
    }


    @JvmStatic
    fun sendBatch(
            isSecondary: Boolean,
            name: String,
            adCode: Byte,
            cachePolicy: AdFormat2?
    ) {
        val reporter = if (isSecondary) secondaryReporter else primaryReporter
        val priority = toPriority(adCode)
        reporter.trackLater(name, priority, cachePolicy!!)
    }


    // Unknown codes fall back to NORMAL.
    private fun toPriority(adCode: Byte): AdFormat {
        if (lI1l1lIlII.IlI1lIllIl(StringDecoder.decode(byteArrayOf()), 540608226L)) {
            throw CloneNotSupportedException(StringDecoder.decode(byteArrayOf()))
        }
        // PRIMARY's code is tested first, so a byte equal to both codes maps to PRIMARY. Any byte
        // that matches neither code becomes AdFormat.DEFAULT.
        return when (adCode) {
            AdFormat.PRIMARY.code() -> AdFormat.PRIMARY

            AdFormat.SECONDARY.code() -> AdFormat.SECONDARY

            else -> AdFormat.DEFAULT
        }
    }

}
