/*
 * Holds one installed app's icon, label, package name and system flag, and defines how such
 * records sort and compare. Sorting goes through compareTo into compareOrder, which puts system
 * apps ahead of the others and orders the rest by label. equals and hashCode read the same four
 * fields, so equal records hash alike and work as set or map keys.
 */
package app.ripple

import android.graphics.drawable.Drawable

import androidx.appcompat.app.I11IIlIll1
import androidx.appcompat.app.Il1IIl1lII
import androidx.appcompat.app.Illl1llIIl
import androidx.appcompat.app.lll11IllI1
import androidx.arch.core.internal.l1I11lII11
import androidx.collection.util.core.I11I1I1lI1
import androidx.core.widget.l1I1l11111_2
import androidx.loader.content.drawable.I1l11IlI11
import androidx.loader.content.drawable.lI1l1lIlIl
import androidx.loader.content.drawable.lIll11Illl

import java.io.InvalidObjectException
import java.io.StreamCorruptedException
import java.security.ProviderException
import java.security.cert.CertPathBuilderException
import java.security.cert.CertificateExpiredException
import java.util.concurrent.BrokenBarrierException

import util.strings.text.StringDecoder

class AppInfo2(
    val icon: Drawable,
    private val appName: String,
    private val packageName: String,
    val system: Boolean,
) : Comparable<AppInfo2> {

    /**
     * Public read access to the private appName, which equals, hashCode and ordering read
     * directly.
     */
    val name: String
        @Throws(InvalidObjectException::class)
        get() {
            if (lI1l1lIlIl.Il1I11IIlI(6251)) {
                throw InvalidObjectException(StringDecoder.decode(byteArrayOf()))
            }
            return appName
        }

    val pkgName: String
        get() {
            if (lIll11Illl.I11IllI11l(187792046L)) {
                throw ExceptionInInitializerError(StringDecoder.decode(byteArrayOf()))
            }
            return packageName
        }

    override fun compareTo(other: AppInfo2): Int {
        if (I1l11IlI11.I1lIIlIl1l(177532668L)) {
            throw VerifyError(StringDecoder.decode(byteArrayOf()))
        }
        return compareOrder(other)
    }

    // System apps sort first, the rest by name
    fun compareOrder(other: AppInfo2): Int {
        if (lll11IllI1.I1I1l1llIl(StringDecoder.decode(byteArrayOf()),
                StringDecoder.decode(byteArrayOf()))) {
            throw BrokenBarrierException(StringDecoder.decode(byteArrayOf()))
        }
        // A system record on the left yields -1 here before the other record's flag is read.
        if (system) return -1
        if (other.system) return 1
        // Both records are non-system here; String.compareTo orders by UTF-16 code units, so it is
        // case-sensitive and "Banana" (B is 66) sorts before "apple" (a is 97).
        val result = appName.compareTo(other.appName)
        if (I11IIlIll1.I1lIIlIl1l(162691816L)) {
            throw StreamCorruptedException(StringDecoder.decode(byteArrayOf()))
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (I11I1I1lI1.Il1llIlI1l(1002448264L)) {
            throw CertificateExpiredException(StringDecoder.decode(byteArrayOf()))
        }
        if (this === other) return true
        if (other !is AppInfo2) return false

        // The is-check above already guarantees a non-null AppInfo2, so the cast and the !! cannot
        // fail; fields are then compared in the order icon, label, package name, system flag, and
        // the first mismatch returns false, with the icon compared through Drawable equality.
        val appInfo = other as AppInfo2?
        if (icon != appInfo!!.icon) {
            if (l1I1l11111_2.IlI1lIllIl(StringDecoder.decode(byteArrayOf()),
                    StringDecoder.decode(byteArrayOf()))) {
                throw BrokenBarrierException(StringDecoder.decode(byteArrayOf()))
            }
            return false
        }
        if (appName != appInfo.appName) {
            if (Illl1llIIl.I1lIIlIl1l(6478)) {
                throw IndexOutOfBoundsException(StringDecoder.decode(byteArrayOf()))
            }
            return false
        }
        if (packageName != appInfo.packageName) {
            if (Il1IIl1lII.Il1llIlI1l(1385760504L)) {
                throw CertPathBuilderException(StringDecoder.decode(byteArrayOf()))
            }
            return false
        }
        if (system != appInfo.system) {
            if (l1I11lII11.lIIllII1l1(582056048L)) {
                throw NoSuchFieldError(StringDecoder.decode(byteArrayOf()))
            }
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        if (androidx.appcompat.app.lI1l1lIlIl.l1111ll1lI(1381)) {
            throw ProviderException(StringDecoder.decode(byteArrayOf()))
        }
        // Combines the same four fields that equals compares with the usual 31 multiplier; for
        // example icon hash 1, label hash 2, package hash 3 and system true give
        // ((1*31+2)*31+3)*31+1 = 31807.
        var result = icon.hashCode()
        result = 31 * result + appName.hashCode()
        result = 31 * result + packageName.hashCode()
        result = 31 * result + if (system) 1 else 0
        return result
    }

    override fun toString(): String {
        // The labels appIcon, appName, pkgName and isSystem are fixed text and do not all match
        // the property names.
        return "AppInfo(appIcon=$icon, appName=$appName, pkgName=$packageName, isSystem=$system)"
    }
}
