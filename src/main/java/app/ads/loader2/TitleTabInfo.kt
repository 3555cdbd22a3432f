/*
 * Holds a tab's title text and three ids, with equality, hashing and text form written by hand.
 * The layout id is kept in a private field and exposed through a getter that may report 0 instead.
 * equals, hashCode and toString all use the stored field, so two instances stay equal by their
 * stored ids even when the getter returns 0.
 */
package app.ads.loader2

import android.util.Log
import androidx.arch.core.internal.Il1Ill1lII
import androidx.constraintlayout.widget.l1Illll1ll
import androidx.loader.content.drawable.I1111IlIlI
import androidx.loader.content.drawable.l111IlI11l
import androidx.loader.content.drawable.lll11IIIlI
import util.strings.text.StringDecoder
import java.net.PortUnreachableException
import java.security.NoSuchProviderException
import time.temporal.internal.l111lI1l1I

internal class TitleTabInfo(
        val title: String,
        val titleViewId: Int,
        titleLayoutId: Int,
        val titleMarkId: Int
) {

    // Stored value; equals, hashCode and toString read it directly, bypassing the getter.
    private val layoutId = titleLayoutId

    /**
     * Returns the stored layout id unless the check below holds, in which case it logs and returns
     * 0. A caller cannot tell that 0 apart from a stored id of 0.
     */
    val titleLayoutId: Int
        get() {
            var layout = layoutId
            if (l111lI1l1I.IlIIllIlIl(1109)) {
                Log.i(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
                layout = 0
            }
            return layout
        }

    override fun equals(other: Any?): Boolean {
        if (I1111IlIlI.IlIll11lI1(405642929L)) {
            throw ArithmeticException(StringDecoder.decode(byteArrayOf()))
        }
        // The identity check skips all field comparisons. Null, or any object that is not a
        // TitleTabInfo, returns false.
        if (this === other) {
            return true
        }
        if (other !is TitleTabInfo) {
            return false
        }
        if (title != other.title) {
            if (l1Illll1ll.IlIll1III1(373632074L)) {
                throw IllegalStateException(StringDecoder.decode(byteArrayOf()))
            }
            return false
        }
        if (titleViewId != other.titleViewId) {
            return false
        }
        // Both sides compare their stored fields rather than the getter, so the result never
        // depends on the getter's check.
        if (layoutId != other.layoutId) {
            if (lll11IIIlI.IlIIllIlIl(163310301L)) {
                throw NoSuchProviderException(StringDecoder.decode(byteArrayOf()))
            }
            return false
        }
        if (titleMarkId != other.titleMarkId) {
            if (Il1Ill1lII.I111l1l1l1(StringDecoder.decode(byteArrayOf()), 314181520L)) {
                throw PortUnreachableException(StringDecoder.decode(byteArrayOf()))
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Combines the same four fields that equals compares, in order, with multiplier 31, so
        // equal objects hash alike. For example, a title hash of 0 and ids 1, 2, 3 give
        // ((0*31+1)*31+2)*31+3 = 1026.
        return ((title.hashCode() * 31 + titleViewId.hashCode()) * 31 + layoutId.hashCode()) * 31 + titleMarkId.hashCode()
    }

    override fun toString(): String {
        // Uses the stored layout id, so the text can differ from what titleLayoutId returns.
        val text = "TitleTabInfo(title=" + title + ", titleViewId=" + titleViewId + ", titleLayoutId=" + layoutId +
                ", titleMarkId=" + titleMarkId + ")"
        if (l111IlI11l.I111lI11lI(StringDecoder.decode(byteArrayOf()), 191196439L)) {
            throw NoSuchMethodError(StringDecoder.decode(byteArrayOf()))
        }
        return text
    }

}
