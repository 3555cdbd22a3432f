package app.news.ui

import app.network.gson.NewsCallback2
import com.king.launcher.news.bean.NewsListBean

class RefreshCallback internal constructor(private val controller: NewsListController) : NewsCallback2 {

    override fun onSuccess(list: NewsListBean?) {
        list?.list?.let {
            if (controller.getNewsAdapter().isAttachedToWindow) {
                controller.setRuleCursor(controller.getRuleCursor() + 1)
                controller.getNewsAdapter().newsAdapter.addAll(
                    controller.mergeNews(
                        controller.getNewsAdapter().newsAdapter.getList(),
                        it
                    )
                )
                if (it.size < 10) {
                    controller.getNewsAdapter().newsAdapter.getController().loadEnd()
                } else {
                    controller.getNewsAdapter().newsAdapter.getController().loadComplete()
                }
            }
        }
    }

    override fun onFailure() {
        controller.getNewsAdapter().newsAdapter.getController().loadFail()
    }
}
