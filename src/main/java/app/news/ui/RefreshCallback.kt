/*
 * Appends the next page of news to the list. On success it advances the rule cursor, merges the
 * new items after the existing ones and tells the load-more controller whether more pages remain.
 * On failure it marks the load as failed.
 */
package app.news.ui

import app.network.gson.NewsCallback2
import com.king.launcher.news.bean.NewsListBean

class RefreshCallback internal constructor(private val controller: NewsListController) : NewsCallback2 {

    override fun onSuccess(list: NewsListBean) {
        list.list?.let {
            if (NewsListController.getNewsAdapter(controller).isAttachedToWindow) {
                // The cursor moves on by one per page, counting from the 1 that InitCallback sets.
                NewsListController.setRuleCursor(controller, NewsListController.getRuleCursor(controller) + 1)
                NewsListController.getNewsAdapter(controller).newsAdapter.addAll(
                    NewsListController.mergeNews(controller,
                        NewsListController.getNewsAdapter(controller).newsAdapter.getList(),
                        it
                    )
                )
                // A page of fewer than 10 items, such as 7, is treated as the last, so loadEnd
                // stops further loads; 10 or more keeps loading on.
                if (it.size < 10) {
                    NewsListController.getNewsAdapter(controller).newsAdapter.getController().loadEnd()
                } else {
                    NewsListController.getNewsAdapter(controller).newsAdapter.getController().loadComplete()
                }
            }
        }
    }

    override fun onFailure() {
        // Failure is reported even when the list view is detached, unlike success.
        NewsListController.getNewsAdapter(controller).newsAdapter.getController().loadFail()
    }
}
