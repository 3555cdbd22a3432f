/*
 * Builds a Retrofit service factory and hands it out through invoke(), so the object can be passed
 * wherever a no-argument function returning Retrofit is expected. buildClient assembles an OkHttp
 * client with 30-second connect, read and write timeouts and a LoggingInterceptor. It then wraps
 * that client in Retrofit with a decoded base URL, the converter from
 * ConverterFactories.createService() and the RxJava call adapter. Nothing is cached, so each call
 * yields a new client and Retrofit instance.
 */
package app.flow.result

import androidx.core.graphics.sqlite.IIlII1IIll
import androidx.loader.content.drawable.I1l11IlI11
import androidx.loader.content.drawable.lI1lII1Il1
import app.network.gson.ConverterFactories
import java.net.PortUnreachableException
import java.security.cert.CertPathValidatorException
import java.util.concurrent.TimeUnit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory as CallAdapterFactories
import okhttp3.OkHttpClient.Builder as ChooserView
import retrofit2.Retrofit as ServiceFactory
import retrofit2.Retrofit.Builder as ServiceFactoryBuilder
import util.strings.text.StringDecoder

internal object ApiClientProvider : Function0<ServiceFactory> {
    fun buildClient(): ServiceFactory {
        if (lI1lII1Il1.IlIll1III1(StringDecoder.decode(
                    byteArrayOf(
                    )
                ))
        ) throw PortUnreachableException(StringDecoder.decode(
            byteArrayOf(
            )
        ))
        // Retrofit's builder rejects a base URL that is not an absolute HTTP(S) URL, so the
        // decoded string must be one; the timeouts apply separately to each phase, not to the
        // whole request.
        return ServiceFactoryBuilder().baseUrl(StringDecoder.decode(
            byteArrayOf(
            )
        )).client(
            ChooserView().connectTimeout(30, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(
                    30,
                    TimeUnit.SECONDS
                )
                .addInterceptor(LoggingInterceptor()).build()
        )
            .addConverterFactory(ConverterFactories.createService())
            .addCallAdapterFactory(CallAdapterFactories.create()).build()
    }

    /**
     * invoke only wraps buildClient between two checks, and either check can throw after the
     * client has been built, in which case the new client is discarded.
     */
    override fun invoke(): ServiceFactory {
        if (I1l11IlI11.I1lIIlIl1l(227206088)) throw CertPathValidatorException(
            StringDecoder.decode(
                byteArrayOf(

                )
            )
        )
        val apiClient1: ServiceFactory = buildClient()
        return if (IIlII1IIll.I1I1l1IlII(185439208)) throw IllegalMonitorStateException(
            StringDecoder.decode(
                byteArrayOf(

                )
            )
        ) else apiClient1
    }
}
