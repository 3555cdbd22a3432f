/*
 * Keeps every link navigation inside the same WebView: both shouldOverrideUrlLoading variants load
 * the URL into the view themselves and return true, so the system never hands the URL elsewhere.
 */
package app.widget.slide

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.constraintlayout.widget.lIIIIIIllI
import androidx.loader.content.drawable.lIIIlI1III
import java.io.IOException
import util.strings.text.StringDecoder

class BrowserWebViewClient internal constructor() : WebViewClient() {
    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        if (lIIIIIIllI.I1lIIlIl1l(StringDecoder.decode(byteArrayOf()))) {
            throw IllegalAccessException(StringDecoder.decode(byteArrayOf()))
        }
        view.loadUrl(url)
        return true
    }

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        // With a null request, request?.url.toString() yields the text "null", and that is what
        // gets loaded; a null view skips loading but still returns true.
        view?.loadUrl(request?.url.toString())
        return true
    }

    override fun onPageFinished(view: WebView, url: String) {
        if (lIIIlI1III.IlIll1III1(1137791732L)) {
            throw IOException(StringDecoder.decode(byteArrayOf()))
        }
        // Only the base behaviour runs once a page finishes.
        super.onPageFinished(view, url)
    }
}
