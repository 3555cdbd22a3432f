/*
 * Handles the first page of a news load for NewsListController. On success, while the list view is
 * attached, it resets the rule cursor to 1, reloads the layout rules, puts the merged items at the
 * top, scrolls there and tells the controller loading is done. The optional keyVerifier is
 * verified after every success, but after a failure only while the list view is attached.
 */
package app.news.ui

import app.network.gson.NewsCallback2
import app.ads.events.AdRouter
import com.king.launcher.news.bean.NewsListBean
import java.util.Collections

class InitCallback internal constructor(
    private val keyVerifier: KeyVerifier?,
    private val controller: NewsListController
) : NewsCallback2 {

    override fun onSuccess(list: NewsListBean) {
        list.list?.let {
            // Results that arrive after the list view is detached are dropped, so no views are
            // touched.
            if (NewsListController.getNewsAdapter(controller).isAttachedToWindow) {
                NewsListController.setRuleCursor(controller, 1)
                NewsListController.getLayoutRules(controller).clear()
                NewsListController.getLayoutRules(controller).addAll(NewsListController.getRules(controller))
                // Ad level 58002 is reset only when no layout rule equals the NEXT_PAGE layout id.
                val firstAdRule = NewsListController.getLayoutRules(controller).firstOrNull { it == NewsFeedsLayoutType.NEXT_PAGE.layoutId }
                if (firstAdRule == null) {
                    AdRouter.resetLevel(58002)
                }
                // Merging against an empty list treats this page as fresh, and inserting at index
                // 0 puts it above any rows already shown.
                NewsListController.getNewsAdapter(controller).newsAdapter.addAll(
                    0, NewsListController.mergeNews(controller,
                        Collections.emptyList(),
                        it
                    )
                )
                NewsListController.getNewsAdapter(controller).scrollToPosition(0)
                controller.notifyLoaded()
            }
        }
        keyVerifier?.verify()
    }

    override fun onFailure() {
        if (NewsListController.getNewsAdapter(controller).isAttachedToWindow) {
            // Ad level 58001 is reset only when nothing is shown yet and the cursor is still on
            // its first rule.
            if (NewsListController.getNewsAdapter(controller).newsAdapter.getList().isEmpty() && NewsListController.getRuleCursor(controller) == 1) {
                AdRouter.resetLevel(58001)
            }
            keyVerifier?.verify()
        }
    }

}
