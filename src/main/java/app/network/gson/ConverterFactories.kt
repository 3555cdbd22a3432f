package app.network.gson

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/** The Retrofit converters of the app's services: JSON bodies read and written with Gson. */
object ConverterFactories {

    private val JSON = "application/json; charset=UTF-8".toMediaType()

    @JvmStatic
    fun createService(gson: Gson = Gson()): Converter.Factory = object : Converter.Factory() {

        override fun responseBodyConverter(
            type: Type, annotations: Array<out Annotation>, retrofit: Retrofit
        ): Converter<ResponseBody, *> {
            val adapter = gson.getAdapter(TypeToken.get(type))
            return Converter<ResponseBody, Any?> { body -> body.use { adapter.fromJson(it.charStream()) } }
        }

        override fun requestBodyConverter(
            type: Type, parameterAnnotations: Array<out Annotation>,
            methodAnnotations: Array<out Annotation>, retrofit: Retrofit
        ): Converter<*, RequestBody> {
            @Suppress("UNCHECKED_CAST")
            val adapter = gson.getAdapter(TypeToken.get(type)) as com.google.gson.TypeAdapter<Any?>
            return Converter<Any?, RequestBody> { value -> adapter.toJson(value).toRequestBody(JSON) }
        }
    }
}
