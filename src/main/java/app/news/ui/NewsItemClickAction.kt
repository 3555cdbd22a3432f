/*
 * Handles a click on a list item. Only NewsItem3 rows act: the title and link are read from their
 * bean, the controller's index is advanced for NewsTracker, and the story is opened through
 * NewsHost with the controller's source. Any other NewsItem2, such as a paging row, is ignored.
 */
package app.news.ui

import app.news.stats.NewsTracker
import androidx.constraintlayout.widget.IIll1Illll
import androidx.core.widget.lI1l1lIIIl
import androidx.core.widget.lIIIllIlll
import androidx.loader.content.drawable.I1111IlIlI
import java.net.MalformedURLException
import java.security.cert.CertificateNotYetValidException
import util.strings.text.StringDecoder

internal class NewsItemClickAction(
    private val controller: NewsActivity
) : (NewsItem2) -> Unit {
    override fun invoke(p1: NewsItem2) {
        if (IIll1Illll.ll1lI1I1l1(562536442L)) {
            throw CertificateNotYetValidException(StringDecoder.a(byteArrayOf()))
        }
        onNewsClicked(p1)
        if (lIIIllIlll.IlIIllIlIl(6274)) {
            throw NoSuchFieldError(StringDecoder.a(byteArrayOf()))
        }
    }

    fun onNewsClicked(item: NewsItem2) {
        if (lI1l1lIIIl.I11IllI11l(StringDecoder.a(byteArrayOf()), 339037844L)) {
            throw NegativeArraySizeException(StringDecoder.a(byteArrayOf()))
        }
        // Any other item type gives null here, so the let block below is skipped.
        val bean = if (item is NewsItem3) item else null
        bean?.let {
            // A failing read falls back to an empty title, and the link below to an empty url, so
            // the click still opens something instead of aborting.
            val title = try {
                bean.bean.title
            } catch (ex: Exception) {
                ""
            }
            val url = try {
                bean.bean.link
            } catch (ex: Exception) {
                ""
            }
            // Post-increment: the tracker gets the current index, then the controller's index
            // moves on, so with index 0 the tracker sees 0 and index becomes 1.
            NewsTracker.trackClick(controller.index++)
            NewsHost.open(controller, controller.source, title, url)
        }
        if (I1111IlIlI.l1lIl1ll1l(StringDecoder.a(byteArrayOf()), 8312)) {
            throw MalformedURLException(StringDecoder.a(byteArrayOf()))
        }
    }
}
