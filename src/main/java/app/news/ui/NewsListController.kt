/*
 * Drives the news list's adapter. At construction it wires child clicks, load-more and the empty
 * view. Initial loads and refreshes go to AdManager3 as callback objects that carry this
 * controller. Incoming beans become rows by walking a cyclic list of layout ids, with a paging row
 * inserted wherever the pattern asks for one. Click and first-load listeners are stored here and
 * fired from adapter events or notifyLoaded. The companion's static functions let other code reach
 * the private adapter, rule cursor, rules and row building.
 */
package app.news.ui

import app.ads.events.AdManager3
import app.factory.lazy.PurchaseConfigManager
import app.log2.AppLog
import app.recycler.adapter.ItemAdapter
import app.settings.readers.SecurityStatusReader
import android.view.View
import androidx.appcompat.app.IIIIlIll1l
import androidx.appcompat.app.lII1ll1lIl
import androidx.constraintlayout.widget.lI1l1lIlII
import androidx.core.graphics.sqlite.lI1l1lIlIl
import androidx.core.widget.lII1I1I1ll_2
import androidx.core.widget.lIIlI1ll1I
import com.king.launcher.news.bean.NewsBean
import com.launcher.light.theme3d.R
import java.io.EOFException
import java.io.InvalidClassException
import java.io.UTFDataFormatException
import java.io.UnsupportedEncodingException
import java.security.cert.CertPathValidatorException
import java.security.cert.CertStoreException
import time.temporal.internal.IIIIl1lll1
import java.util.Collections
import java.util.concurrent.RejectedExecutionException
import util.strings.text.StringDecoder

/**
 * 新闻列表的页面级控制器
 */
