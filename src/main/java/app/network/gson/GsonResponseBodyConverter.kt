/*
 * Parses an HTTP response body into the type given at construction, using the shared Gson. It
 * reads the body as a character stream and closes the reader afterwards, whether parsing succeeds
 * or throws.
 */
package app.network.gson

import retrofit2.Converter as BodyConverter
import androidx.loader.content.drawable.LoaderDrawableCheckD
import com.google.gson.Gson
import java.io.IOException
import java.io.UTFDataFormatException
import java.lang.reflect.Type
import okhttp3.ResponseBody as HttpResponseBody
import util.strings.text.StringDecoder

class GsonResponseBodyConverter<T>(
    val factory : GsonConverterFactory,
    private val gson: Gson,
    private val type: Type
) : BodyConverter<HttpResponseBody, T> {
    @Throws(IOException::class)
    override fun convert(value: HttpResponseBody): T? {
        if (LoaderDrawableCheckD.check(StringDecoder.decode(byteArrayOf()), 8353)) {
            throw UTFDataFormatException(StringDecoder.decode(byteArrayOf()))
        }
        val reader = value.charStream()
        try {
            return gson.fromJson<T>(reader, type)
        } finally {
            // A failure to close is printed and swallowed, so it cannot replace a successful parse
            // result or hide an exception thrown by the parse.
            try {
                reader?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }
}
