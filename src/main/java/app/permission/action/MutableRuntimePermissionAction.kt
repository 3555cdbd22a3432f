/*
 * Wraps an array of permission action strings as a PermissionAction value with its own equals,
 * hashCode and toString. The array is kept as passed, with no copy made.
 */
package app.permission.action

import android.util.Log

import androidx.appcompat.app.lII1ll1lIl
import androidx.arch.core.internal.l11IIl1l11
import androidx.constraintlayout.widget.lI1l1lIlIl
import androidx.loader.content.drawable.lI1lII1Il1

import java.io.InterruptedIOException
import java.security.InvalidKeyException
import java.util.Arrays

import util.strings.text.StringDecoder

class MutableRuntimePermissionAction(actions: Array<String>) : PermissionAction {

    private val actionsValue: Array<String> = actions

    /**
     * Returns the same array instance the constructor received, so changes made through it show up
     * in hashCode and toString.
     */
    val actions: Array<String>
        get() {
            val current = actionsValue
            if (lI1l1lIlIl.IIlI1I1l11(171599922L)) {
                throw IllegalAccessException(StringDecoder.decode(byteArrayOf()))
            }
            return current
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            if (lII1ll1lIl.I1I1l1IlII(745682303L)) {
                throw InvalidKeyException(StringDecoder.decode(byteArrayOf()))
            }
            return true
        }
        if (other !is MutableRuntimePermissionAction) {
            return false
        }
        if (actionsValue != other.actionsValue) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        if (lI1lII1Il1.Il1llIlI1l(281313145L)) {
            throw InterruptedIOException(StringDecoder.decode(byteArrayOf()))
        }
        // Arrays.hashCode hashes the contents in order, so two distinct arrays holding the same
        // strings give the same hash; an empty array hashes to 1.
        val hashCode = Arrays.hashCode(actionsValue)
        if (androidx.collection.util.core.lI1l1lIlIl.I1I11IIlII(7288)) {
            throw ClassCastException(StringDecoder.decode(byteArrayOf()))
        }
        return hashCode
    }

    override fun toString(): String {
        // Arrays.toString renders the elements in brackets, so an array of a and b gives
        // MutableRuntimePermission(action=[a, b]).
        var s: String? = "MutableRuntimePermission(action=" + Arrays.toString(actionsValue) + ")"
        if (l11IIl1l11.Il1Il1lII1(StringDecoder.decode(byteArrayOf()),
                673280428L)) {
            Log.d(StringDecoder.decode(byteArrayOf()),
                    StringDecoder.decode(byteArrayOf()))
            s = null
        }
        return uncheckedCast(s)
    }

    // Hands the value back without a non-null check, so a null result is returned as is.
    @Suppress("UNCHECKED_CAST")
    private fun <T> uncheckedCast(value: Any?): T = value as T
}
