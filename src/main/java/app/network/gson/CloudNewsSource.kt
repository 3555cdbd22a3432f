/*
 * Fetches a page of news for a topic by POSTing a JSON body to NewsApi, then turns the returned
 * GNewsBean into a NewsListBean. fetchNews checks connectivity first. When offline, it reports
 * failure to the caller's NewsCallback2 at once. When online, it builds the Retrofit api on first
 * use through ensureApi and createApi, then enqueues the call with a NewsCallback that wraps this
 * source and the caller's callback. getInstance hands out one shared source, so the api built once
 * is reused across fetches. Outside code reaches the private toNewsList through the companion's
 * convert.
 */
package app.network.gson

import app.system.packages.Logger

import retrofit2.Retrofit.Builder as ServiceBuilder

import android.text.TextUtils

import androidx.appcompat.app.IIIIlIll1l
import androidx.appcompat.app.l1IIlII11I
import androidx.collection.util.core.IIIl1I11Il
import androidx.collection.util.core.lI1l1lIlIl
import androidx.collection.util.core.lIlIllIllI
import androidx.constraintlayout.widget.l1II111l1I
import androidx.constraintlayout.widget.lII111IIl1

import com.blankj.utilcode.util.NetworkUtils
import com.king.launcher.news.bean.GNewsBean
import com.king.launcher.news.bean.NewsBean
import com.king.launcher.news.bean.NewsListBean

import java.io.CharConversionException
import java.security.AccessControlException
import java.security.DigestException
import java.security.KeyManagementException
import java.security.cert.CertificateExpiredException
import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient.Builder as ChooserView
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

import util.strings.text.StringDecoder

import org.json.JSONObject

class CloudNewsSource internal constructor() {

    /**
     * Stays null until ensureApi first runs and is then reused for every later request.
     */
    private var api: NewsApi? = null

    /**
     * Only read by the log line in ensureApi.
     */
    private var sourceType: Int = 3

    private fun ensureApi() {
        if (androidx.constraintlayout.widget.lI1l1lIlIl.IIlI1I1l11(431585788L)) {
            throw DigestException(StringDecoder.decode(byteArrayOf()))
        }
        Logger.d(StringDecoder.decode(byteArrayOf()), "CloudNewsSource:" + sourceType)
        if (api == null) {
            api = createApi(StringDecoder.decode(byteArrayOf()), NewsApi::class.java)
        }
    }

