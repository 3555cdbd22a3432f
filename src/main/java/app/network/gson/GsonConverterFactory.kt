package app.network.gson

import app.http.client.BodyConverter
import app.http.client.ServiceFactory
import app.http.client.BodyConverterFactory
import androidx.constraintlayout.widget.ConstraintTextLongGuard
import com.google.gson.Gson
import java.lang.reflect.Type
import java.net.MalformedURLException
import app.http.body.HttpResponseBody
import app.http.body.HttpRequestBody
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
    }
}
