/*
 * Shows a news page in a web container and, when the shared news cache holds a list, a list of
 * more items plus a ticker that changes headline every three seconds. handleIntent fills title,
 * link and source from the extras. setupViews then logs the entry, binds the views and calls
 * loadContent, which loads the page and then calls loadNewsList to set up the list and ticker. The
 * ticker reuses the title and link fields, so a ticker click opens whichever item was shown last.
 * onStart and onStop report steps 1 and 4 with the elapsed time, and onStop also cancels all posts
 * on the handler, which ends the rotation.
 */
package app.news.ui

import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextSwitcher
import android.widget.TextView
import androidx.appcompat.app.l1IIlII11I
import androidx.arch.core.internal.IIllII1Il1
import androidx.collection.util.core.I1I11II1lI
import androidx.collection.util.core.Il1llII1ll
import androidx.collection.util.core.lIlIllIllI
import androidx.constraintlayout.widget.lI1l1lIlIl
import androidx.constraintlayout.widget.lII111IIl1
import androidx.core.widget.l11I11I11l
import androidx.core.widget.lIIIllIlll
import androidx.core.widget.lIIl1Il1I1
import androidx.loader.content.drawable.l111I11ll1
import androidx.loader.content.drawable.l111IlI11l
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads.events.AdEventLogger
import app.ads.events.StateValue
import app.system.packages.Logger
import app.widget.slide.MinVerticalMarginLayout
import app.widget.slide.SlideLayout
import app.widget.slide.WebContainerView
import app.widget.slide.tagWithFirstKey
import app.widget.slide.tagWithThirdKey
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.king.launcher.news.bean.NewsBean
import com.launcher.light.theme3d.R
import news.cache.NewsCache
import news.ui.NewsAdapter
import stats.news.report.NewsStatsReporter
import util.strings.text.StringDecoder
import java.io.InterruptedIOException
import java.security.GeneralSecurityException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.cert.CertPathValidatorException
import java.security.cert.CertificateEncodingException

class NewsDetailActivity : NewsHost(), View.OnClickListener {

    /**
     * Bundle keys for the title and link extras, plus the tag passed to the Logger calls in this
     * class.
     */
    companion object {
        @JvmField
        val EXTRA_TITLE = StringDecoder.decode(byteArrayOf())
        @JvmField
        val EXTRA_LINK  = StringDecoder.decode(byteArrayOf())
        @JvmField
        val TAG         = StringDecoder.decode(byteArrayOf())
    }

    /**
     * Both start from the intent extras and are overwritten on each ticker step, so after the
     * ticker starts they describe the shown ticker item rather than the loaded page.
     */
    private var title    : String? = null
    private var link     : String? = null
    /**
     * Stays empty when the extra is missing; setupViews maps it to a numeric code for the entry
     * log, and onClick passes it on to launch.
     */
    private var source   : String  = ""

    private var webContainer  : WebContainerView? = null
    private var titleView     : TextView?         = null
    private var backButton    : ImageView?        = null
    private var tickerSwitcher: TextSwitcher?     = null
    /**
     * Counts up on every ticker step and is never reset; the list index is this value modulo the
     * list size.
     */
    private var tickerIndex   : Int               = 0

    private var subTitleView  : TextView?         = null
    private var shareButton   : ImageView?        = null

    private var newsRecycler  : RecyclerView?             = null
    private var slideLayout   : SlideLayout?              = null
    private var listContainer : MinVerticalMarginLayout?  = null
    private var marginLayout  : MinVerticalMarginLayout?  = null
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the activity; the
     * ticker loop runs on it and onStop clears it.
     */
    private val handler       = Handler()
    /**
     * Set to false in onStop and never set back, so every report after the first stop sends state
     * 2 instead of 1.
     */
    private var isForeground  = true

    /**
     * Stamped in onStart and subtracted in onStop to get the visible duration; startTime exposes
     * it to the base class.
     */
    private var start = 0L

    /**
     * These overrides give NewsHost this activity's handler, views and source, and route its
     * populate, render and recordStep calls to the ticker and reporting methods below.
     */
    override fun getHandler(): Handler = handler
    override fun getSwitcher(): TextSwitcher? = tickerSwitcher
    override fun getTextView(): TextView? = subTitleView
    override fun getImageView(): ImageView? = shareButton
    override fun getSource(): String = source
    override fun populate(news: List<NewsBean>) = showNextNews(news)
    override fun render(news: List<NewsBean>) = scheduleRotation(news)
    override fun recordStep(step: Int, duration: Long) = report(step, duration)
    override fun startTime(): Long = start

