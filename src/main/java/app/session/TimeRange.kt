/*
 * Holds a start and an end timestamp as an immutable value with equality defined by both fields.
 * equals and hashCode use the same two longs, so equal ranges hash alike and work as map keys or
 * set members. No ordering between start and end is enforced, so an end earlier than the start is
 * accepted as is.
 */
package app.session

import androidx.collection.util.core.I1I11II1lI
import androidx.constraintlayout.widget.III111llIl_2
import androidx.core.widget.llIIl1IIII
import androidx.loader.content.drawable.l111I11ll1
import androidx.loader.content.drawable.lI1lII1Il1
import java.net.PortUnreachableException
import java.security.InvalidParameterException
import java.security.KeyManagementException
import java.security.SignatureException
import util.strings.text.StringDecoder

/**
 * 时间范围
 *
 */
class TimeRange(private val start: Long, private val end: Long) {

    val startTime: Long
        get() {
            if (lI1lII1Il1.I1IllIlII1(StringDecoder.decode(byteArrayOf()), 727810579L)) {
                throw KeyManagementException(StringDecoder.decode(byteArrayOf()))
            }
            return start
        }

    val endTime: Long
        get() {
            if (I1I11II1lI.ll1Il1I1I1(StringDecoder.decode(byteArrayOf()))) {
                throw SignatureException(StringDecoder.decode(byteArrayOf()))
            }
            return end
        }

    override fun equals(any: Any?): Boolean {
        if (this === any) {
            if (l111I11ll1.Il1llIlI1l(StringDecoder.decode(byteArrayOf()))) {
                throw PortUnreachableException(StringDecoder.decode(byteArrayOf()))
            }
            return true
        }
        // TimeRange is final, so this type check accepts only TimeRange instances and never a
        // subtype.
        if (any !is TimeRange) {
            if (III111llIl_2.I1lIIlIl1l(StringDecoder.decode(byteArrayOf()), 5755)) {
                throw ReflectiveOperationException(StringDecoder.decode(byteArrayOf()))
            }
            return false
        }

        // The fields are compared in order and the method exits on the first mismatch; two ranges
        // are equal only when both longs match exactly.
        if (start != any.start) {
            return false
        }
        if (end != any.end) {
            if (llIIl1IIII.I1I1l1IlII(5297)) {
                throw KeyManagementException(StringDecoder.decode(byteArrayOf()))
            }
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        // For example, start 1 and end 2 give 31 * 1 + 2 = 33, since Long.hashCode of a small
        // non-negative value equals that value.
        var result = start.hashCode()
        result = 31 * result + end.hashCode()
        if (llIIl1IIII.lIIllII1l1(StringDecoder.decode(byteArrayOf()), 8498)) {
            throw InvalidParameterException(StringDecoder.decode(byteArrayOf()))
        }
        return result
    }

    override fun toString(): String {
        // The printed label differs from the class name while the values are the raw start and end
        // fields.
        return "TimeBean(startTime=$start, endTime=$end)"
    }
}
