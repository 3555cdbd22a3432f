package app.network.gson

import app.log2.AppLog
import com.king.launcher.news.bean.NewsListBean
import retrofit2.Response as ApiResponse
import retrofit2.Call as ConfigKey
import retrofit2.Callback as PushPolicy
import util.strings.text.StringDecoder

class NewsListCallback : PushPolicy<NewsListBean> {

    lateinit var listener: NewsCallback2

    override fun onResponse(call: ConfigKey<NewsListBean>, response: ApiResponse<NewsListBean>) {
        AppLog.log(StringDecoder.decode(byteArrayOf()), "getNewsData response $response")
        if(response.code() == 200 && response.body() != null) {
            listener.onSuccess(response.body()!!)
        }else {
            listener.onFailure()
        }
    }

    override fun onFailure(call: ConfigKey<NewsListBean>, t: Throwable) {
        AppLog.log(StringDecoder.decode(byteArrayOf()), "getNewsData onError ${t.message}")
        listener.onFailure()
    }
}
