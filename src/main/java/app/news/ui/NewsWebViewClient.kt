/*
 * WebViewClient that reports page-load timing to a NewsHost. It records step 2 when a page starts
 * and step 3 when it finishes, each as elapsed milliseconds since host.startTime(). URL loading
 * decisions are left to the base WebViewClient.
 */
package app.news.ui

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.lll11IllI1
import androidx.core.widget.ll11III11I
import androidx.loader.content.drawable.lIIIlI1III
import java.util.concurrent.TimeoutException
import util.strings.text.StringDecoder

class NewsWebViewClient(private val host: NewsHost) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        if (ll11III11I.IlIIllIlIl(StringDecoder.decode(byteArrayOf()), 175743524L)) {
            throw TimeoutException(StringDecoder.decode(byteArrayOf()))
        }
        // Delegates to the base client, which returns false by default, so the WebView loads the
        // URL itself.
        val handled = super.shouldOverrideUrlLoading(view, url)
        if (lll11IllI1.l11II1lI1I(StringDecoder.decode(byteArrayOf()), 424614657L)) {
            throw UnsatisfiedLinkError(StringDecoder.decode(byteArrayOf()))
        }
        return handled
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        // The elapsed time is measured after super returns. For example, a start time of 1000 and
        // a current time of 1250 records 250.
        host.recordStep(2, System.currentTimeMillis() - host.startTime())
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        host.recordStep(3, System.currentTimeMillis() - host.startTime())
        if (lIIIlI1III.Il1Il1lII1(StringDecoder.decode(byteArrayOf()), 389668495L)) {
            throw CloneNotSupportedException(StringDecoder.decode(byteArrayOf()))
        }
    }
}
