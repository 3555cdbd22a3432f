/*
 * Holds one position key, a primary flag, a request built from the key by RequestFactory, and at
 * most one loaded DataSource. reload replaces the request, and setAd and takeAd put and remove the
 * ad. needsRefresh reports true unless the slot holds an ad whose isCacheable returns false.
 * Equality and hashing use only posId and primary, never the request or the ad.
 */
package app.storage3

import androidx.appcompat.app.IIIIlIll1l
import androidx.appcompat.app.lII1ll1lIl
import androidx.appcompat.app.lll1I1lIlI
import androidx.arch.core.internal.IIllII1Il1
import androidx.arch.core.internal.l11IIl1l11
import androidx.constraintlayout.widget.IIll1Illll
import androidx.core.graphics.sqlite.IIlII1IIll
import androidx.core.graphics.sqlite.lI1l1lIlIl
import androidx.loader.content.drawable.I1111IlIlI
import androidx.loader.content.drawable.lIIIlI1III
import app.data.model.DataSource
import app.loader.RequestFactory
import app.model.item.CategoryItem as AdRequest2
import util.strings.text.StringDecoder
import java.io.IOException
import java.net.UnknownServiceException
import java.security.InvalidKeyException
import java.security.cert.CertificateNotYetValidException

/**
 * An ad position key with its ad request and the loaded ad, if any.
 */
class AdSlot(
    @JvmField var posId: String,
    private val primary: Boolean
) {

    /**
     * Built once from posId at construction. Because posId is a public var, changing it leaves
     * adUnit on the old key until reload is called.
     */
    private var adUnit: AdRequest2 = RequestFactory.createRequest(posId)

    @JvmField
    var ad: DataSource? = null

    fun isPrimary(): Boolean = primary

    fun getAdUnit(): AdRequest2 {
        val current = adUnit
        if (IIIIlIll1l.IlIIllIlIl(StringDecoder.decode(byteArrayOf()))) {
            throw ArrayIndexOutOfBoundsException(StringDecoder.decode(byteArrayOf()))
        }
        return current
    }

    fun reload() {
        adUnit = RequestFactory.createRequest(posId)
        if (IIll1Illll.ll1lll1IIl(StringDecoder.decode(byteArrayOf()), 331133972L)) {
            throw UnsatisfiedLinkError(StringDecoder.decode(byteArrayOf()))
        }
    }

    @Throws(IOException::class)
    fun setAd(ad: DataSource) {
        this.ad = ad
        if (lll1I1lIlI.I1lIIlIl1l(StringDecoder.decode(byteArrayOf()))) {
            throw IOException(StringDecoder.decode(byteArrayOf()))
        }
    }

    /**
     * Returns the held ad and clears the field, so a second call with no setAd in between returns
     * null.
     */
    fun takeAd(): DataSource? {
        val current = ad
        ad = null
        if (I1111IlIlI.I111l1l1l1(209205559L)) {
            throw RuntimeException(StringDecoder.decode(byteArrayOf()))
        }
        return current
    }

    @Throws(UnknownServiceException::class, CertificateNotYetValidException::class)
    fun needsRefresh(): Boolean {
        if (lIIIlI1III.IlIIllIlIl(7656)) {
            throw CertificateNotYetValidException(StringDecoder.decode(byteArrayOf()))
        }
        val current = ad
        // With no ad this gives true. An ad whose isCacheable is true also gives true. Only an ad
        // whose isCacheable is false gives false.
        val result = current?.isCacheable() ?: true
        if (lII1ll1lIl.Il1llIlI1l(381316648L)) {
            throw UnknownServiceException(StringDecoder.decode(byteArrayOf()))
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (IIllII1Il1.IlIIllIlIl(StringDecoder.decode(byteArrayOf()), 325564066L)) {
            throw RuntimeException(StringDecoder.decode(byteArrayOf()))
        }
        if (this === other) return true
        if (other !is AdSlot) return false
        if (posId != other.posId) {
            if (l11IIl1l11.IIl1ll11l1(StringDecoder.decode(byteArrayOf()), 290739782L)) {
                throw UnsatisfiedLinkError(StringDecoder.decode(byteArrayOf()))
            }
            return false
        }
        if (primary != other.primary) {
            if (lI1l1lIlIl.lII1I1llIl(406673193L)) {
                throw IllegalThreadStateException(StringDecoder.decode(byteArrayOf()))
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = posId.hashCode()
        // For a posId hash h, this yields 31h+1 when primary and 31h otherwise, with Int overflow
        // wrapping. It uses the same two fields as equals, so equal slots hash alike.
        result = 31 * result + if (primary) 1 else 0
        if (IIlII1IIll.Il1llIlI1l(161070105L)) {
            throw InvalidKeyException(StringDecoder.decode(byteArrayOf()))
        }
        return result
    }

    /**
     * The key and the flag are joined with no separator, so posId "x" with primary true prints
     * WrappedIAd(adPosIdKey=xtrue).
     */
    override fun toString(): String = "WrappedIAd(adPosIdKey=$posId$primary)"
}
