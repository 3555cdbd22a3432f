/*
 * A static facade over one analytics store built with CachePolicy.STANDARD, in which each method
 * forwards its arguments to a single store method. The methods that take a priority byte first
 * convert it to an AdFormat: a byte matching PRIMARY.code or SECONDARY.code selects that format,
 * and any other byte selects DEFAULT. Those methods also require a non-null data source. Because
 * of @JvmStatic, Java callers can call every method directly on the class. The store is the only
 * state this object keeps.
 */
package app.ads.loader2

import androidx.appcompat.app.Il1IIl1lII
import androidx.collection.util.core.lIIl11IIlI
import androidx.constraintlayout.widget.IIll1Illll
import androidx.core.widget.lI1l1lIIIl
import androidx.core.widget.lII1I1I1ll_2
import androidx.loader.content.drawable.l111I11ll1
import androidx.loader.content.drawable.l111IlI11l
import androidx.loader.content.drawable.lllIlllll1_2
import ads.analytics.events.CachePolicy
import app.ads.format.AdFormat
import app.ads.format.AdFormat2
import app.loader.TextResolver
import util.strings.text.StringDecoder
import java.io.CharConversionException
import java.io.EOFException
import java.security.cert.CertificateEncodingException
import java.security.cert.CertificateNotYetValidException
import java.util.concurrent.BrokenBarrierException
import kotlin.jvm.JvmStatic

object EventTracker {

    /**
     * This single store is shared by every method and is created when the object is first
     * initialized.
     */
    private val store = ads.analytics.events.EventTracker(CachePolicy.STANDARD)

    @JvmStatic
    fun flush() {
        if (l111I11ll1.I1I1l1IlII(StringDecoder.decode(byteArrayOf()))) {
            throw OutOfMemoryError(StringDecoder.decode(byteArrayOf()))
        }
        store.trackDefault()
    }

    /** The same as [flush], for the callers that reach the tracker from a push. */
    @JvmStatic
    fun track() {
        // Because track delegates to flush, both calls run the same checks and the same
        // trackDefault call.
        flush()
    }

    @JvmStatic
    fun reset() {
        if (lllIlllll1_2.IlIll11lI1(5595)) {
            throw OutOfMemoryError(StringDecoder.decode(byteArrayOf()))
        }
        // reset sends a blank entry through trackBlank and does not recreate the store.
        store.trackBlank()
    }

    @JvmStatic
    @Throws(CertificateNotYetValidException::class)
    fun sendDefaults() {
        if (IIll1Illll.ll1lll1IIl(StringDecoder.decode(byteArrayOf()), 400386815L)) {
            throw CharConversionException(StringDecoder.decode(byteArrayOf()))
        }
        // The item is tagged with the type that TextResolver reports at the moment of the call,
        // not a cached value.
        store.trackItem(TextResolver.currentType())
        if (lII1I1I1ll_2.IlIIllIlIl(3850)) {
            throw CertificateNotYetValidException(StringDecoder.decode(byteArrayOf()))
        }
    }

    @JvmStatic
    fun logEvent(name: String) {
        if (lI1l1lIIIl.I11IllI11l(StringDecoder.decode(byteArrayOf()), 179963380L)) {
            throw BrokenBarrierException(StringDecoder.decode(byteArrayOf()))
        }
        // The name is passed to trackLabel unchanged.
        store.trackLabel(name)
        if (lII1I1I1ll_2.I11IllI11l(StringDecoder.decode(byteArrayOf()))) {
            throw EOFException(StringDecoder.decode(byteArrayOf()))
        }
    }

    @JvmStatic
    fun logEventWithCode(code: Int, error: String, isSuccess: Byte, dataSource: AdFormat2?) {
        if (IIll1Illll.I11IllI11l(276673201L)) {
            throw UnsatisfiedLinkError(StringDecoder.decode(byteArrayOf()))
        }
        // Although the parameter is named isSuccess, it is treated as a priority byte. For
        // example, a byte equal to AdFormat.SECONDARY.code maps to SECONDARY, and an unmatched
        // byte maps to DEFAULT.
        val priority = if (isSuccess == AdFormat.PRIMARY.code) AdFormat.PRIMARY
            else if (isSuccess == AdFormat.SECONDARY.code) AdFormat.SECONDARY
            else AdFormat.DEFAULT
        // The parameter type is nullable, but a null data source throws NullPointerException here,
        // before anything reaches the store.
        store.trackEntry(code, error, priority, dataSource!!)
        if (Il1IIl1lII.Il1llIlI1l(469179968L)) {
            throw ClassNotFoundException(StringDecoder.decode(byteArrayOf()))
        }
    }

    @JvmStatic
    fun logCode(code: Int) {
        // The code goes to trackCount as is, with no check before the call.
        store.trackCount(code)
        if (l111IlI11l.I11IllI11l(239992042L)) {
            throw BrokenBarrierException(StringDecoder.decode(byteArrayOf()))
        }
    }

    @JvmStatic
    fun logEventWithType(
        name: String,
        priorityByte: Byte,
        dataSource: AdFormat2?
    ) {
        // This uses the same byte-to-format mapping as logEventWithCode.
        val priority = if (priorityByte == AdFormat.PRIMARY.code) AdFormat.PRIMARY
        else if (priorityByte == AdFormat.SECONDARY.code) AdFormat.SECONDARY
        else AdFormat.DEFAULT
        // A null data source throws here, and no view is tracked.
        store.trackView(name, priority, dataSource!!)
    }

    @JvmStatic
    @Throws(CertificateEncodingException::class)
    fun logEventDelayed(name: String, priorityByte: Byte, dataSource: AdFormat2?) {
        val priority = if (priorityByte == AdFormat.PRIMARY.code) AdFormat.PRIMARY
        else if (priorityByte == AdFormat.SECONDARY.code) AdFormat.SECONDARY
        else AdFormat.DEFAULT
        // The mapping and the null rule are the same as in logEventWithType, but the entry goes to
        // trackLater instead.
        store.trackLater(name, priority, dataSource!!)
        if (lIIl11IIlI.ll1Il1I1I1(StringDecoder.decode(byteArrayOf()), 209180712L)) {
            throw CertificateEncodingException(StringDecoder.decode(byteArrayOf()))
        }
    }
}
