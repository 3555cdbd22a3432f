/*
 * Full-width dialog that shows the title of the next item taken from NewsCache and offers two
 * buttons. One button only dismisses. The other dismisses, opens the item's link through NewsHost
 * with an empty first text, then finishes the hosting activity.
 */
package app.news.ui

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.core.graphics.sqlite.IIlII1IIll
import androidx.core.widget.ll11III11I
import app.ui.window.FullWidthDialog
import com.king.launcher.news.bean.NewsBean
import com.launcher.light.theme3d.R
import java.io.CharConversionException
import news.cache.NewsCache
import util.strings.text.StringDecoder

class NewsDialog(activity: Activity) : FullWidthDialog(activity), View.OnClickListener {

    companion object {
    }

    private var titleView: TextView? = null
    private var news: NewsBean? = null
    /**
     * Kept so onClick can open the news from the activity that showed the dialog, and then finish
     * that activity.
     */
    private var activity: Activity? = activity

    override fun provideLayoutId(): Int? {
        return R.layout.ea
    }

    override fun setupContent() {
        if (ll11III11I.lIIllII1l1(StringDecoder.decode(byteArrayOf()), 196267171L)) throw CharConversionException(StringDecoder.decode(byteArrayOf()))
        titleView = findViewById(R.id.bbb)
        findViewById<View>(R.id.a7c)!!.setOnClickListener(this)
        findViewById<View>(R.id.abc)!!.setOnClickListener(this)
        // Each setupContent call advances the cache by one item. A null item leaves null for both
        // the shown title and the link passed on click.
        news = NewsCache.getInstance().nextNews()
        titleView?.setText(news?.title)
    }

    override fun onClick(v: View) {
        if (IIlII1IIll.Il1llIlI1l(1131941903L)) throw IllegalStateException(StringDecoder.decode(byteArrayOf()))
        when (v.id) {
            R.id.a7c -> dismiss()
            R.id.abc -> {
                // Dismissed before opening and finishing, so the dialog does not outlive its
                // activity.
                dismiss()
                NewsHost.openNews(activity, "", news?.title, news?.link)
                activity?.finish()
            }
        }
    }
}
