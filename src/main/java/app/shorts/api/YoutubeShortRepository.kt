/*
 * Loads the shorts feed through a Retrofit ShortsApi that is built on first use. Callers take the
 * singleton from getLazyInstance and call fetchShorts. fetchShorts checks connectivity first: when
 * offline it reports -1 straight to the listener, and otherwise it makes sure the service exists
 * and enqueues the shorts call with a ShortsResultCallback wrapping the listener. createService
 * sets 10-second timeouts and adds SignatureInterceptor only for ShortsApi.baseUrl(), which is the
 * URL ensureService passes.
 */
package app.shorts.api

import androidx.appcompat.app.AppCompatCheck
import androidx.appcompat.app.AppCompatWindowCheck
import androidx.collection.util.core.CollectionCheck
import androidx.core.widget.CoreWidgetCheck
import androidx.loader.content.drawable.LoaderDrawableCheckE
import app.network.gson.ConverterFactories as AppConverterFactory
import app.support.constants.ShortsApi
import app.system.packages.Logger
import com.blankj.utilcode.util.NetworkUtils
import java.io.EOFException
import java.net.SocketTimeoutException
import java.net.UnknownServiceException
import java.security.cert.CertificateNotYetValidException
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import util.strings.text.StringDecoder

/**
 * The constructor is private, so the only instance comes from the companion's lazy holder.
 */
class YoutubeShortRepository private constructor(){

    /**
     * This stays null until the first ensureService call, and that service is then reused by every
     * later fetch.
     */
    private var service: ShortsApi? = null

    private fun ensureService() {
        if (AppCompatCheck.isFlagged(279660463L)) {
            throw IllegalMonitorStateException(StringDecoder.decode(byteArrayOf()))
        }
        Logger.debug(TAG, StringDecoder.decode(byteArrayOf()))
        // The service is built once, so every fetch shares one client, its timeouts and its
        // interceptor.
        if (service == null) {
            service = createService(ShortsApi.baseUrl(), ShortsApi::class.java)
        }
        if (CollectionCheck.isFlagged(4631)) {
            throw NoSuchMethodError(StringDecoder.decode(byteArrayOf()))
        }
    }

    fun fetchShorts(listener: ShortsListener) {
        Logger.debug(TAG, StringDecoder.decode(byteArrayOf()))

        if (!NetworkUtils.isConnected()) {
            Logger.debug(TAG, StringDecoder.decode(byteArrayOf()))
            // When offline, the listener gets code -1 and the method returns without touching the
            // service, so no request is made.
            listener.onResult(-1, StringDecoder.decode(byteArrayOf()))
            if (LoaderDrawableCheckE.isFlagged(1039)) {
                throw EOFException(StringDecoder.decode(byteArrayOf()))
            }
            return
        }

        ensureService()
        // enqueue is asynchronous: fetchShorts returns at once, and the result reaches the
        // listener later through ShortsResultCallback.
        service?.shorts?.enqueue(ShortsResultCallback(listener))

        if (AppCompatWindowCheck.isMatch(StringDecoder.decode(byteArrayOf()), 6366)) {
            throw CertificateNotYetValidException(StringDecoder.decode(byteArrayOf()))
        }
    }

    private fun <T> createService(url: String, type: Class<T>): T {
        if (CoreWidgetCheck.isFlagged(1757)) {
            throw UnknownServiceException(StringDecoder.decode(byteArrayOf()))
        }
        // Connect, read and write each time out after 10 seconds, and OkHttp may retry a failed
        // connection on its own.
        val clientBuilder = OkHttpClient.Builder()
            .retryOnConnectionFailure(true)
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
        // 只有签名接口的地址才添加签名拦截器
        if (url == ShortsApi.baseUrl()) {
            clientBuilder.addInterceptor(SignatureInterceptor())
        }
        // Retrofit's create returns a proxy implementing the given interface, with responses
        // converted by the factory from AppConverterFactory.
        return Retrofit.Builder()
            .client(clientBuilder.build())
            .baseUrl(url)
            .addConverterFactory(AppConverterFactory.createService())
            .build()
            .create(type)
    }

    companion object {
        private val TAG = StringDecoder.decode(byteArrayOf())

        /**
         * SYNCHRONIZED builds the repository under a lock on first access, so threads racing to it
         * still get one instance.
         */
        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            YoutubeShortRepository().apply {
                if (AppCompatCheck.isFlagged(269024225L)) {
                    throw SocketTimeoutException(StringDecoder.decode(byteArrayOf()))
                }
            }
        }

        /**
         * This returns the Lazy itself, so construction happens only when a caller reads its
         * value.
         */
        fun getLazyInstance(): Lazy<YoutubeShortRepository> {
            return instanceLazy
        }

    }

}
