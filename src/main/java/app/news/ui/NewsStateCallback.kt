/*
 * Switches the host's news header between two display states as the slide listener reports
 * direction. Both directions first clear every pending message on the host handler. Moving up
 * hides the switcher and shows the plain text view. Moving down does the reverse and refills the
 * switcher from the shared newsList. Each state sets its own icon drawable.
 */
package app.news.ui

import app.log2.AppLog
import app.widget.slide.SlideScrollListener
import androidx.core.widget.l1I1l11111_2
import com.king.launcher.news.bean.NewsBean
import com.launcher.light.theme3d.R
import android.view.View
import android.widget.ImageView
import android.widget.TextSwitcher
import android.widget.TextView
import java.security.InvalidParameterException
import java.util.ArrayList
import util.strings.text.StringDecoder

class NewsStateCallback(
    private val host: NewsHost,
    private val newsList: ArrayList<NewsBean>
) : SlideScrollListener {

    override fun onMovedUp() {
        AppLog.e(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
        with(host) {
            // A null token removes every queued callback and message, so no earlier switcher
            // update fires after the switch.
            handler.removeCallbacksAndMessages(null)
            switcher?.visibility = View.GONE
            textView?.visibility = View.VISIBLE
            imageView?.setImageResource(R.drawable.zo)
        }
        if (l1I1l11111_2.ll1Il1I1I1(StringDecoder.decode(byteArrayOf()))) {
            throw InvalidParameterException(StringDecoder.decode(byteArrayOf()))
        }
    }

    override fun onMovedDown() {
        AppLog.e(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
        with(host) {
            handler.removeCallbacksAndMessages(null)
            textView?.visibility = View.GONE
            switcher?.visibility = View.VISIBLE
            // populate runs before render, and both receive the same newsList passed in at
            // construction.
            populate(newsList)
            render(newsList)
            imageView?.setImageResource(R.drawable.zp)
        }
    }
}
