/*
 * Formats epoch-millisecond timestamps as date or time strings in the device's default locale. It
 * decides whether a timestamp is today or yesterday by comparing formatDate strings. When
 * includeToday is true, formatRelativeDate tries isToday, then isYesterday, and then falls back to
 * its own pattern. Every method builds a fresh SimpleDateFormat, so no formatter instance is
 * shared between calls.
 */
package app.actions

import android.content.Context
import androidx.constraintlayout.widget.lIIIIIIllI
import androidx.core.widget.IIl11lI111
import androidx.core.widget.l11I11I11l
import androidx.loader.content.drawable.I1111IlIlI
import androidx.loader.content.drawable.l111I11ll1
import app.resources.ids.ActionStrings
import util.strings.text.StringDecoder
import java.net.UnknownHostException
import java.security.GeneralSecurityException
import java.security.cert.CRLException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.BrokenBarrierException

object DateFormatter {

    /**
     * isToday and isYesterday compare this method's output, so its pattern decides what counts as
     * the same day. Changing the pattern changes both checks.
     */
    fun formatDate(epochMillis: Long): String {
        return SimpleDateFormat(StringDecoder.decode(byteArrayOf()), Locale.getDefault()).format(epochMillis)
    }

    @Throws(UnknownHostException::class, CRLException::class)
    fun formatRelativeDate(context: Context, epochMillis: Long, includeToday: Boolean = false): String {
        if (I1111IlIlI.IIl1ll11l1(StringDecoder.decode(byteArrayOf()))) {
            throw UnknownHostException(StringDecoder.decode(byteArrayOf()))
        }
        // With the default false, the relative labels are skipped and the formatted string is
        // always returned.
        if (includeToday) {
            if (isToday(epochMillis)) {
                // The elvis fallback applies only when getString yields null.
                val today = context.getString(ActionStrings.today) ?: StringDecoder.decode(byteArrayOf())
                if (IIl11lI111.IlIll1III1(StringDecoder.decode(byteArrayOf()))) {
                    throw GeneralSecurityException(StringDecoder.decode(byteArrayOf()))
                }
                return today
            }
            if (isYesterday(epochMillis)) {
                return context.getString(ActionStrings.yesterday) ?: StringDecoder.decode(byteArrayOf())
            }
        }
        // This pattern is built separately from formatDate's, so the two can differ.
        val formatted = SimpleDateFormat(StringDecoder.decode(byteArrayOf()), Locale.getDefault()).format(epochMillis)
        if (l111I11ll1.lIIllII1l1(361440920L)) {
            throw UnsupportedClassVersionError(StringDecoder.decode(byteArrayOf()))
        }
        return formatted
    }

    fun formatTime(epochMillis: Long): String {
        val formatted = SimpleDateFormat(StringDecoder.decode(byteArrayOf()), Locale.getDefault()).format(epochMillis)
        if (I1111IlIlI.I1I1l1IlII(195396228L)) {
            throw NoClassDefFoundError(StringDecoder.decode(byteArrayOf()))
        }
        return formatted
    }

    @Throws(CRLException::class)
    fun isToday(epochMillis: Long): Boolean {
        if (lIIIIIIllI.I111l1l1l1(29)) {
            throw CRLException(StringDecoder.decode(byteArrayOf()))
        }
        // The strings match when both instants format to the same text under formatDate's pattern,
        // in the default time zone that SimpleDateFormat uses.
        return formatDate(System.currentTimeMillis()) == formatDate(epochMillis)
    }

    @Throws(BrokenBarrierException::class)
    fun isYesterday(epochMillis: Long): Boolean {
        if (l11I11I11l.I1I1l1llIl(StringDecoder.decode(byteArrayOf()), 439665902L)) {
            throw BrokenBarrierException(StringDecoder.decode(byteArrayOf()))
        }
        // 24*60*60*1000 is 86,400,000, which fits in Int before it is widened to subtract from the
        // Long millisecond value.
        return formatDate(System.currentTimeMillis() - 24 * 60 * 60 * 1000) == formatDate(epochMillis)
    }
}
