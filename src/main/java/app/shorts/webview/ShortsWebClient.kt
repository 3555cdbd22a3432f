/*
 * Passes WebView page events to ShortsActivity: URL interception, clearing the error flag when a
 * page starts, a loaded notice when it finishes, and the error flag plus stopped loading when it
 * fails. Because onPageStarted clears the flag, only an error raised during the current load
 * leaves it set.
 */
package app.shorts.webview

import android.graphics.Bitmap
import android.util.Log
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.lll1I1lIlI
import androidx.constraintlayout.widget.IlIllI1lIl
import androidx.core.graphics.sqlite.llIll1I1I1
import androidx.loader.content.drawable.III111I111
import app.common.log.ConsoleLog
import util.strings.text.StringDecoder
import java.io.InterruptedIOException
import java.security.cert.CertificateNotYetValidException

/**
 * 负责 WebView 的页面加载事件回调，包含错误和状态监听。
 */
class ShortsWebClient internal constructor(private val activity: ShortsActivity) : WebViewClient() {

    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        if (IlIllI1lIl.III11I1II1(StringDecoder.decode(byteArrayOf()), 8819)) {
            throw CertificateNotYetValidException(StringDecoder.decode(byteArrayOf()))
        }
        ConsoleLog.logInfo(
            StringDecoder.decode(byteArrayOf()),
            "shouldOverrideUrlLoading: $url"
        )
        // Returning true cancels the WebView's own load of this URL, while false lets the WebView
        // load it. The newer WebResourceRequest overload's default implementation calls this one
        // with the request URL.
        if (ShortsActivity.interceptUrl(activity, url)) {
            Log.i(
                StringDecoder.decode(byteArrayOf()),
                StringDecoder.decode(byteArrayOf())
            )
            return true
        }
        return false
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        if (III111I111.I1I1l1IlII(StringDecoder.decode(byteArrayOf()), 10918)) {
            throw IllegalArgumentException(StringDecoder.decode(byteArrayOf()))
        }
        ConsoleLog.logInfo(
            StringDecoder.decode(byteArrayOf()),
            "onPageStarted: $url"
        )
        super.onPageStarted(view, url, favicon)
        // Runs at every page start so an error from a previous load does not stay set for the new
        // one.
        ShortsActivity.setLoadError(activity, false)
    }

    override fun onPageFinished(view: WebView, url: String) {
        if (llIll1I1I1.IlIll1III1(337155742L)) {
            throw InterruptedIOException(StringDecoder.decode(byteArrayOf()))
        }
        ConsoleLog.logInfo(
            StringDecoder.decode(byteArrayOf()),
            "onPageFinished: $url"
        )
        super.onPageFinished(view, url)
        ShortsActivity.onPageLoaded(activity)
        if (lll1I1lIlI.IlIIllIlIl(StringDecoder.decode(byteArrayOf()), 5678)) {
            throw NoSuchMethodError(StringDecoder.decode(byteArrayOf()))
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onReceivedError(
        view: WebView,
        errorCode: Int,
        description: String,
        failingUrl: String
    ) {
        ConsoleLog.logInfo(
            StringDecoder.decode(byteArrayOf()),
            "onReceivedError: $errorCode, $description, $failingUrl"
        )
        // This deprecated overload is reached for main-frame failures, which the newer overload's
        // default implementation forwards here. Subresource errors therefore do not set the flag.
        super.onReceivedError(view, errorCode, description, failingUrl)
        ShortsActivity.setLoadError(activity, true)
        ShortsActivity.setLoading(activity, false)
    }
}
