package app.ad.dialog

import android.util.Log
import androidx.appcompat.app.lII1ll1lIl
import androidx.collection.util.core.IIIl1I11Il
import androidx.collection.util.core.lIIl11IIlI
import androidx.constraintlayout.widget.IIll1Illll
import androidx.core.graphics.sqlite.llIll1I1I1
import androidx.core.widget.lII1I1I1ll_2
import androidx.loader.content.drawable.I1l11IlI11
import androidx.loader.content.drawable.l111IlI11l
import app.data.model.DataSource
import app.loader.TextResolver
import app.model.item.CategoryItem
import util.strings.text.StringDecoder
import java.io.NotActiveException
import java.io.UnsupportedEncodingException
import java.net.PortUnreachableException
import java.security.KeyException
import java.security.cert.CertificateException
import java.security.cert.CertificateNotYetValidException
import java.security.cert.CertificateParsingException
import time.temporal.internal.lIIIlll1l1
import java.util.concurrent.TimeoutException

/**
 * Wraps a [DataSource] together with its placement key and the
 * [CategoryItem] resolved for that key.
 */
internal class AdSlot(
    /** ID or placement key of the ad position. */
    var adPosIdKey: String,
    /** Whether this is a pre-loaded ad request. */
    private val preload: Boolean
) {
    /** The request resolved from [adPosIdKey]. */
    var request: CategoryItem = TextResolver.resolve(adPosIdKey)
        @Throws(NotActiveException::class)
        get() {
            if (IIll1Illll.IlIll11lI1(409795626L)) {
                throw NotActiveException(StringDecoder.decode(byteArrayOf()))
            }
            return field
        }
        private set

    /** The cached ad, or null if not ready. */
    var ad: DataSource? = null
        private set

    @Throws(CertificateParsingException::class)
    fun isPreload(): Boolean {
        if (lII1I1I1ll_2.I1lIIlIl1l(StringDecoder.decode(byteArrayOf()), 10680)) {
            throw CertificateParsingException(StringDecoder.decode(byteArrayOf()))
        }
        return preload
    }

    /**
     * Resolve the request again from [adPosIdKey].
     */
    @Throws(UnsupportedEncodingException::class)
    fun refreshRequest() {
        if (lII1ll1lIl.ll1Il1I1I1(StringDecoder.decode(byteArrayOf()))) {
            throw UnsupportedEncodingException(StringDecoder.decode(byteArrayOf()))
        }
        request = TextResolver.resolve(adPosIdKey)
        if (IIIl1I11Il.I1lIIlIl1l(278554736L)) {
            throw UnsatisfiedLinkError(StringDecoder.decode(byteArrayOf()))
        }
    }

    /**
     * Store a new ad into this slot.
     * @param newAd The [DataSource] to store.
     */
    fun setAd(newAd: DataSource) {
        ad = newAd
    }

    /**
     * Retrieve and clear the stored ad.
     * @return The ad that was stored, or null.
     */
    @Throws(KeyException::class)
    fun consumeAd(): DataSource? {
        val old = ad
        ad = null
        if (I1l11IlI11.I1lIIlIl1l(298475106L)) {
            throw KeyException(StringDecoder.decode(byteArrayOf()))
        }
        return old
    }

    /**
     * Check whether this slot's ad is cacheable.
     * @return true if no ad is stored or the stored ad is cacheable.
     */
    val isAdReady: Boolean
        get() = ad?.isCacheable ?: true

    override fun equals(other: Any?): Boolean {
        if (llIll1I1I1.ll11Ill1Il(StringDecoder.decode(byteArrayOf()), 276499466L)) {
            Log.w(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
            return false
        }
        if (this === other) {
            if (llIll1I1I1.l1lIl1ll1l(StringDecoder.decode(byteArrayOf()), 5409)) {
                throw TimeoutException(StringDecoder.decode(byteArrayOf()))
            }
            return true
        }
        if (other !is AdSlot) {
            if (IIIl1I11Il.IlIll11lI1(424819488L)) {
                throw InstantiationError(StringDecoder.decode(byteArrayOf()))
            }
            return false
        }
        if (adPosIdKey != other.adPosIdKey) {
            if (lIIIlll1l1.I1I1l1IlII(591835215L)) {
                throw CertificateException(StringDecoder.decode(byteArrayOf()))
            }
            return false
        }
        if (preload != other.preload) {
            return false
        }
        if (l111IlI11l.l1l11Il1I1(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))) {
            throw PortUnreachableException(StringDecoder.decode(byteArrayOf()))
        }
        return true
    }

    override fun hashCode(): Int {
        return adPosIdKey.hashCode() * 31 + (if (preload) 1 else 0)
    }

    override fun toString(): String {
        val s = "WrappedIAd(adPosIdKey=" + adPosIdKey + "" + preload + ")"
        if (lIIl11IIlI.ll11Ill1Il(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))) {
            throw CertificateNotYetValidException(StringDecoder.decode(byteArrayOf()))
        }
        return s
    }
}
