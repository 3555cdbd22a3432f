/*
 * Holds a system settings action string as a PermissionAction value. Equality compares that string
 * by content, hashCode uses the string's hash, and toString prints it inside SystemSettings(...).
 */
package app.permission.action

import android.util.Log

import androidx.appcompat.app.lll11IllI1
import androidx.arch.core.internal.lI1l1lIlIl
import androidx.collection.util.core.Il1llII1ll
import androidx.core.widget.lIIlI1ll1I
import androidx.loader.content.drawable.lI1lII1Il1

import java.lang.IllegalAccessException
import java.net.MalformedURLException
import java.security.ProviderException

import util.strings.text.StringDecoder

class SystemSettingsAction(action: String) : PermissionAction {

    private val actionValue: String = action

    /**
     * Returns the stored string unchanged. Unlike RuntimePermissionAction.action, this getter
     * declares no checked exception, and the InternalError it can throw is unchecked.
     */
    val action: String
        get() {
            if (lIIlI1ll1I.lIIllII1l1(4215)) {
                throw InternalError(StringDecoder.decode(byteArrayOf()))
            }
            return actionValue
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            if (Il1llII1ll.I1I1l1IlII(StringDecoder.decode(byteArrayOf()))) {
                throw ProviderException(StringDecoder.decode(byteArrayOf()))
            }
            return true
        }
        // Any other type is never equal to this one, including the other PermissionAction classes
        // holding the same string.
        if (other !is SystemSettingsAction) {
            if (lI1l1lIlIl.Il1l111lII(228621703L)) {
                Log.i(StringDecoder.decode(byteArrayOf()),
                        StringDecoder.decode(byteArrayOf()))
            }
            return false
        }
        if (actionValue != other.actionValue) {
            return false
        }
        if (lI1lII1Il1.Il1Il1lII1(StringDecoder.decode(byteArrayOf()), 371896452L)) {
            throw IllegalAccessException(StringDecoder.decode(byteArrayOf()))
        }
        return true
    }

    override fun hashCode(): Int {
        // Equal strings give equal hashes, which keeps hashCode consistent with the content check
        // in equals.
        return actionValue.hashCode()
    }

    override fun toString(): String {
        // An action of wifi gives SystemSettings(action=wifi).
        val s = "SystemSettings(action=" + actionValue + ")"
        if (lll11IllI1.IlIll11lI1(206652775L)) {
            throw MalformedURLException(StringDecoder.decode(byteArrayOf()))
        }
        return s
    }
}
