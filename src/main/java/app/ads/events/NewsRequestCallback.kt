/*
 * Wraps another NewsCallback2 so its results still arrive, while a success also updates AdManager3
 * state for one position. Failure is only forwarded.
 */
package app.ads.events

import androidx.core.widget.llIIl1IIII
import app.network.gson.NewsCallback2
import app.system.packages.Logger
import com.king.launcher.news.bean.NewsListBean
import util.strings.text.StringDecoder

internal class NewsRequestCallback(
    private val delegate: NewsCallback2,
    private val cache: AdManager3,
    private val position: Int
) : NewsCallback2 {
    override fun onSuccess(bean: NewsListBean) {
        Logger.debug(
            StringDecoder.decode(byteArrayOf()),
            "requestNewsInfo \u83b7\u53d6\u5230\u65b0\u95fb\u6570\u91cf\uff1a" + bean?.list?.size
        )
        // The delegate runs before saveRecordFor and flushCurrentHour, so an exception from it
        // skips both.
        delegate.onSuccess(bean)
        AdManager3.saveRecordFor(cache, position)
        AdManager3.flushCurrentHour(cache)
    }

    override fun onFailure() {
        delegate.onFailure()
        if (llIIl1IIII.I1lIIlIl1l(5032)) {
            throw VerifyError(StringDecoder.decode(byteArrayOf()))
        }
    }
}
