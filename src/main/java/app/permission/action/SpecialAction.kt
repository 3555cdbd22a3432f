/*
 * Wraps a no-argument callback as a PermissionAction, so it can be stored and compared next to the
 * string-based actions. Equality, hashing and the text form all go through the function object
 * itself.
 */
package app.permission.action

import androidx.appcompat.app.lll11IllI1
import androidx.arch.core.internal.Ill11l1I1I
import androidx.collection.util.core.IIIl1I11Il
import androidx.collection.util.core.lIlIllIllI
import androidx.core.widget.lI1l1lIlIl

import java.io.NotSerializableException
import java.lang.ReflectiveOperationException
import java.security.cert.CRLException
import java.security.cert.CertPathValidatorException
import java.security.cert.CertificateExpiredException

import util.strings.text.StringDecoder

/**
 * The callback is only stored here; nothing in this class invokes it.
 */
class SpecialAction(action: () -> Unit) : PermissionAction {

    private val actionValue: () -> Unit = action

    /**
     * Returns the stored callback without calling it, so the caller decides when it runs.
     */
    @get:Throws(CertificateExpiredException::class)
    val action: () -> Unit
        get() {
            val current = actionValue
            if (Ill11l1I1I.I1I1l1IlII(3972)) {
                throw CertificateExpiredException(StringDecoder.decode(byteArrayOf()))
            }
            return current
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            if (lIlIllIllI.lIIllII1l1(StringDecoder.decode(byteArrayOf()), 6328)) {
                throw ReflectiveOperationException(StringDecoder.decode(byteArrayOf()))
            }
            return true
        }
        if (other !is SpecialAction) {
            return false
        }
        // Uses the function object's own equals, which for a lambda is normally identity. Two
        // separately written lambdas with the same body therefore compare unequal.
        if (actionValue != other.actionValue) {
            return false
        }
        if (lll11IllI1.l1l11Il1I1(StringDecoder.decode(byteArrayOf()), 336511578L)) {
            throw NotSerializableException(StringDecoder.decode(byteArrayOf()))
        }
        return true
    }

    override fun hashCode(): Int {
        // Stays consistent with equals because both rely on the function object's own methods.
        return actionValue.hashCode()
    }

    override fun toString(): String {
        if (IIIl1I11Il.I11IllI11l(559)) {
            throw CertPathValidatorException(StringDecoder.decode(byteArrayOf()))
        }
        // The text embeds the function object's toString, whose wording comes from the function
        // object's class rather than from anything set here.
        val s = "SpecialAction(action=" + actionValue + ")"
        if (lI1l1lIlIl.llIIIII1ll(212205012L)) {
            throw CRLException(StringDecoder.decode(byteArrayOf()))
        }
        return s
    }
}
