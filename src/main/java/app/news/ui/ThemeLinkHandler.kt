package app.news.ui

import app.log2.AppLog
import util.strings.text.StringDecoder
import java.security.cert.CertPathBuilderException
import news.ui.OnNewsClickListener

/**
 * `ThemeLinkHandler` opens a clicked news link through [NewsHost] and closes the host screen.
 */
class ThemeLinkHandler(private val host: NewsHost) : OnNewsClickListener {

    /**
     * Launches the link with the host's source, then finishes the host.
     */
    @Throws(CertPathBuilderException::class)
    override fun onNewsClick(title: String, url: String) {
        NewsHost.launch(host, host.source, title, url)
        host.finish()
        AppLog.log(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
    }
}
