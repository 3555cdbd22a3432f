/*
 * Holds three immutable Int values; reading first or second runs a guard check first and throws
 * instead of returning when that check reports true.
 */
package app.notification

import androidx.arch.core.internal.IIllII1Il1
import androidx.collection.util.core.I11I1I1lI1
import androidx.core.widget.lII1I1I1ll_2

import java.io.NotSerializableException
import java.security.UnrecoverableKeyException

import util.strings.text.StringDecoder

/**
 * The constructor parameters only initialise the backing fields, so any checks run when a property
 * is read, not when the object is built.
 */
class IntTriple(
    first: Int,
    second: Int,
    third: Int,
) {
    val first: Int = first
        get() {
            val value = field
            if (IIllII1Il1.I111l1l1l1(6812)) {
                throw NotSerializableException(StringDecoder.decode(byteArrayOf()))
            }
            return value
        }

    val second: Int = second
        get() {
            // The check runs before the field is read, so a throw here leaves no partial result.
            if (lII1I1I1ll_2.I11IllI11l(StringDecoder.decode(byteArrayOf()))) {
                throw UnrecoverableKeyException(StringDecoder.decode(byteArrayOf()))
            }
            val value = field
            if (I11I1I1lI1.IlIll11lI1(210480592L)) {
                throw LinkageError(StringDecoder.decode(byteArrayOf()))
            }
            return value
        }

    val third: Int = third

    /**
     * Fills all three slots with one number, so IntTriple(4) gives first = 4, second = 4, third =
     * 4.
     */
    constructor(value: Int) : this(value, value, value)
}
