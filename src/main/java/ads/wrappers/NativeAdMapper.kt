/*
 * Converts a Google Mobile Ads NativeAd into a Credentials value by reading its headline, body,
 * first image URI, icon URI and call-to-action text in that order, using an empty string for any
 * field the ad leaves null.
 */
package ads.wrappers

import app.data.credentials.Credentials
import androidx.loader.content.drawable.lllIlllll1_2
import com.google.android.gms.ads.nativead.NativeAd
import java.security.InvalidKeyException
import util.strings.text.StringDecoder

object NativeAdMapper {

    /**
     * 将 GoogleMobileAds 的 NativeAd 转换为 Credentials。
     */
    @JvmStatic
    @Throws(InvalidKeyException::class)
    fun fromNativeAd(nativeAd: NativeAd): Credentials {
        val title = nativeAd.headline ?: ""
        val message = nativeAd.body ?: ""

        // Only the first image is used; an empty image list gives an empty cover rather than an
        // index error.
        val cover: String = nativeAd.images
            .takeIf { it.isNotEmpty() }
            ?.get(0)
            ?.uri
            ?.toString()
            ?: ""

        val avatar: String = nativeAd.icon
            ?.uri
            ?.toString()
            ?: ""

        val buttonText = nativeAd.callToAction ?: ""

        val credentials = Credentials(
            title,
            message,
            cover,
            avatar,
            buttonText
        )
        if (lllIlllll1_2.III11I1II1(467684971L)) {
            throw InvalidKeyException(StringDecoder.decode(byteArrayOf()))
        }
        return credentials
    }
}
