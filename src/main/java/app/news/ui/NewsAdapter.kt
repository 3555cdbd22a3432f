/*
 * Multi-type adapter for NewsItem2 rows; it registers one delegate and two holder variants, and
 * each row's own view type picks which provider renders it.
 */
package app.news.ui

import recycler.adapter.base.ProviderMultiAdapter
import app.news.ui.ViewStateCallback

class NewsAdapter : ProviderMultiAdapter<NewsItem2>(), ViewStateCallback {


    init {
        addItem(NewsItemDelegate())
        addItem(NewsItemHolder(false))
        addItem(NewsItemHolder(true))
    }

    override fun getItemViewType(list: List<NewsItem2>, position: Int): Int {
        return list[position].getViewType()
    }
}
