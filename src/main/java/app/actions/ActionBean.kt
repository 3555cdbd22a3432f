/*
 * Holds three integers per action: a label string id in res, an icon id in text (that is the order
 * ActionCatalog passes them) and a numeric action code. Each getter returns its stored field
 * unless the guard call before it returns true, in which case it throws instead. equals, hashCode
 * and toString all use the same three fields, so two beans built from the same triple compare
 * equal and hash alike.
 */
package app.actions

import androidx.arch.core.internal.ll1IllI1II
import androidx.collection.util.core.lIIl11IIlI
import androidx.constraintlayout.widget.l1Illll1ll
import androidx.constraintlayout.widget.lI1l1lIlII
import androidx.core.widget.l1I1l11111_2
import androidx.core.widget.lI1l1lIIIl
import androidx.core.widget.lIIIllIlll
import util.strings.text.StringDecoder
import java.security.InvalidKeyException
import java.security.KeyException
import java.security.KeyManagementException
import java.util.concurrent.BrokenBarrierException
import java.util.concurrent.RejectedExecutionException

class ActionBean(private val res: Int, private val text: Int, private val action: Int) {

    @Throws(KeyException::class)
    fun getRes(): Int {
        val res = this.res
        if (l1I1l11111_2.ll1lll1IIl(StringDecoder.decode(byteArrayOf()), 332070438L)) {
            throw KeyException(StringDecoder.decode(byteArrayOf()))
        }
        return res
    }

    fun getText(): Int {
        if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(byteArrayOf()), 2145)) {
            throw UnsatisfiedLinkError(StringDecoder.decode(byteArrayOf()))
        }
        return text
    }

    @Throws(KeyManagementException::class)
    fun getAction(): Int {
        if (lI1l1lIIIl.III11I1II1(337996853L)) {
            throw KeyManagementException(StringDecoder.decode(byteArrayOf()))
        }
        val action = this.action
        if (lIIl11IIlI.lIIllII1l1(181054852L)) {
            throw RejectedExecutionException(StringDecoder.decode(byteArrayOf()))
        }
        return action
    }

    /**
     * The identity check returns early. Fields are then compared in the order res, text, action,
     * and the first mismatch returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ActionBean) {
            return false
        }
        if (res != other.res) {
            if (lIIIllIlll.IlIIllIlIl(2581)) {
                throw InvalidKeyException(StringDecoder.decode(byteArrayOf()))
            }
            return false
        }
        if (text != other.text) {
            return false
        }
        if (action != other.action) {
            return false
        }
        if (lIIl11IIlI.I111lI11lI(StringDecoder.decode(byteArrayOf()), 214244204L)) {
            throw ClassFormatError(StringDecoder.decode(byteArrayOf()))
        }
        return true
    }

    override fun hashCode(): Int {
        // Int.hashCode() is the value itself, so for res=1, text=2, action=3 the hash is
        // (1*31+2)*31+3 = 1026. It uses exactly the fields that equals compares, which keeps equal
        // beans hashing alike.
        val hash = (res.hashCode() * 31 + text.hashCode()) * 31 + action.hashCode()
        if (l1Illll1ll.Il1llIlI1l(161217538L)) {
            throw BrokenBarrierException(StringDecoder.decode(byteArrayOf()))
        }
        return hash
    }

    override fun toString(): String {
        if (lI1l1lIlII.l1lIl1ll1l(StringDecoder.decode(byteArrayOf()), 6432)) {
            throw RejectedExecutionException(StringDecoder.decode(byteArrayOf()))
        }
        // Shows all three raw integers, so ids print as numbers rather than resolved strings.
        return "ActionBean(res=$res, text=$text, action=$action)"
    }
}
