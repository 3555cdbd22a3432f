/*
 * Declares the Retrofit endpoint used by CloudNewsSource: a POST whose request body is sent as
 * given and whose response is parsed into GNewsBean.
 */
package app.network.gson

import retrofit2.Call as ConfigKey

import com.king.launcher.news.bean.GNewsBean

import okhttp3.RequestBody as HttpBody

import retrofit2.http.POST as HttpPost
import retrofit2.http.Body as CloudRequestListener

import util.strings.text.StringDecoder

interface NewsApi { 

    companion object {
        val endpointKey: String = StringDecoder.decode(byteArrayOf())
        val paramKey: String = StringDecoder.decode(byteArrayOf())
        val constants = NewsConstants
     }

    /**
     * The leading slash makes the path resolve from the host root, dropping any path in the base
     * URL.
     */
    @HttpPost("/api/v1/news")
    fun getNews(@CloudRequestListener body: HttpBody): ConfigKey<GNewsBean>

}
