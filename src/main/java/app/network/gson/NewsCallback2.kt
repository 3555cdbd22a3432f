/*
 * CloudNewsSource uses this callback to deliver a converted news list or report failure, including
 * when offline.
 */
package app.network.gson

import com.king.launcher.news.bean.NewsListBean

interface NewsCallback2 {

    fun onSuccess(bean: NewsListBean)

    fun onFailure()

}
