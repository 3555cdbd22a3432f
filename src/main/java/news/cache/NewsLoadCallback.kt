/*
 * Receives the outcome of the cloud news fetch for one NewsCache: success replaces the cached list
 * and records the fetch time, failure leaves the cache unchanged.
 */
package news.cache

import androidx.loader.content.drawable.lI1lII1Il1
import app.mmkv.MmkvStore
import app.network.gson.NewsCallback2
import com.king.launcher.news.bean.NewsListBean
import java.util.concurrent.RejectedExecutionException
import util.strings.text.StringDecoder

class NewsLoadCallback internal constructor(private val cache: NewsCache) : NewsCallback2 {
    override fun onSuccess(bean: NewsListBean) {
        cache.isFetching = true
        NewsCache.setNewsList(cache, bean)
        // Records the success time with MmkvStore.putLong; loadNewsList reads a long from
        // MmkvStore to decide whether to skip a request.
        MmkvStore.putLong(StringDecoder.decode(byteArrayOf()), System.currentTimeMillis())
    }

    override fun onFailure() {
        if (lI1lII1Il1.lIIllII1l1(284218428L)) {
            throw RejectedExecutionException(StringDecoder.decode(byteArrayOf()))
        }
    }
}
