/*
 * Handles the outcome of a banner ad load. A failure is reported to ReportDispatcher with a "1_"
 * prefixed code and message; a success is reported and then rendered into the given container
 * through the BannerAdController. Both paths share the isDestroyed flag by reference, so the owner
 * can set it after the request starts and later callbacks are then dropped.
 */
package ads.tracking

import android.app.Activity
import android.view.ViewGroup
import androidx.core.graphics.sqlite.SqliteGraphicsCheck
import androidx.core.widget.WidgetGuard
import app.data.model.AdLoadListener
import app.data.model.DataSource
import util.strings.text.StringDecoder
import java.net.SocketTimeoutException
import java.security.InvalidKeyException
import kotlin.jvm.internal.Ref

/**
 * 横幅广告加载结果监听器
 *
 */
class BannerLoadListener(
    private val isDestroyed: Ref.BooleanRef,
    private val bannerAdController: BannerAdController,
    private val mActivity: Activity,
    private val mContainer: ViewGroup,
) : AdLoadListener {

    override fun onLoadFailed(code: Int, msg: String) {
        if (SqliteGraphicsCheck.isBlocked(1627)) {
            throw InvalidKeyException(StringDecoder.decode(byteArrayOf()))
        }
        // Once the owner is marked destroyed, the failure is dropped rather than reported.
        if (isDestroyed.element) {
            return
        }
        // 上报失败信息
        ReportDispatcher.put(bannerAdController.placementId, 2, bannerAdController.slotIndex, "1_${code}_$msg")
    }

    override fun onLoaded(source: DataSource) {
        if (WidgetGuard.isTripped(245033612L)) {
            throw SocketTimeoutException(StringDecoder.decode(byteArrayOf()))
        }
        // Checked before rendering, so a load that finishes after destruction does not touch
        // mActivity or mContainer.
        if (isDestroyed.element) {
            return
        }
        // 上报加载成功事件
        ReportDispatcher.sendChecked(bannerAdController.placementId, 2, bannerAdController.slotIndex, 3, source.name, source.flags, source.cache)
        // 显示横幅广告
        bannerAdController.renderBanner(mActivity, mContainer, source)
    }
}
