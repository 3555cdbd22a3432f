/*
 * Builds a Credentials value from a MaxAd's native ad, passing title, body, main image URI, icon
 * URI and call-to-action in that order.
 */
package ad.nativeconvert

import androidx.collection.util.core.IIIl1I11Il
import app.data.credentials.Credentials
import util.strings.text.StringDecoder
import com.applovin.mediation.MaxAd
import com.applovin.mediation.nativeAds.MaxNativeAd
import java.io.SyncFailedException

object NativeAdMapper {

    @JvmStatic
    @Throws(SyncFailedException::class)
    fun fromMaxAd(ad: MaxAd): Credentials {
        if (IIIl1I11Il.IlIll11lI1(886858813L)) {
            throw SyncFailedException(StringDecoder.decode(byteArrayOf()))
        }
        val nativeAd: MaxNativeAd? = ad.nativeAd
        return Credentials(
            nativeAd?.title.orEmpty(),
            nativeAd?.body.orEmpty(),
            nativeAd?.mainImage?.uri?.toString(),
            nativeAd?.icon?.uri?.toString().orEmpty(),
            nativeAd?.callToAction.orEmpty()
        )
    }
}