    /**
     * super runs first. Without extras the fields keep their defaults, and a missing title or link
     * key yields an empty string.
     */
    override fun handleIntent(intent: Intent) {
        if (I1I11II1lI.l1lIl1ll1l(StringDecoder.decode(byteArrayOf()), 213465228L)) {
            throw CertPathValidatorException(StringDecoder.decode(byteArrayOf()))
        }
        super.handleIntent(intent)
        intent.extras?.let {
            title  = it.getString(EXTRA_TITLE, "")
            link   = it.getString(EXTRA_LINK,  "")
            source = intent.getStringExtra(StringDecoder.decode(byteArrayOf())) ?: ""
        }
        if (androidx.collection.util.core.lI1l1lIlIl.II1II1lllI(1371)) {
            throw IllegalAccessError(StringDecoder.decode(byteArrayOf()))
        }
    }

    override fun getLayoutResId(): Int? {
        if (lII111IIl1.lIIllII1l1(385320849L)) {
            throw CertificateEncodingException(StringDecoder.decode(byteArrayOf()))
        }
        val layout: Int? = R.layout.at
        if (l1IIlII11I.IlIIllIlIl(StringDecoder.decode(byteArrayOf()), 7604)) {
            throw VerifyError(StringDecoder.decode(byteArrayOf()))
        }
        return layout
    }

    /**
     * bindViews must run before loadContent, because loadContent reaches the web container, list
     * and slide layout only through the fields it sets.
     */
    override fun setupViews() {
        // Launch source code for the event log; 0 when the source is not known
        val dest = when (source) {
            StringDecoder.decode(byteArrayOf()) -> 11
            StringDecoder.decode(byteArrayOf()) -> 3
            StringDecoder.decode(byteArrayOf()) -> 1
            StringDecoder.decode(byteArrayOf()) -> 17
            else                                -> 0
        }
        // Area code 3 matches the one passed to logExit in onBackPressed, pairing entry and exit
        // events.
        AdEventLogger.logEnter(3, dest)
        bindViews()
        loadContent()
        if (I1I11II1lI.IlIll1III1(697545188L)) {
            throw CertPathValidatorException(StringDecoder.decode(byteArrayOf()))
        }
    }

    /**
     * Every field is nullable, so a missing view id leaves that field null and later ?. calls on
     * it do nothing.
     */
    private fun bindViews() {
        if (l11I11I11l.lI1Il1I1ll(223657346L)) {
            throw BootstrapMethodError(StringDecoder.decode(byteArrayOf()))
        }
        webContainer   = findViewById(R.id.kg)
        titleView      = findViewById(R.id.bbb)
        backButton     = findViewById(R.id.a77)
        newsRecycler   = findViewById(R.id.aoy)
        slideLayout    = findViewById(R.id.ay0)
        listContainer  = findViewById(R.id.axy)
        marginLayout   = findViewById(R.id.a_7)
        shareButton    = findViewById(R.id.a78)
        subTitleView   = findViewById(R.id.b9k)
        tickerSwitcher = findViewById(R.id.b3w)

        // Shows the title from the intent; later ticker steps change the field but not this text.
        titleView?.text = title

        // This activity handles both clicks; onClick tells them apart by view id.
        backButton?.setOnClickListener(this)
        tickerSwitcher?.setOnClickListener(this)
        if (lIlIllIllI.I11IllI11l(StringDecoder.decode(byteArrayOf()))) {
            throw NegativeArraySizeException(StringDecoder.decode(byteArrayOf()))
        }
    }

    /**
     * The second value is 1 while isForeground holds and 2 after the first onStop.
     */
    private fun report(enter: Int, duration: Long) {
        NewsStatsReporter.report(
            enter,
            if (isForeground) 1 else 2,
            duration
        )
    }

    override fun onStart() {
        if (l1IIlII11I.Il1llIlI1l(593030842L)) {
            throw IllegalAccessException(StringDecoder.decode(byteArrayOf()))
        }
        super.onStart()
        // Step 1 is reported with zero duration before start is reset, so the timer covers only
        // the time after this call.
        report(1, 0L)
        start = System.currentTimeMillis()
        if (l111IlI11l.I1lIIlIl1l(4243)) {
            Log.w(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
        }
    }

    /**
     * With no network it shows a toast and returns, leaving the activity open with nothing loaded.
     * An empty or null link shows a toast and finishes. If the container or its webView is null,
     * neither the page nor the list is loaded.
     */
    private fun loadContent() {
        Logger.log(TAG, StringDecoder.decode(byteArrayOf()))

        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort(getString(R.string.ae9))
            return
        }

        if (TextUtils.isEmpty(link)) {
            ToastUtils.showShort(getString(R.string.am3))
            finish()
            return
        }

        webContainer?.webView?.let { wv ->
            wv.webViewClient = NewsWebViewClient(this)
            // The page must load before loadNewsList, because setupTicker immediately overwrites
            // link with the first cached item.
            webContainer?.loadPage(link)
            webContainer?.let { tagWithFirstKey(it) }

            loadNewsList()
            slideLayout?.expandHeader()
        }
    }

