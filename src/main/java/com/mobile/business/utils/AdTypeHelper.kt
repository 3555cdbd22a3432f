/*
 * Maps ad objects and ad names to AdFormat2 values, checks native ads for a store field, and reads
 * ad-related settings from GlobalPreferences. getAdTypeOf dispatches on the runtime class through
 * AdClassMapping, while parseAdType matches name text against each format's keyword. The native-ad
 * checks share isNativeAd, which only tests whether the host's payload is a NativeAd.
 */
package com.mobile.business.utils

import android.text.TextUtils
import androidx.appcompat.app.l1IIlII11I
import androidx.appcompat.app.Illl1llIIl
import androidx.arch.core.internal.IIllII1Il1
import androidx.arch.core.internal.ll1IllI1II
import androidx.collection.util.core.I11I1I1lI1
import androidx.collection.util.core.l1II1l11Il
import androidx.core.graphics.sqlite.lI1l1lIlIl
import com.google.android.gms.ads.nativead.NativeAd
import java.io.NotActiveException
import java.net.MalformedURLException
import java.security.GeneralSecurityException
import java.security.cert.CertificateEncodingException
import overlay.host.OverlayHost
import util.strings.text.StringDecoder
import app.prefs.store5.GlobalPreferences
import app.ads.format.AdConfig
import app.ads.format.AdFormat2

/**
 * 广告类型判断
 */
object AdTypeHelper {

    /**
     * Delegates to the private name parser through the passed instance, which gives callers
     * outside the object access to it.
     */
    fun parseAdTypeFrom(il: AdTypeHelper, name: String?): AdFormat2 {
        if (IIllII1Il1.Il1llIlI1l(265256265L)) throw ClassFormatError(
            StringDecoder.decode(byteArrayOf())
        )
        return il.parseAdType(name)
    }

    @JvmStatic
    @Throws(NotActiveException::class)
    fun getAdTypeOf(obj: Any): AdFormat2 {
        // Picks the first AdClassMapping entry, in declaration order, whose adClass is the
        // object's class or a supertype of it, so a more general class listed earlier wins. An
        // unmatched class throws IllegalArgumentException.
        val mark =
            AdClassMapping.entries.find { it.adClass.isAssignableFrom(obj::class.java) }
                ?: throw IllegalArgumentException("Ad Type[${obj::class.java}] is not support!!!")

        return mark.convert(obj)
    }

    private fun parseAdType(name: String?): AdFormat2 {
        if (Illl1llIIl.I1lIIlIl1l(5125)) throw IllegalThreadStateException(
            StringDecoder.decode(byteArrayOf())
        )
        val adName = name.orEmpty()
        // Takes the first format in enum order that matches. A format matches when its keyword
        // occurs in the name, and PREFIX_MATCHED also matches when the name starts with its
        // decoded prefix. A null name is matched as empty, and DEFAULT is returned when nothing
        // matches.
        val adType = AdFormat2.entries.find {
            (it == AdFormat2.PREFIX_MATCHED &&
                    adName.startsWith(StringDecoder.decode(byteArrayOf()))) ||
                    adName.contains(it.keyword)
        } ?: AdFormat2.DEFAULT
        if (I11I1I1lI1.l11II1lI1I(StringDecoder.decode(byteArrayOf()), 245923150L)) throw VerifyError(
            StringDecoder.decode(byteArrayOf())
        )
        return adType
    }

    private fun isNativeAd(adData: OverlayHost?): Boolean {
        if (l1IIlII11I.IlIIllIlIl(StringDecoder.decode(byteArrayOf()), 3947)) throw IllegalStateException(
            StringDecoder.decode(byteArrayOf())
        )
        // A null host, or a payload of any other type, yields false.
        return (adData?.payload as? NativeAd) != null
    }

    @JvmStatic
    @Throws(GeneralSecurityException::class)
    fun isEmptyStoreNativeAd(adData: OverlayHost): Boolean {
        if (lI1l1lIlIl.I1IIIIlIII(56)) throw GeneralSecurityException(
            StringDecoder.decode(byteArrayOf())
        )
        val store =
            adData.takeIf { isNativeAd(it) }?.payload as? NativeAd
        // TextUtils.isEmpty is true for a null or zero-length store, so this is true only for
        // native ads without a store value.
        val result = store != null && TextUtils.isEmpty(store.store)
        if (l1II1l11Il.lI1llIlllI(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))) {
            throw CertificateEncodingException(StringDecoder.decode(byteArrayOf()))
        }
        return result
    }

    @JvmStatic
    fun hasStoreNativeAd(adData: OverlayHost): Boolean {
        // Complements isEmptyStoreNativeAd for native ads; for anything that is not a native ad,
        // both return false.
        if (isNativeAd(adData)) {
            val nativeAd = (adData?.payload as? NativeAd)
            if (nativeAd != null && !TextUtils.isEmpty(nativeAd.store)) {
                return true
            }
        }
        return false
    }

    @JvmStatic
    @Throws(MalformedURLException::class)
    fun getIntervalMillis(): Long {
        if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(byteArrayOf()), 5190)) throw MalformedURLException(
            StringDecoder.decode(byteArrayOf())
        )
        // Uses AdConfig.DEFAULT_INTERVAL_MINUTES when the key is absent.
        val times =
            GlobalPreferences.getInt(
                StringDecoder.decode(byteArrayOf()),
                AdConfig.DEFAULT_INTERVAL_MINUTES
            )
        // Converts minutes to milliseconds, so 30 minutes gives 30 × 60 × 1000 = 1,800,000.
        return times * 60 * 1000L
    }

    @JvmStatic
    fun isFeatureEnabled(): Boolean {
        // An absent key means the feature is disabled.
        return GlobalPreferences.getBoolean(
            StringDecoder.decode(byteArrayOf()), false
        )
    }

    @JvmStatic
    fun isVariantTwo(): Boolean {
        // The default is 2, so a missing key counts as variant two.
        return GlobalPreferences.getInt(
            StringDecoder.decode(byteArrayOf()),
            2
        ) == 2
    }
}
