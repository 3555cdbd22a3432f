/*
 * Supplies Retrofit with Gson-based converters. For each requested type, it returns a response
 * converter that parses bodies into that type and a request converter that turns values into
 * request bodies. Both converters share this factory's single Gson instance and also receive the
 * factory itself. Instances can only be built through create, which uses a new default Gson when
 * none is given.
 */
package app.network.gson

import retrofit2.Converter as BodyConverter
import retrofit2.Retrofit as ServiceFactory
import retrofit2.Converter.Factory as BodyConverterFactory
import androidx.constraintlayout.widget.ConstraintTextLongGuard
import com.google.gson.Gson
import java.lang.reflect.Type
import java.net.MalformedURLException
import okhttp3.ResponseBody as HttpResponseBody
import okhttp3.RequestBody as HttpRequestBody
import util.strings.text.StringDecoder

/**
 * Converter factory that reads and writes bodies with Gson.
 */
class GsonConverterFactory private constructor(gson: Gson?) : BodyConverterFactory() {

    private val gson: Gson

    init {
        if (gson == null) {
            throw NullPointerException(StringDecoder.decode(byteArrayOf()))
        }
        this.gson = gson
    }

    @Throws(MalformedURLException::class)
    override fun responseBodyConverter (
        type: Type,
        annotations: Array<Annotation>,
        retrofit: ServiceFactory
    ): BodyConverter<HttpResponseBody, *> {
        if (ConstraintTextLongGuard.check(StringDecoder.decode(byteArrayOf()), 200056974L)) {
            throw MalformedURLException(StringDecoder.decode(byteArrayOf()))
        }
        // A new converter is made on every call and bound to the declared type, so each service
        // method gets a converter for its own return type.
        return GsonResponseBodyConverter<Any?>(
                this, gson, type
        )
    }

    override fun requestBodyConverter (
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: ServiceFactory
    ): BodyConverter<*, HttpRequestBody> {
        return GsonRequestBodyConverter<Any?>(
                this, gson, type
        )
    }


    companion object {
        @JvmStatic
        fun create(gson: Gson = Gson()): GsonConverterFactory = GsonConverterFactory(gson)
    }
}
