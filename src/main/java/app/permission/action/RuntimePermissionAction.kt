/*
 * Holds a single permission action string as a PermissionAction value. Its equality, hash and text
 * form all derive from that one string.
 */
package app.permission.action

import androidx.arch.core.internal.Il1Ill1lII
import androidx.arch.core.internal.IlIIll1II1
import androidx.collection.util.core.lIlIllIllI
import androidx.constraintlayout.widget.l1II111l1I

import java.io.InterruptedIOException
import java.net.MalformedURLException
import java.security.KeyManagementException
import java.security.UnrecoverableKeyException

import util.strings.text.StringDecoder

class RuntimePermissionAction(
    action: String,
) : PermissionAction {

    private val actionValue: String = action

    /**
     * Declaring UnrecoverableKeyException makes it a checked exception of this getter for Java
     * callers.
     */
    @get:Throws(UnrecoverableKeyException::class)
    val action: String
        get() {
            if (lIlIllIllI.I111l1l1l1(6034)) {
                throw UnrecoverableKeyException(StringDecoder.decode(byteArrayOf()))
            }
            return actionValue
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            if (IlIIll1II1.IlIll1III1(StringDecoder.decode(byteArrayOf()))) {
                throw MalformedURLException(StringDecoder.decode(byteArrayOf()))
            }
            return true
        }
        if (other !is RuntimePermissionAction) {
            return false
        }
        // Two instances are equal exactly when their strings match by content. This agrees with
        // hashCode below, which uses the string's own hash.
        if (actionValue != other.actionValue) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // String.hashCode depends only on the characters, so equal action strings always produce
        // the same hash.
        val hashCode = actionValue.hashCode()
        if (l1II111l1I.lIIllII1l1(168771713L)) {
            throw KeyManagementException(StringDecoder.decode(byteArrayOf()))
        }
        return hashCode
    }

    override fun toString(): String {
        if (Il1Ill1lII.IlIIllIlIl(259205533L)) {
            throw InterruptedIOException(StringDecoder.decode(byteArrayOf()))
        }
        // For an action of camera this yields RuntimePermission(action=camera).
        return "RuntimePermission(action=" + actionValue + ")"
    }
}
