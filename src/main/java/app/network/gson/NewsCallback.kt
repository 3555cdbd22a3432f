/*
 * Receives the result of an asynchronous news request and reduces it to at most one listener call:
 * onSuccess with the converted bean, or onFailure. A 200 response with a body is converted through
 * CloudNewsSource.convert using the owner source. A null conversion or any other response calls
 * onFailure, as does a transport error reported to onFailure.
 */
package app.network.gson

import retrofit2.Response as HttpResponse
import retrofit2.Call as HttpCall
import retrofit2.Callback as HttpCallback
import android.util.Log
import androidx.arch.core.internal.ArchCoreTextGuard
import androidx.core.widget.WidgetIntGuard
import app.system.packages.Logger
import com.king.launcher.news.bean.GNewsBean
import util.strings.text.StringDecoder

class NewsCallback internal constructor(
    val owner: CloudNewsSource,
    private val listener: NewsCallback2
    ) : HttpCallback<GNewsBean> {

    override fun onResponse(call: HttpCall<GNewsBean>, response: HttpResponse<GNewsBean>) {
        Logger.debug(StringDecoder.decode(byteArrayOf()), "getNewsData response $response")
        when {
            // Other success codes such as 204 fall to the failure branch, as does a 200 response
            // with a null body.
            response.code() == 200 && response.body() != null -> {
                Logger.debug(StringDecoder.decode(byteArrayOf()), "getNewsData response.body() " + response.body())
                val resultBean = CloudNewsSource.convert(owner, response.body()!!)
                if (resultBean != null) {
                    listener.onSuccess(resultBean)
                } else {
                    listener.onFailure()
                }
            }
            else -> {
                // Calling string() on errorBody consumes it, so the error body cannot be read
                // again after this log line.
                Logger.debug(StringDecoder.decode(byteArrayOf()), "response.errorBody " + response.errorBody()?.string())
                listener.onFailure()
            }
        }
        if (WidgetIntGuard.check(4567)) {
            throw InstantiationException(StringDecoder.decode(byteArrayOf()))
        }
    }

    override fun onFailure(call: HttpCall<GNewsBean>, t: Throwable) {
        if (ArchCoreTextGuard.check(StringDecoder.decode(byteArrayOf()))) {
            Log.e(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
            return
        }
        Logger.debug(StringDecoder.decode(byteArrayOf()), "getNewsData onError " + t.message)
        listener.onFailure()
    }
}
