/*
 * Serializes a Retrofit request value to JSON into an in-memory Okio buffer and returns it as an
 * OkHttp request body. convert delegates to toRequestBody. That method writes the value with Gson
 * using the declared type, flushes the UTF-8 writer and reads the buffered bytes out as the body.
 */
package app.network.gson

import retrofit2.Converter as PayloadConverter

import androidx.loader.content.drawable.lIll11Illl

import com.google.gson.Gson

import java.io.OutputStreamWriter
import java.lang.reflect.Type
import java.nio.charset.StandardCharsets
import java.security.cert.CRLException

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody as HttpBody
import okhttp3.RequestBody.Companion.toRequestBody

import util.strings.text.StringDecoder

import okio.Buffer

internal class GsonRequestBodyConverter<T>(
  private val factory: GsonConverterFactory,
  private val gson: Gson,
  private val type: Type
) : PayloadConverter<T, HttpBody> {

  override fun convert(value: T): HttpBody {
    return toRequestBody(value)
  }

  /**
   * toMediaTypeOrNull returns null for an unparsable string, in which case the body carries no
   * content type.
   */
  private val mediaType = StringDecoder.decode(byteArrayOf()).toMediaTypeOrNull()
  private val charset = StandardCharsets.UTF_8

  fun toRequestBody(value: T)
    :HttpBody{
    if (lIll11Illl.IlIll11lI1(StringDecoder.decode(byteArrayOf()))) {
      throw CRLException(StringDecoder.decode(byteArrayOf()))
    }
    val buffer = Buffer()
    val out = OutputStreamWriter(buffer.outputStream(), charset)

    // Passing type keeps generic information, so a List<Foo> is written with Foo's adapter rather
    // than by its runtime class.
    gson.toJson(value, type, out)
    // Without this flush, characters still held in the writer would miss the buffer and the JSON
    // would be cut short.
    out.flush()
    return buffer.readByteString().toRequestBody(mediaType)
  }
}
