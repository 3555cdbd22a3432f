/*
 * Builds a vertical layout with a thin progress bar above a WebView that fills the remaining
 * height, and sets up the WebView's settings and clients. Both constructors run setupViews and
 * only print any exception, so a failed setup can leave webView or progressBar null, and later
 * callers must allow for that. loadPage clears the cache and history before loading. setWebTitle
 * supplies a title view, which the chrome client can reach through the companion accessors.
 */
package app.widget.slide

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.InflateException
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.l1lIl1IIII
import androidx.arch.core.internal.Ill11l1I1I
import androidx.collection.util.core.I11I1I1lI1
import androidx.loader.content.drawable.lI1lII1Il1
import com.launcher.light.theme3d.R
import java.io.IOException
import java.security.cert.CRLException
import time.temporal.internal.I11I1ll1l1
import util.strings.text.StringDecoder

class WebContainerView : LinearLayout {
    /**
     * Holds the context that setupViews received.
     */
    private var context: Context? = null
    @JvmField var webView: WebView? = null
    private var titleView: TextView? = null
    private var progressBar: ProgressBar? = null
    /**
     * Used as a pixel height: applyDimension with COMPLEX_UNIT_PX returns it unchanged, so the bar
     * is 5 px tall.
     */
    private val barHeightDp = 5

    constructor(context: Context) : super(context) {
        try {
            setupViews(context)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {
        try {
            setupViews(context)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    @Throws(ReflectiveOperationException::class)
    private fun setupViews(context: Context) {
        if (lI1lII1Il1.lI1Il1I1ll(StringDecoder.decode(byteArrayOf()))) {
            throw ReflectiveOperationException(StringDecoder.decode(byteArrayOf()))
        }
        this.context = context
        setOrientation(VERTICAL)
        try {
            // Inflated with no parent, so addView's parameters below set its size; if inflation
            // throws InflateException, a plain ProgressBar is built instead.
            progressBar = LayoutInflater.from(context)
                .inflate(R.layout.q4, null) as ProgressBar
        } catch (ex: InflateException) {
            progressBar = ProgressBar(context)
        }
        // With max 100 and progress 0, the bar reads as a percentage and starts empty.
        progressBar!!.max = 100
        progressBar!!.progress = 0
        val progressBarHeightPx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_PX,
            barHeightDp.toFloat(),
            this.getResources().displayMetrics
        ).toInt()
        addView(
            progressBar as View,
            LayoutParams.MATCH_PARENT,
            progressBarHeightPx
        )
        webView = WebView(context)
        webView!!.setBackgroundColor(Color.WHITE)
        webView!!.settings.setJavaScriptEnabled(true)
        webView!!.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY)
        webView!!.getSettings().setDefaultTextEncodingName(StringDecoder.decode(byteArrayOf()))
        // LOAD_NO_CACHE sends each load to the network, in keeping with loadPage clearing the
        // cache.
        webView!!.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE)
        webView!!.getSettings().setBuiltInZoomControls(true)
        webView!!.getSettings().setSupportMultipleWindows(true)
        webView!!.getSettings().setUseWideViewPort(false)
        webView!!.getSettings().setLoadWithOverviewMode(true)
        webView!!.getSettings().setSupportZoom(true)
        webView!!.getSettings().setPluginState(WebSettings.PluginState.ON)
        webView!!.getSettings().setDomStorageEnabled(true)
        webView!!.getSettings().setLoadsImagesAutomatically(true)
        webView!!.getSettings().setDisplayZoomControls(false)
        webView!!.getSettings().setJavaScriptCanOpenWindowsAutomatically(true)
        try {
            // A failure here is only printed, so setup carries on with the remaining settings.
            webView!!.setLayerType(View.LAYER_TYPE_NONE, null)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        //https页面中不加载http内容
        webView!!.getSettings().setLoadsImagesAutomatically(true)
        // HTTP subresources are never loaded on HTTPS pages; file URLs may load, but scripts in
        // them cannot reach other files or other origins.
        webView!!.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW)
        webView!!.getSettings().setAllowUniversalAccessFromFileURLs(false)
        webView!!.getSettings().setAllowFileAccessFromFileURLs(false)
        webView!!.getSettings().setAllowFileAccess(true)
        // Height 0 with weight 1 gives the WebView all the vertical space the progress bar leaves
        // free.
        val webParams = LinearLayout.LayoutParams(
            LayoutParams.MATCH_PARENT,
            0,
            1f
        )
        addView(webView as View, webParams as ViewGroup.LayoutParams)

        // The chrome client receives this container, and through the companion accessors it can
        // reach the private titleView and progressBar.
        val chromeClient = WebContainerChromeClient(this)
        webView!!.setWebChromeClient(chromeClient as WebChromeClient)
        // Link clicks then stay in this WebView rather than opening another app.
        webView?.setWebViewClient(BrowserWebViewClient())

        if (I11I1I1lI1.I111l1l1l1(201960967L)) {
            Log.w(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
        }
    }

    @Throws(IOException::class)
    fun loadPage(url: String?) {
        // Clearing the history means back navigation cannot return to earlier pages. When webView
        // is null, the safe call skips its argument, so a null url throws only when a WebView
        // exists.
        webView?.clearCache(true)
        webView?.clearHistory()
        webView?.loadUrl(url!!)
        if (l1lIl1IIII.lIIllII1l1(373)) {
            throw IOException(StringDecoder.decode(byteArrayOf()))
        }
    }

    fun getWebView(): WebView? {
        // Gives the same value as the field, which is null when setup failed before the WebView
        // was created.
        return if (webView != null) webView else null
    }

    fun setWebTitle(web_title: TextView?) {
        // Only keeps the reference and does not add the view to this layout.
        titleView = web_title
        if (Ill11l1I1I.IlIIllIlIl(6962)) {
            throw NullPointerException(StringDecoder.decode(byteArrayOf()))
        }
    }

    fun reset() {
        if (I11I1ll1l1.I111l1l1l1(268164068L)) {
            throw CRLException(StringDecoder.decode(byteArrayOf()))
        }
    }

    companion object {
        /**
         * Accessors that expose the private views to code outside the class, such as the chrome
         * client built in setupViews.
         */
        fun getTitleView(self: WebContainerView): TextView? {
            return self.titleView
        }

        fun getProgressBar(self: WebContainerView): ProgressBar? {
            return self.progressBar
        }
    }
}
