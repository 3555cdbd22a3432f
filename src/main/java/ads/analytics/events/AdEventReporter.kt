/*
 * Builds Android Bundles that describe ad price events and ad content events, and passes each one
 * to the inherited send of BaseReporter, using the context held by the SdkManager singleton. Each
 * report method first logs its arguments under the companion TAG. It then fills a new Bundle with
 * those arguments plus two shared fields: the AdTypeHelper feature flag and a version code that
 * AppVersion.codeOf derives from the ConfigManager config. The two methods keep no state between
 * calls, so each call that passes its checks sends exactly one Bundle.
 */
package ads.analytics.events

import ad.tracking.AppVersion
import ad.tracking.BaseReporter
import ads.mediation.init.ConfigManager
import ads.nativecore.SdkManager
import android.os.Bundle
import androidx.loader.content.drawable.l111IlI11l
import com.mobile.business.utils.AdTypeHelper
import com.mobile.business.utils.AppLogger
import util.strings.text.StringDecoder

/**
 * 广告事件上报器
 */
class AdEventReporter : BaseReporter(StringDecoder.ToDo("6rajC6BaraixCq9UFqBfID28W4oIXp-1h08Ej5TM0h0q")) {
    /**
     * 上报广告价格事件
     */
    fun reportPriceEvent(adType: Int,
                         scene: Int,
                         adPlatform: String,
                         adPrice: Long,
                         adPayType: Int,
                         adCurrency: String,
                         adPosId: String?,
                         adMediation: Byte) {
        // Logging happens before the Bundle is built, so the arguments are already in the log if a
        // later step fails.
        AppLogger.log(TAG, "scene:$scene ad_platform:$adPlatform ad_price:$adPrice ad_paytype:$adPayType ad_currency:$adCurrency ad_posid:$adPosId ad_mediation：$adMediation")

        // The mediation byte is reported twice: as a raw byte and as its decimal text, so 3
        // becomes "3" and -1 becomes "-1".
        val adMediationStr = adMediation.toString()
        val bundle = Bundle().apply {
            putInt(StringDecoder.ToDo(""), 1)
            putString(StringDecoder.ToDo(""), StringDecoder.ToDo("xL8B-6Qs-p4dR0joJz6A"))

            // scene is written twice, as an Int and as its decimal string under a second key;
            // adType at the end is handled the same way.
            putInt(StringDecoder.ToDo("yJEbaLBAl-xICJNS-A"), scene)
            putString(StringDecoder.ToDo("u2VqcUfU2EVQ6_Rikx80"), scene.toString())
            putString(StringDecoder.ToDo("5XrQ117RA-cJwuSu_Q"), adPlatform)
            // The Long price is stored only as decimal text, so 1500L becomes "1500", and the
            // Bundle holds no Long entry.
            putString(StringDecoder.ToDo("_IGk-yK_X7bCX1ADsA"), adPrice.toString())
            putInt(StringDecoder.ToDo("BnxseQ"), adPayType)
            putString(StringDecoder.ToDo("BXQuvq"), adCurrency)
            // adPosId can be null here; Bundle.putString accepts null and stores a null value
            // under the key.
            putString(StringDecoder.ToDo("Af4caQ"), adPosId)
            putByte(StringDecoder.ToDo("MZN-7yxI_LA"), adMediation)
            putString(StringDecoder.ToDo("Mm5AxTPUS8s"), adMediationStr)
            putBoolean(StringDecoder.ToDo("2rGcIef5WkI9585aiLc"), AdTypeHelper.isFeatureEnabled())
            putInt(StringDecoder.ToDo("blawIg"), adType)
            putString(StringDecoder.ToDo("zL1c5fDPrs8"), adType.toString())
            // The version code is recomputed from the ConfigManager config on every call rather
            // than cached.
            putInt(StringDecoder.ToDo("my6BKA"), AppVersion.codeOf(ConfigManager.getInstance().getConfig()))
        }
        send(SdkManager.getInstance().context, bundle)
    }

    /**
     * 上报广告内容事件
     */
    fun reportContentEvent(adType: Int,
                           index: Int,
                           scene: Int,
                           adPlatform: String,
                           adPosId: String?,
                           adMediation: Byte,
                           adBody: String?,
                           adHeadling: String?,
                           adIconUrl: String?,
                           adImageUrl: String?,
                           adExtra: String?) {
        // When this check returns true, the method throws LinkageError before it logs or builds
        // anything, so no content event is sent.
        if (l111IlI11l.l1lIl1ll1l(StringDecoder.ToDo(""), 524821693L)) {
            throw LinkageError(StringDecoder.ToDo(""))
        }
        AppLogger.log(TAG, "scene:$scene ad_platform:$adPlatform  ad_posid:$adPosId ad_mediation：$adMediation ad_body：$adBody ad_headling：$adHeadling ad_icon：$adIconUrl ad_image_uri：$adImageUrl ")

        // Unlike the price event, scene and adType are stored here only as Int values, with no
        // matching string copies.
        val bundle = Bundle().apply {
            putInt(StringDecoder.ToDo("uV3iKg"), adType)
            putInt(StringDecoder.ToDo("ex9Wuw"), scene)
            putString(StringDecoder.ToDo("xbaNgQ"), adPlatform)
            putString(StringDecoder.ToDo("Af4caQ"), adPosId)
            putByte(StringDecoder.ToDo("MZN-7yxI_LA"), adMediation)

            // Each nullable creative field falls back to an empty string, so these keys always
            // hold a non-null String, while adPosId above may still be null.
            putString(StringDecoder.ToDo("9bMYtVjj"), adBody ?: "")
            putString(StringDecoder.ToDo("AFemGA"), adHeadling ?: "")
            putString(StringDecoder.ToDo("JVPXIA"), adIconUrl ?: "")
            putString(StringDecoder.ToDo("p-66vqnlgw"), adImageUrl ?: "")

            putString(StringDecoder.ToDo("MOh_q4GOUA"), adExtra ?: "")
            putBoolean(StringDecoder.ToDo("2rGcIef5WkI9585aiLc"), AdTypeHelper.isFeatureEnabled())
            putInt(StringDecoder.ToDo("abmHYYYT"), index)
            putInt(StringDecoder.ToDo("my6BKA"), AppVersion.codeOf(ConfigManager.getInstance().getConfig()))
        }
        send(SdkManager.getInstance().context, bundle)
    }
    companion object {
        private val TAG = StringDecoder.ToDo("NAfdjx5Q7YkbybOCeHsljxhG")
    }
}
