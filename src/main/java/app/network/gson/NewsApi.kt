package app.network.gson

import lib.rest.client.ConfigKey

import com.king.launcher.news.bean.GNewsBean

import lib.http.core.HttpBody

import lib.rest.annotation.HttpPost
import lib.rest.annotation.CloudRequestListener

import util.strings.text.StringDecoder

interface NewsApi { 

    companion object {
        val endpointKey: String = StringDecoder.decode(byteArrayOf())
        val paramKey: String = StringDecoder.decode(byteArrayOf())
        val constants = NewsConstants
     }

    @HttpPost("/api/v1/news")
    fun getNews(@CloudRequestListener body: HttpBody): ConfigKey<GNewsBean>

}
