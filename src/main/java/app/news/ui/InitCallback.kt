package app.news.ui

import app.network.gson.NewsCallback2
import app.ads.events.AdRouter
import com.king.launcher.news.bean.NewsListBean
import java.util.Collections

class InitCallback internal constructor(
    private val keyVerifier: KeyVerifier?,
    private val controller: NewsListController
) : NewsCallback2 {

    override fun onSuccess(list: NewsListBean?) {
        list?.list?.let {
            if (controller.getNewsAdapter().isAttachedToWindow) {
                controller.setRuleCursor(1)
                controller.getLayoutRules().clear()
                controller.getLayoutRules().addAll(controller.getRules())
                val firstAdRule = controller.getLayoutRules().firstOrNull { it == NewsLayoutRule.TYPE_AD.value }
                if (firstAdRule == null) {
                    AdRouter.resetLevel(58002)
                }
                controller.getNewsAdapter().newsAdapter.addAll(
                    0, controller.mergeNews(
                        Collections.emptyList(),
                        it
                    )
                )
                controller.getNewsAdapter().scrollToPosition(0)
            }
        }
        keyVerifier?.verify()
    }

    override fun onFailure() {
        if (controller.getNewsAdapter().isAttachedToWindow) {
            if (controller.getNewsAdapter().newsAdapter.getList().isEmpty() && controller.getRuleCursor() == 1) {
                AdRouter.resetLevel(58001)
            }
            keyVerifier?.verify()
        }
    }

}
