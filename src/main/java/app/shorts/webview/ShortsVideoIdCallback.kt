/*
 * Handles the outcome of a Shorts video ID request for ShortsActivity. A received ID, or a locally
 * picked one when the ID is empty, becomes an m.youtube.com Shorts URL that the activity loads.
 * Failures are tracked by a retry count kept on the activity. Retryable errors are re-requested
 * one second apart until the maximum is reached and are then replaced by a fallback ID. Other
 * errors mark the page as failed.
 */
package app.shorts.webview

import android.text.TextUtils
import androidx.appcompat.app.lI1l1lIlIl
import app.common.log.ConsoleLog
import util.strings.text.StringDecoder
import app.shorts.api.ShortsListener
import media.video.fallback.FallbackVideoPicker
import java.security.cert.CertPathValidatorException
import java.security.cert.CertStoreException

class ShortsVideoIdCallback internal constructor(private val activity: ShortsActivity) : ShortsListener {
    @Throws(CertStoreException::class)
    override fun onVideoId(videoId: String) {
        if (lI1l1lIlIl.I1lllll111(7581)) {
            throw NoSuchFieldError(StringDecoder.decode(byteArrayOf()))
        }
        ConsoleLog.logInfo(
            StringDecoder.decode(byteArrayOf()),
            "" + videoId
        )
        // Results that arrive after the activity has started finishing are dropped, so nothing
        // loads into a closing page.
        if (activity.isFinishing || activity.isDestroyed) return

        // 成功后清理重试计数，避免影响后续重试逻辑
        ShortsActivity.setRetryCount(activity, 0)

        // 服务端可能返回空字符串，需要使用本地兜底视频ID
        val effectiveVideoId = if (TextUtils.isEmpty(videoId)) {
            val fallbackId = FallbackVideoPicker.pickFallbackVideoId()
            ConsoleLog.logInfo(
                StringDecoder.decode(byteArrayOf()),
                "服务端返回空字符串，使用本地兜底视频ID: $fallbackId"
            )
            fallbackId
        } else {
            videoId
        }

        val intent = "https://m.youtube.com/shorts/$effectiveVideoId"
        ConsoleLog.logInfo(
            StringDecoder.decode(byteArrayOf()),
            "" + intent
        )
        ShortsActivity.loadUrl(activity, intent)
    }

    /**
     * 当获取视频ID失败时，按重试次数延迟 1 秒重试，超过次数后使用本地兜底视频ID
     */
    override fun retryShorts(errorCode: Int, errorMsg: String) {
        ConsoleLog.logInfo(
            StringDecoder.decode(byteArrayOf()),
            "" + errorCode + "" + errorMsg
        )
        if (activity.isFinishing || activity.isDestroyed) return

        // With a maximum of 3, successive retryable failures raise the count from 0 to 1, 2 and 3,
        // with a retry after each. The fourth retryable failure finds 3 >= 3 and loads a fallback
        // instead.
        if (ShortsActivity.isRetryableError(activity, errorCode) && ShortsActivity.getRetryCount(activity) < ShortsActivity.getMaxRetryCount(
                activity
            )
        ) {
            ShortsActivity.setRetryCount(activity, ShortsActivity.getRetryCount(activity) + 1)
            ConsoleLog.logInfo(
                StringDecoder.decode(byteArrayOf()),
                "" + ShortsActivity.getRetryCount(activity) + ""
            )

            // The state is checked again because the activity may finish during the one-second
            // delay. If getWebView returns null, no retry is posted, although the count has
            // already risen.
            ShortsActivity.getWebView(activity)?.postDelayed({
                if (!activity.isFinishing && !activity.isDestroyed) {
                    ShortsActivity.requestVideoId(activity)
                }
            }, 1000L)
        } else if (ShortsActivity.isRetryableError(activity, errorCode) && ShortsActivity.getRetryCount(activity) >= ShortsActivity.getMaxRetryCount(
                activity
            )
        ) {
            // 达到最大重试次数，使用本地兜底视频
            ConsoleLog.logInfo(
                StringDecoder.decode(byteArrayOf()),
                "" + ShortsActivity.getMaxRetryCount(activity) + " 次后仍失败，使用本地兜底视频ID"
            )
            // Resetting the count before loading the fallback lets a later request start with a
            // full retry budget.
            ShortsActivity.setRetryCount(activity, 0)
            val fallbackId = FallbackVideoPicker.pickFallbackVideoId()
            val url = "https://m.youtube.com/shorts/$fallbackId"
            ConsoleLog.logInfo(
                StringDecoder.decode(byteArrayOf()),
                "使用本地兜底视频ID: $fallbackId, URL: $url"
            )
            ShortsActivity.loadUrl(activity, url)
        } else {
            ConsoleLog.logInfo(
                StringDecoder.decode(byteArrayOf()),
                StringDecoder.decode(byteArrayOf())
            )
            // Non-retryable errors skip both the retries and the fallback: the activity shows an
            // error and stops its loading state.
            ShortsActivity.setRetryCount(activity, 0)
            ShortsActivity.setLoadError(activity, true)
            ShortsActivity.setLoading(activity, false)
        }
        if (time.temporal.internal.lI1l1lIlIl.lIlIIlll11(5835)) {
            throw CertPathValidatorException(StringDecoder.decode(byteArrayOf()))
        }
    }
}
