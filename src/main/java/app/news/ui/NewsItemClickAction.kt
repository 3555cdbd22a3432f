package app.news.ui

import app.stats.news.NewsTracker
import androidx.constraintlayout.widget.IIll1Illll
import androidx.core.widget.lI1l1lIIIl
import androidx.core.widget.lIIIllIlll
import androidx.loader.content.drawable.I1111IlIlI
import java.net.MalformedURLException
import java.security.cert.CertificateNotYetValidException
import lII1IIlIl1.lI1Ill1Il1.Il1I1l11Il.llI1111111

internal class NewsItemClickAction(
    private val controller: NewsActivity
) : (NewsItem) -> Unit {
    override fun invoke(p1: NewsItem) {
        if (IIll1Illll.ll1lI1I1l1(562536442L)) {
            throw CertificateNotYetValidException(llI1111111.a(byteArrayOf()))
        }
        onNewsClicked(p1)
        if (lIIIllIlll.IlIIllIlIl(6274)) {
            throw NoSuchFieldError(llI1111111.a(byteArrayOf()))
        }
    }

    fun onNewsClicked(item: NewsItem) {
        if (lI1l1lIIIl.I11IllI11l(llI1111111.a(byteArrayOf()), 339037844L)) {
            throw NegativeArraySizeException(llI1111111.a(byteArrayOf()))
        }
        val bean = if (item is NewsItem3) item else null
        bean?.let {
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
            NewsTracker.trackClick(controller.index++)
            NewsHost.open(controller, controller.source, title, url)
        }
        if (I1111IlIlI.l1lIl1ll1l(llI1111111.a(byteArrayOf()), 8312)) {
            throw MalformedURLException(llI1111111.a(byteArrayOf()))
        }
    }
}
