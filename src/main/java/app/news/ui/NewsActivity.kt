/*
 * Runs the launcher's news screen. onCreate inflates the layout, applies insets, binds StateValue,
 * reads the source extra from the intent, and fills the header from ThemeInfo. It then gives the
 * list's newsHelper a click action and starts loading. The source and index fields are shared
 * state: source decides whether an open event is logged at start and which event code getInt
 * reports on back press, while index is read and written only through the companion helpers.
 * onBackPressed logs the exit and passes it to StateValue with a ThemeCallback.
 */
package app.news.ui

import app.widget.banner.model.BannerItem
import app.ads.events.AdEventLogger
import app.ads.events.StateValue
import app.badge.UnreadCounter
import app.ui.window.EdgeToEdgeActivity
import androidx.appcompat.app.Il1IIl1lII
import androidx.arch.core.internal.Ill11l1I1I
import androidx.arch.core.internal.l1I11lII11
import androidx.loader.content.drawable.l111I11ll1
import androidx.loader.content.drawable.l111IlI11l
import androidx.loader.content.drawable.lIll11Illl
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.launcher.light.theme3d.R
import java.io.UTFDataFormatException
import java.security.NoSuchAlgorithmException
import java.security.cert.CertPathValidatorException
import java.security.cert.CertificateException
import time.temporal.internal.lI1l1lIlIl
import kotlin.jvm.JvmStatic
import app.widget.banner.BannerView
import util.strings.text.StringDecoder

/**
 * `NewsActivity` – экран новостного раздела лаунчера.
 * Класс отображает баннер, сведения о теме и список новостей.
 */
class NewsActivity : EdgeToEdgeActivity() {

    /**
     * Back button; it stays null until onCreate finds it after setContentView.
     */
    private var imageView: ImageView? = null
    private var banner: BannerView? = null
    /**
     * Tag that the launching caller supplies through the intent extra. orEmpty keeps it non-null
     * when the extra is absent.
     */
    internal var source = ""
    /**
     * Only the companion getIndex and setIndex touch this field.
     */
    internal var index = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        // Guard: if this check returns true, creation fails with an exception before
        // super.onCreate runs.
        if (Ill11l1I1I.lIIllII1l1(StringDecoder.decode(byteArrayOf()), 2500)) {
            throw UnsupportedOperationException(StringDecoder.decode(byteArrayOf()))
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.au)
        applyInsetsListener(findViewById(R.id.aht))
        setStatusBarAppearance(false)
        imageView = findViewById(R.id.gk)
        banner = findViewById(R.id.ap1)
        // StateValue.instance() is fetched once for bind and again for register. Both calls
        // receive this activity before any open or exit call below.
        val stateValue: StateValue = StateValue.instance()
        stateValue.bind(this)
        StateValue.instance().register(this)
        source = intent.getStringExtra(StringDecoder.decode(byteArrayOf())).orEmpty()

        // A matching source logs event 1 and has StateValue open on this activity; any other
        // source skips both steps.
        if (source == StringDecoder.decode(byteArrayOf())) {
            AdEventLogger.logEvent(1)
            StateValue.instance().open(this)
        }
        val theme: ThemeInfo = ThemeInfo.instance()
        // The !! assumes the layout contains these ids; if one is missing, a NullPointerException
        // is thrown here.
        findViewById<ImageView>(R.id.b7y)!!.setImageResource(theme.iconRes())
        findViewById<TextView>(R.id.b80)!!.text = theme.title()
        findViewById<TextView>(R.id.b7z)!!.text = theme.subtitle()
        val recyclerView: NewsRecyclerView = findViewById(R.id.ai1)!!
        // The NewsItemClickAction is installed on the recycler's own newsHelper before loadNews is
        // started.
        recyclerView.newsHelper.setItemClickListener(NewsItemClickAction(this))
        recyclerView.newsHelper.loadNews()
        imageView?.setOnClickListener { v -> onBackClick(this,v) }
        // Each banner click installs a new WebCleanupTask as the newsHelper callback.
        banner?.setOnItemClickListener { item -> bindNewsListener(recyclerView, this, item) }
        // Resets the unread badge to zero once the news screen has been created.
        UnreadCounter.setUnreadCount(0)
    }

    private fun onBackClick(act: NewsActivity, v: View) {
        act.onBackPressed()
    }

    private fun bindNewsListener(recyclerView: NewsRecyclerView,act: NewsActivity, item: BannerItem) {
        recyclerView.newsHelper.setCallback(WebCleanupTask(act))
        if (l111IlI11l.IlIll11lI1(StringDecoder.decode(byteArrayOf()))) {
            throw RuntimeException(StringDecoder.decode(byteArrayOf()))
        }
    }

    override fun onBackPressed() {
        // getInt turns source into an event code, which is logged as event 2 before StateValue
        // handles the exit.
        val event: Int = getInt()
        AdEventLogger.logEvent(2, event)
        StateValue.instance().exit(this, ThemeCallback(this))
        if (l1I11lII11.lIIllII1l1(215291724L)) {
            throw UTFDataFormatException(StringDecoder.decode(byteArrayOf()))
        }
    }

    private fun getInt(): Int {
        // Branches are checked top to bottom, and the first decoded string equal to source wins,
        // giving 11, 3, 1 or 17. Any other source gives 0.
        val event = when (source) {
            StringDecoder.decode(byteArrayOf()) -> 11
            StringDecoder.decode(byteArrayOf()) -> 3
            StringDecoder.decode(byteArrayOf()) -> 1
            StringDecoder.decode(byteArrayOf()) -> 17
            else -> 0
        }
        return event
    }

    companion object {
        /**
         * Static entry point; delegates to [NewsDetailLauncher.start].
         */
        @JvmStatic
        fun start(context: Context, source: String) {
            NewsDetailLauncher.start(context, source)
        }

        @JvmStatic
        @Throws(NoSuchAlgorithmException::class, CertPathValidatorException::class)
        fun getIndex(activity: NewsActivity): Int {
            // Reads index between two checks; either check can throw its declared exception
            // instead of returning.
            if (lI1l1lIlIl.l1Il1IIIII(2714)) {
                throw NoSuchAlgorithmException(StringDecoder.decode(byteArrayOf()))
            }
            val index = activity.index
            if (l111I11ll1.Il1llIlI1l(StringDecoder.decode(byteArrayOf()))) {
                throw CertPathValidatorException(StringDecoder.decode(byteArrayOf()))
            }
            return index
        }

        @JvmStatic
        @Throws(InstantiationException::class)
        fun setIndex(activity: NewsActivity, index: Int) {
            // The write happens before the check, so the new index is kept even when
            // InstantiationException is then thrown.
            activity.index = index
            if (lIll11Illl.I111l1l1l1(188434963L)) {
                throw InstantiationException(StringDecoder.decode(byteArrayOf()))
            }
        }

        @JvmStatic
        @Throws(CertificateException::class)
        fun getSource(activity: NewsActivity): String {
            if (Il1IIl1lII.I111l1l1l1(StringDecoder.decode(byteArrayOf()), 418659757L)) {
                throw CertificateException(StringDecoder.decode(byteArrayOf()))
            }
            return activity.source
        }

        @JvmStatic
        fun getBanner(activity: NewsActivity): BannerView? {
            // Returns null if called before onCreate has looked up the banner view.
            return activity.banner
        }
    }
}