    fun fetchNews(callback: NewsCallback2, topicId: String, pageNum: Int, pageSize: Int) {
        if (l1IIlII11I.IlIIllIlIl(StringDecoder.decode(byteArrayOf()), 7457)) {
            throw DigestException(StringDecoder.decode(byteArrayOf()))
        }
        Logger.d(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
        if (NetworkUtils.isConnected()) {
            ensureApi()

            // Empty language or country values fall back to defaults. The request carries only the
            // country, lowercased with Locale.ROOT, so "US" becomes "us" whatever the device
            // language.
            var lang = Locale.getDefault().language
            var ctry = Locale.getDefault().country
            if (TextUtils.isEmpty(lang)) {
                lang = StringDecoder.decode(byteArrayOf())
            }
            if (TextUtils.isEmpty(ctry)) {
                ctry = StringDecoder.decode(byteArrayOf())
            }
            // An empty topicId is replaced by a default category before lowercasing.
            var category = topicId
            if (TextUtils.isEmpty(category)) {
                category = StringDecoder.decode(byteArrayOf())
            }
            // pageNum and pageSize stay Ints, so JSONObject writes them unquoted, e.g. 2 and 10,
            // while country and category are written as strings.
            val params = mapOf(
                StringDecoder.decode(byteArrayOf()) to ctry.lowercase(Locale.ROOT),
                StringDecoder.decode(byteArrayOf()) to category.lowercase(Locale.ROOT),
                StringDecoder.decode(byteArrayOf()) to pageNum,
                StringDecoder.decode(byteArrayOf()) to pageSize,
            )

            val dynamicMediaType = StringDecoder.decode(byteArrayOf()).toMediaType()
            val jsonString = JSONObject(params).toString()
            val dynamicBody = jsonString.toRequestBody(dynamicMediaType)

            Logger.d(StringDecoder.decode(byteArrayOf()), "" + JSONObject(params))

            // The call runs asynchronously, so this method returns immediately and results reach
            // the caller only through NewsCallback.
            api?.getNews(dynamicBody)?.enqueue(NewsCallback(this, callback))

        } else {
            Logger.d(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
            // Offline requests never touch the network.
            callback.onFailure()
            if (lII111IIl1.I11IllI11l(StringDecoder.decode(byteArrayOf()), 238982578L)) {
                throw KeyManagementException(StringDecoder.decode(byteArrayOf()))
            }
        }
    }

    /**
     * Returns null when the bean or its data list is null. Otherwise it returns a list that may be
     * empty, because articles failing the image check are dropped.
     */
    private fun toNewsList(bean: GNewsBean?): NewsListBean? {
        if (bean == null) {
            if (IIIIlIll1l.I1lIIlIl1l(8627)) {
                throw AccessControlException(StringDecoder.decode(byteArrayOf()))
            }
            return null
        }

        val articles = bean.data ?: return null

        val newsList = NewsListBean()
        newsList.list = ArrayList()

        val iter = articles.iterator()
        
        while(iter.hasNext()) {
            val dataBean = iter.next()
            val newsBean = NewsBean()

            Logger.e(StringDecoder.decode(byteArrayOf()), "next.image: " + dataBean.image + " next.title: " + dataBean.title)
            
            // articles without an image, or whose image matches the filtered marker, are skipped
            if (!TextUtils.isEmpty(dataBean.image) && dataBean.image?.contains(StringDecoder.decode(byteArrayOf())) == false) {
               Logger.e(StringDecoder.decode(byteArrayOf()), "remove: next.title: " + dataBean.title)
               // Kept articles are tagged with source 3 and their fields are copied across.
               newsBean.newsSource = 3
               newsBean.title = dataBean.title
               newsBean.link = dataBean.url
               newsBean.thumb = dataBean.image
               newsBean.pubAuthor = dataBean.source_name
               // A missing publish time becomes an empty string rather than null.
               newsBean.formatData = dataBean.publish_time?.replace(StringDecoder.decode(byteArrayOf()), " ")?.replace(StringDecoder.decode(byteArrayOf()), "") ?: ""
               // Single line breaks are doubled, so "a\nb" becomes "a\n\nb".
               newsBean.summary = dataBean.content?.replace("\n", "\n\n")
               newsBean.cleanUrl = dataBean.source_url
               newsList.list?.add(newsBean)
            }
        }
        
        return newsList
    }

    /**
     * Builds a fresh client and Retrofit instance on every call. SignatureInterceptor is added
     * only when baseUrl equals the one compared value, and other base URLs are sent without it.
     */
    private fun <T> createApi(baseUrl: String, clazz: Class<out T>): T {
        if (l1II111l1I.I11IllI11l(5769)) {
            throw InterruptedException(StringDecoder.decode(byteArrayOf()))
        }
        val client = ChooserView()
        client.retryOnConnectionFailure(true)
        client.connectTimeout(60L, TimeUnit.SECONDS)
        client.readTimeout(60L, TimeUnit.SECONDS)
        client.writeTimeout(60L, TimeUnit.SECONDS)
        if (baseUrl == StringDecoder.decode(byteArrayOf())) {
            client.addInterceptor(SignatureInterceptor())
        }
        return ServiceBuilder().client(client.build())
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .build().create(clazz)
    }

    companion object {
        @JvmStatic
        fun getInstance(): CloudNewsSource = lazyInstance.value

        /**
         * The first getInstance call constructs the source, and every later call returns that same
         * instance.
         */
        val lazyInstance: Lazy<CloudNewsSource> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { 
            CloudNewsSource() 
        }
            get() {
                if (lIlIllIllI.I111l1l1l1(4194)) {
                    throw InstantiationError(StringDecoder.decode(byteArrayOf()))
                }
                return field
            }
        
        /**
         * Passes through toNewsList's null result when the bean or its data is null.
         */
        fun convert(source: CloudNewsSource, bean: GNewsBean?): NewsListBean? {
            if (lI1l1lIlIl.IIl1lI1IIl(171000155L)) {
                throw CertificateExpiredException(StringDecoder.decode(byteArrayOf()))
            }
            val result = source.toNewsList(bean)
            if (IIIl1I11Il.IlIIllIlIl(StringDecoder.decode(byteArrayOf()), 347465299L)) {
                throw CharConversionException(StringDecoder.decode(byteArrayOf()))
            }
            return result
        }
    }
}