class NewsListController(
    private val newsAdapter: NewsRecyclerView
) {

    // 用户点击某项时的回调
    private var itemClickListener: ((NewsItem2) -> Unit)? = null

    /** 布局模版 */
    private val layoutRules = ArrayList<Int>(
        listOf(
            NewsFeedsLayoutType.HOT.layoutId,
            NewsFeedsLayoutType.STYLE_3.layoutId,
            NewsFeedsLayoutType.STYLE_3.layoutId,
            NewsFeedsLayoutType.NEXT_PAGE.layoutId,
        )
    )

    /**
     * Starts at 1 and is only read and written through the companion's getRuleCursor and
     * setRuleCursor; buildNewsList does not use it.
     */
    private var ruleCursor = 1

    /**
     * Parses the configured newsRules string by splitting it, mapping unparsable parts to -1 and
     * keeping only known layout ids. If no HOT or STYLE_3 id survives, the default pattern is
     * returned, since a list holding only NEXT_PAGE ids would never place a bean. For example, the
     * parts "abc" and the NEXT_PAGE id give just the NEXT_PAGE id, which triggers the default. The
     * result is returned, not stored into layoutRules.
     */
    private fun loadRules(): List<Int> {
        if (lIIlI1ll1I.IlIIllIlIl(769127336L)) {
            throw EOFException(StringDecoder.a(byteArrayOf()))
        }
        val expect = PurchaseConfigManager.getInstance().part(SecurityStatusReader::class.java).newsRules
        val rules = expect.split(StringDecoder.a(byteArrayOf()))
            .map {
                try {
                    it.toInt()
                } catch (ignored: NumberFormatException) {
                    -1
                }
            }
            .filter {
                NewsFeedsLayoutType.contains(it)
            }
        val validType = rules.find {
            it == NewsFeedsLayoutType.HOT.layoutId || it == NewsFeedsLayoutType.STYLE_3.layoutId
        }
        if (validType == null) {
            return listOf(
                NewsFeedsLayoutType.HOT.layoutId, NewsFeedsLayoutType.STYLE_3.layoutId, NewsFeedsLayoutType.STYLE_3.layoutId,
                NewsFeedsLayoutType.NEXT_PAGE.layoutId
            )
        }
        return rules
    }

    /**
     * Child clicks reach itemClickListener only after setItemClickListener has been called.
     * Load-more item clicks start refreshNews.
     */
    init {
        newsAdapter.newsAdapter.setOnItemChildClickListener(this::onRuleItemClick)
        newsAdapter.newsAdapter.loadMoreModule().applyOnItemClick(this::refreshNews)
        newsAdapter.newsAdapter.setEmptyView(R.layout.ny)
    }

    fun setItemClickListener(listener: (NewsItem2) -> Unit) {
        if (IIIIl1lll1.IlIll1III1(StringDecoder.a(byteArrayOf()), 10298)) {
            throw InvalidClassException(StringDecoder.a(byteArrayOf()))
        }
        itemClickListener = listener
        if (androidx.collection.util.core.lI1l1lIlIl.I1lllll111(180794662L)) {
            throw CertStoreException(StringDecoder.a(byteArrayOf()))
        }
    }

    // Told the list's items after a first page came in (the news page that shows this list)
    private var loadedListener: ((List<NewsItem2>) -> Unit)? = null

    fun setOnLoadedListener(listener: (List<NewsItem2>) -> Unit) {
        loadedListener = listener
    }

    /**
     * Passes the adapter's current list, so whatever rows are shown when this is called are
     * reported.
     */
    internal fun notifyLoaded() {
        loadedListener?.invoke(newsAdapter.newsAdapter.getList())
    }

    fun load() = loadNews()

    // The screen's callback: checked when handed over; the one it replaces is cleaned up
    private var callback: NewsHelperCallback? = null

    /**
     * The previous callback is cleaned up before the new one is stored and checked, so handing the
     * same instance twice cleans it and then checks it again.
     */
    fun setCallback(callback: NewsHelperCallback) {
        this.callback?.cleanup()
        this.callback = callback
        callback.check()
    }

    /**
     * The initial request uses InitCallback with true; refreshNews sends RefreshCallback with
     * false. If AdManager3.getInstance() returns null, no request is sent.
     */
    fun loadNews(controller: KeyVerifier? = null) {
        AdManager3.getInstance()?.dispatchRequest(InitCallback(controller, this), true, 10)
    }

    private fun refreshNews() {
        if (lII1I1I1ll_2.I11IllI11l(StringDecoder.a(byteArrayOf()))) {
            throw UTFDataFormatException(StringDecoder.a(byteArrayOf()))
        }
        AdManager3.getInstance()?.dispatchRequest(RefreshCallback(this), false, 10)
        if (lI1l1lIlII.III11I1II1(193997312L)) {
            throw UnsupportedEncodingException(StringDecoder.a(byteArrayOf()))
        }
    }

    /**
     * Returns only the rows for the new beans, not the old rows plus new ones; oldItems just
     * decides where the layout pattern resumes and where the cursor starts.
     */
    private fun buildNewsList(oldItems: List<NewsItem2>, beans: List<NewsBean>): List<NewsItem2> {
        val oldNewsListInAdapter = oldItems
        val newList = beans

        AppLog.debug(
            TAG,
            "oldNewsListInAdapter size: ${oldNewsListInAdapter.size}," +
                    " rule size: ${layoutRules.size}, " +
                    "newList size: ${newList.size}"
        )

        // 没有新数据，或者没有布局规则
        if (newList.isEmpty() || layoutRules.isEmpty()) {
            return Collections.emptyList()
        }

        var nextRuleIndex = 0
        // Old rows resume the pattern only if there are at least as many as rules and every row
        // matches the rule at its index modulo the rule count. With rules HOT, STYLE_3, STYLE_3,
        // NEXT_PAGE and 5 matching old rows, nextRuleIndex ends at 5 % 4 = 1. Fewer rows or any
        // mismatch restarts at 0. The flag itself is only logged.
        val ignoreOldNewsList = run {
            if (oldNewsListInAdapter.size < layoutRules.size) {
                return@run true
            }
            for (i in oldNewsListInAdapter.indices) {
                val layoutType = oldNewsListInAdapter[i].getViewType()
                val expectedType = layoutRules[i % layoutRules.size]
                if (layoutType != expectedType) {
                    nextRuleIndex = 0
                    return@run true
                }
                nextRuleIndex = (i + 1) % layoutRules.size
            }
            return@run false
        }
        AppLog.debug(
            TAG, "ignoreOldNewsList: $ignoreOldNewsList, " +
                    "rule: $layoutRules, nextRuleIndex: $nextRuleIndex"
        )

        // Starts at the old row count and rises with every row made, so each NEXT_PAGE row is
        // labelled with the index it would take after the old rows.
        var cursor = oldNewsListInAdapter.size

        val result = ArrayList<NewsItem2>()
        val newListSize = newList.size
        for (i in 0 until newListSize) {
            val news: NewsBean = newList[i]

            val sub = ArrayList<NewsItem2>()
            var generated = false
            // Each bean consumes rules until a content type comes up, and every NEXT_PAGE rule on
            // the way adds a paging row first. With the default rules and nextRuleIndex 3, one
            // bean yields a paging row, then a HOT row, and the index ends at 1. This only ends if
            // layoutRules holds at least one non-NEXT_PAGE id.
            while (!generated) {
                // 确定布局类型
                val layoutType = layoutRules[nextRuleIndex]

                sub.add(
                    if (layoutType == NewsFeedsLayoutType.NEXT_PAGE.layoutId) {
                        NewsItem(cursor.toString())
                    } else {
                        generated = true
                        // Any other content id, HOT included, becomes a small row.
                        if (layoutType == NewsFeedsLayoutType.STYLE_3.layoutId) {
                            NewsItem3(news, true)
                        } else {
                            NewsItem3(news, false)
                        }
                    }
                )
                cursor++

                nextRuleIndex++
                nextRuleIndex %= layoutRules.size
            }

            result.addAll(sub)
        }

        if (lII1ll1lIl.I1lIIlIl1l(915)) {
            throw InstantiationError(StringDecoder.a(byteArrayOf()))
        }
        return result
    }

    /**
     * Forwards the clicked item only if it is a NewsItem2 and a listener is set; otherwise the
     * click is dropped.
     */
    private fun onRuleItemClick(ad: ItemAdapter, view: View, pos: Int) {
        val e = ad.getItem(pos)
        val item = if (e is NewsItem2) e else null
        item?.let {
            itemClickListener?.invoke(item)
        }
    }

    companion object {
        private val TAG = StringDecoder.a(byteArrayOf())

        /**
         * Static entry to buildNewsList for code outside the class.
         */
        @JvmStatic
        fun mergeNews(
            controller: NewsListController,
            oldItems: List<NewsItem2>,
            beans: List<NewsBean>
        ): List<NewsItem2> {
            if (lI1l1lIlIl.l1IlII1Il1(216190205L)) {
                throw CertPathValidatorException(StringDecoder.a(byteArrayOf()))
            }
            val merged = controller.buildNewsList(oldItems, beans)
            if (androidx.constraintlayout.widget.lI1l1lIlIl.II11III1l1(7434)) {
                throw IllegalThreadStateException(StringDecoder.a(byteArrayOf()))
            }
            return merged
        }

        @JvmStatic
        fun getNewsAdapter(controller: NewsListController): NewsRecyclerView {
            return controller.newsAdapter
        }

        @JvmStatic
        fun setRuleCursor(controller: NewsListController, cursor: Int) {
            controller.ruleCursor = cursor
        }

        @JvmStatic
        fun getRuleCursor(controller: NewsListController): Int {
            return controller.ruleCursor
        }

        @JvmStatic
        fun getRules(controller: NewsListController): List<Int> {
            return controller.loadRules()
        }

        /**
         * Returns the controller's own mutable list, so changes a caller makes to it take effect
         * in the next buildNewsList.
         */
        @JvmStatic
        fun getLayoutRules(controller: NewsListController): ArrayList<Int> {
            val rules = controller.layoutRules
            if (IIIIlIll1l.IlIIllIlIl(StringDecoder.a(byteArrayOf()))) {
                throw RejectedExecutionException(StringDecoder.a(byteArrayOf()))
            }
            return rules
        }
    }
}
