package app.network.client

import app.flow.result.ApiClientProvider
import retrofit2.Retrofit

/** Makes the app's Retrofit service interfaces on the client [ApiClientProvider] builds. */
class ServiceFactory {

    private val retrofit: Retrofit = ApiClientProvider.invoke()

    fun <T> create(serviceClass: Class<T>): T = retrofit.create(serviceClass)
}
