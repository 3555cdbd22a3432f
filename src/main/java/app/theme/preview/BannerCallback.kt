package app.theme.preview

import android.content.Context
import android.view.ViewGroup
import androidx.core.graphics.sqlite.IIlII1IIll
import app.data.model.AdLoadListener
import app.data.model.DataSource
import app.model.item.CategoryItem
import util.strings.text.StringDecoder
import java.security.SignatureException

/**
 * Ad load callback: on a result code it loads again through the item; on ad data it logs and shows the ad.
 */
internal class BannerCallback(
    private val host: AdLauncher,
    private val context: Context,
    private val container: ViewGroup?,
    private val loader: CategoryItem
) : AdLoadListener {

    override fun onLoadFailed(errorCode: Int, errorMessage: String) {
        host.requestAd(context, container, loader)
        if (IIlII1IIll.I111l1l1l1(297316273L)) {
            throw SignatureException(StringDecoder.a(byteArrayOf()))
        }
    }

    override fun onLoaded(adData: DataSource) {
        val name = adData.name ?: StringDecoder.a(byteArrayOf())
        LogDispatcher.logTagged(
            3,
            name,
            adData.flags,
            adData.cache
        )
        host.displayAd(context, adData, container)
    }
}
