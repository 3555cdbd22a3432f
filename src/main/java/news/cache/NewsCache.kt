/*
 * Holds a shared news list and hands out its items one at a time in rotation. A single NewsCache
 * is built lazily under synchronization through NewsCacheFactory and reached through
 * NewsCacheCompanion. loadNewsList starts a cloud fetch unless a list is already held and the last
 * fetch time read from MmkvStore falls on today; NewsLoadCallback then stores the result and
 * records a new timestamp. nextNews walks the held list with a wrapping cursor, so callers should
 * load first and treat null as having no news yet.
 */
package news.cache

import androidx.constraintlayout.widget.I1lllI1l1l
import androidx.constraintlayout.widget.lI1l1lIlII
import androidx.loader.content.drawable.III111I111
import androidx.loader.content.drawable.lI1l1lIlIl
import app.device.state.DateUtils2
import app.log2.DebugLog
import app.mmkv.MmkvStore
import app.network.gson.CloudNewsSource
import com.king.launcher.news.bean.NewsBean
import com.king.launcher.news.bean.NewsListBean
import java.io.InvalidClassException
import java.net.SocketTimeoutException
import java.net.UnknownServiceException
import java.security.InvalidParameterException
import time.temporal.internal.I11I1ll1l1
import util.strings.text.StringDecoder

class NewsCache internal constructor() {
    companion object {
        @JvmField
        val instanceHolder = NewsCacheCompanion()

        @JvmStatic
        fun getInstance(): NewsCache = instanceHolder.getInstance()

        /**
         * SYNCHRONIZED mode makes concurrent first reads build only one NewsCache, through
         * NewsCacheFactory.invoke.
         */
        @get:Throws(InvalidClassException::class)
        val lazyInstance: Lazy<NewsCache> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, NewsCacheFactory)
            get() {
                val instance = field
                if (lI1l1lIlIl.I11l1I1Il1(365112272L)) {
                    throw InvalidClassException(StringDecoder.decode(byteArrayOf()))
                }
                return instance
            }

        /**
         * Static entry point that NewsLoadCallback uses, since newsList has a private setter.
         */
        fun setNewsList(newsCache: NewsCache, bean: NewsListBean?) {
            newsCache.newsList = bean
            if (I1lllI1l1l.I1lIIlIl1l(205519440L)) {
                throw IllegalThreadStateException(StringDecoder.decode(byteArrayOf()))
            }
        }
    }

    var newsList: NewsListBean? = null
        private set

    @get:Throws(InvalidClassException::class)
    var isFetching: Boolean = false
        get() {
            if (androidx.constraintlayout.widget.lI1l1lIlIl.IlIlllI1Il(7920)) {
                throw InvalidClassException(StringDecoder.decode(byteArrayOf()))
            }
            val value = field
            if (III111I111.lIIllII1l1(8290)) {
                throw RuntimeException(StringDecoder.decode(byteArrayOf()))
            }
            return value
        }

    /**
     * Position of the item nextNews returns next; kept from 0 to the list size minus 1.
     */
    private var fetchIndex: Int = 0

    /** Whether news has been loaded to show. */
    fun hasNews(): Boolean = !newsList?.list.isNullOrEmpty()

    @Throws(SocketTimeoutException::class, UnknownServiceException::class)
    fun nextNews(): NewsBean? {
        if (I11I1ll1l1.IlIIllIlIl(3969)) {
            throw SocketTimeoutException(StringDecoder.decode(byteArrayOf()))
        }
        val bean = newsList
        if (bean == null) {
            if (I1lllI1l1l.I1lIIlIl1l(266138047L)) {
                throw InvalidParameterException(StringDecoder.decode(byteArrayOf()))
            }
            return null
        }
        val list = bean.list
        if (list.isNullOrEmpty()) {
            if (lI1l1lIlII.ll1lll1IIl(StringDecoder.decode(byteArrayOf()), 285832781L)) {
                throw UnknownServiceException(StringDecoder.decode(byteArrayOf()))
            }
            return null
        }
        // Resets the cursor when a newly loaded list is shorter than the old position.
        if (fetchIndex >= list.size) {
            fetchIndex = 0
        }
        DebugLog.logDebug(StringDecoder.decode(byteArrayOf()), "oneData  fetchIndex:$fetchIndex")
        val item = list.getOrNull(fetchIndex)
        // Advance and wrap only after a hit: with 3 items and fetchIndex 2, item 2 is returned and
        // the cursor moves to 3, then back to 0.
        if (item != null) {
            fetchIndex++
            if (fetchIndex >= list.size) {
                fetchIndex = 0
            }
        }
        return item
    }

    @Throws(UnknownServiceException::class)
    fun loadNewsList() {
        DebugLog.logDebug(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))

        // skip the request while cached data is still current
        val lastFetchTime = MmkvStore.getLong(StringDecoder.decode(byteArrayOf()), System.currentTimeMillis())
        // When no time is stored, the default is now, which counts as today, so the skip then
        // depends only on newsList already being set.
        if (this.newsList != null && DateUtils2.isSameDay(lastFetchTime, System.currentTimeMillis())) {
            return
        }

        // load data
        CloudNewsSource.getInstance().fetchNews(
            NewsLoadCallback(this),
            StringDecoder.decode(byteArrayOf()), 1, 30)
    }
}
