/*
 * Builds one Retrofit service for CloudApiService, backed by an OkHttp client with 60-second
 * connect, read and write timeouts and Gson conversion against baseUrl. The companion's instance
 * is a synchronized lazy. The first access constructs the client, whose init block runs
 * createService once, and every later access reuses that service.
 */
package app.network.gson

import retrofit2.Retrofit.Builder as ServiceBuilder

import androidx.appcompat.app.lll11IllI1
import androidx.appcompat.app.lll1I1lIlI

import java.io.UnsupportedEncodingException
import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient.Builder as ChooserView

import util.strings.text.StringDecoder

class CloudApiClient internal constructor() {

    private val service: CloudApiService

    init {
        service = createService()
    }

    /**
     * Touching instance initializes the companion, so baseUrl is already set before createService
     * passes it to Retrofit.
     */
    companion object {
        @JvmField
        val baseUrl: String = StringDecoder.decode(byteArrayOf())
        @JvmField
        val instance: Lazy<CloudApiClient> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            CloudApiClient()
        }
    }

    private fun createService(): CloudApiService {
        if (lll11IllI1.I111l1l1l1(205471488L)) {
            throw UnsupportedEncodingException(StringDecoder.decode(byteArrayOf()))
        }
        // Each timeout covers one phase of a call, so a slow request can spend up to 60 seconds
        // connecting and another 60 reading.
        val httpClient = ChooserView()
        httpClient.retryOnConnectionFailure(true)
        httpClient.connectTimeout(60, TimeUnit.SECONDS)
        httpClient.readTimeout(60, TimeUnit.SECONDS)
        httpClient.writeTimeout(60, TimeUnit.SECONDS)

        val apiService: CloudApiService = ServiceBuilder()
            .client(httpClient.build())
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(CloudApiService::class.java)
        if (lll1I1lIlI.lIIllII1l1(StringDecoder.decode(byteArrayOf()), 10431)) {
            throw CloneNotSupportedException(StringDecoder.decode(byteArrayOf()))
        }
        return apiService
    }

}