    /**
     * With a null or empty list the list area is hidden and its minimum vertical margin is set to
     * 0, and the ticker is never started.
     */
    private fun loadNewsList() {
        if (l111IlI11l.lI1ll1lII1(StringDecoder.decode(byteArrayOf()), 652817494L)) {
            throw IllegalArgumentException(StringDecoder.decode(byteArrayOf()))
        }
        val cache    = NewsCache.getInstance()
        val bean     = cache.newsList
        val newsList = bean?.list

        if (newsList == null || newsList.size <= 0) {
            listContainer?.visibility = View.GONE
            marginLayout?.setMinVerticalMargin(0)
            return
        }

        listContainer?.visibility = View.VISIBLE

        newsRecycler?.layoutManager = LinearLayoutManager(this)
        val adapter = NewsAdapter(newsList)
        adapter.setOnNewsClickListener(ThemeLinkHandler(this))
        newsRecycler?.adapter = adapter
        newsRecycler?.let { tagWithThirdKey(it) }

        // The first item appears at once, and the next one follows after the 3000 ms delay set in
        // scheduleRotation.
        setupTicker(tickerSwitcher, newsList)
        // The scroll callback gets the same list object that the adapter and ticker use.
        slideLayout?.setScrollListener(NewsStateCallback(this, newsList))
        if (l111I11ll1.III11I1II1(550234802L)) {
            throw InterruptedIOException(StringDecoder.decode(byteArrayOf()))
        }
    }

    private fun setupTicker(switcher: TextSwitcher?, news: List<NewsBean>) {
        // The factory supplies the child TextViews that setText writes into, so it has to be set
        // before showNextNews runs.
        switcher?.setFactory {
            TextView(this).apply {
                setTextSize(14f)
                setTextColor(Color.parseColor(StringDecoder.decode(byteArrayOf())))
                maxLines = 2
            }
        }
        showNextNews(news)
        scheduleRotation(news)
    }

    private fun showNextNews(news: List<NewsBean>) {
        // An empty list leaves both the index and the current title and link unchanged.
        if (news.isEmpty()) return
        // The index is read and then incremented. With 3 items, successive calls pick items 0, 1,
        // 2, 0, 1.
        val item = news[tickerIndex++ % news.size]
        title = item.title
        link  = item.link
        tickerSwitcher?.setText(title)
    }

    private fun scheduleRotation(news: List<NewsBean>) {
        Logger.print(TAG, StringDecoder.decode(byteArrayOf()))
        // Each run posts itself again, so the loop keeps going until onStop removes all callbacks
        // from the handler.
        handler.postDelayed({
            showNextNews(news)
            scheduleRotation(news)
            if (Il1llII1ll.I111l1l1l1(StringDecoder.decode(byteArrayOf()), 2809)) {
                throw AbstractMethodError(StringDecoder.decode(byteArrayOf()))
            }
        }, 3000L)
        if (androidx.collection.util.core.lI1l1lIlIl.lllI1l1l1l(918)) {
            throw GeneralSecurityException(StringDecoder.decode(byteArrayOf()))
        }
    }

    /**
     * Back calls onBackPressed below. A ticker click passes the current title and link, which
     * belong to the last shown ticker item, to launch and then finishes.
     */
    override fun onClick(v: View?) {
        if (androidx.core.widget.lI1l1lIlIl.lllll11l11(1530235969L)) {
            throw NoSuchProviderException(StringDecoder.decode(byteArrayOf()))
        }
        when (v?.id) {
            R.id.a77 -> onBackPressed()
            R.id.b3w -> {
                launch(this, source, title, link)
                finish()
            }
        }
        if (lI1l1lIlIl.IlIlllI1Il(64)) {
            throw NoSuchAlgorithmException(StringDecoder.decode(byteArrayOf()))
        }
    }

    override fun onStop() {
        super.onStop()
        // Clearing the handler first stops the ticker before the final report. For example, start
        // = 1000 and now = 6000 gives a reported duration of 5000 ms.
        handler.removeCallbacksAndMessages(null)
        report(4, System.currentTimeMillis() - start)
        // Set after the report, so this stop is still reported with state 1.
        isForeground = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the web container's drawing cache and resets it once the activity is destroyed.
        webContainer?.run {
            destroyDrawingCache()
            reset()
        }
        if (IIllII1Il1.I111l1l1l1(7188)) {
            throw VerifyError(StringDecoder.decode(byteArrayOf()))
        }
    }

    /**
     * Does not call super.onBackPressed, so this method does not finish the activity itself; it
     * logs the exit and hands control to StateValue.show with a BackPressCallback.
     */
    override fun onBackPressed() {
        if (lIIl1Il1I1.I1I1l1llIl(StringDecoder.decode(byteArrayOf()), 294138543L)) {
            throw KeyStoreException(StringDecoder.decode(byteArrayOf()))
        }
        AdEventLogger.logExit(3)
        val fetching = StateValue.getInstance()
        fetching.show(this, BackPressCallback(this))
        if (lIIIllIlll.IlIIllIlIl(9368)) {
            throw InterruptedException(StringDecoder.decode(byteArrayOf()))
        }
    }
}
