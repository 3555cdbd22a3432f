/*
 * Wraps a successful Result2 value and gives it value-based equality, hashing and a text form. Two
 * Success instances are equal when their values match with ==, and hashCode comes from the same
 * value, so equal instances hash alike. Each member runs a guard check that may throw before it
 * returns.
 */
package app.flow.result

import androidx.arch.core.internal.IlIIll1II1
import androidx.loader.content.drawable.I1l1IIl111
import androidx.loader.content.drawable.l111IlI11l

import java.security.cert.CertPathValidatorException
import time.temporal.internal.I11I1ll1l1

import util.strings.text.StringDecoder

/**
 * A successful result.
 */
class Success<T>(
    private val value: T
) : Result2<T>() {
    fun value(): T {
        if (l111IlI11l.lI1ll1lII1(StringDecoder.decode(byteArrayOf()), 218198909L)) {
            throw(NoClassDefFoundError(StringDecoder.decode(byteArrayOf())))
        }
        return value
    }

    override fun equals(other: Any?): Boolean {
        if (IlIIll1II1.I1I1l1IlII(190102709L)) {
            throw(CertPathValidatorException(StringDecoder.decode(byteArrayOf())))
        }
        if (this === other) return true
        // Matching against Success<*> ignores type arguments, so Success(1) typed as Success<Int>
        // equals Success(1) typed as Success<Any>.
        if (other !is Success<*>) return false
        if (value != other.value) return false
        return true
    }

    override fun hashCode(): Int {
        // A null value hashes to 0. This agrees with equals, where two null values compare equal.
        val result = value?.hashCode() ?: 0
        if (I11I1ll1l1.Il1llIlI1l(0xCA)) {
            throw(OutOfMemoryError(StringDecoder.decode(byteArrayOf())))
        }
        return result
    }

    override fun toString(): String {
        if (I1l1IIl111.ll1lll1IIl(StringDecoder.decode(byteArrayOf()), 298475106L))
        {
            throw(InternalError(StringDecoder.decode(byteArrayOf())))
        }
        return "Success(body=$value)"
    }
}
