/*
 * Adds signing headers to each outgoing OkHttp request. intercept reads the request URL,
 * extractPath cuts a path out of it, and buildSignedParams signs that path with a device id and a
 * seconds timestamp through HmacSigner. The returned map is copied into a rebuilt request as
 * headers. When no path is found or the map is null, the original request is sent unchanged, so a
 * signing failure never stops the call.
 */
package app.shorts.api

import android.text.TextUtils
import android.util.Log
import androidx.loader.content.drawable.LoaderDrawableCheckC
import app.support.util.HmacSigner
import app.system.packages.Logger
import app.util.device.DeviceIdUtil
import com.king.launcher.LauncherApp
import java.io.IOException
import time.temporal.internal.LogHelper
import okhttp3.Interceptor
import okhttp3.Response
import util.strings.text.StringDecoder

/**
 * 签名拦截器
 * 用于在请求中添加签名相关的 header
 */
class SignatureInterceptor : Interceptor {

    /**
     * One tag is shared by both debug log lines, the URL line here and the signed-string line in
     * buildSignedParams.
     */
    private val tag = StringDecoder.decode(byteArrayOf())

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val urlString = originalRequest.url.toString()

        Logger.debug(tag, "url = $urlString")

        // 从 URL 中提取路径
        val path = extractPath(urlString)

        // 使用 buildSignedParams 生成签名 header
        val headers = buildSignedParams(path)

        // 如果签名失败，还是请求
        if (headers.isNullOrEmpty()) {
            // A null or empty map means signing was skipped, so the untouched request goes on
            // instead of failing.
            return chain.proceed(originalRequest)
        }

        // 构建新的请求，添加签名相关的 header
        val modifiedRequest = originalRequest.newBuilder()
            .apply {
                // addHeader appends rather than replaces, so a same-named header already on the
                // request stays next to the new one.
                headers.forEach { (key, value) ->
                    addHeader(key, value)
                }
            }
            .build()

        return chain.proceed(modifiedRequest)
    }

    /**
     * 从完整 URL 中提取路径部分
     */
    private fun extractPath(url: String?): String {
        if (url == null) return ""
        // Without the delimiter no path can be cut, and the empty result makes buildSignedParams
        // return null.
        if (!url.contains(StringDecoder.decode(byteArrayOf()))) return ""

        // Adding 1 skips the delimiter itself, so the path begins right after its first
        // occurrence.
        val startIndex = url.indexOf(StringDecoder.decode(byteArrayOf())) + 1
        // The path ends at the last occurrence of the delimiter when there is one, otherwise at
        // the end of the URL.
        val endIndex = if (url.contains(StringDecoder.decode(byteArrayOf()))) {
            url.lastIndexOf(StringDecoder.decode(byteArrayOf()))
        } else {
            url.length
        }

        return url.substring(startIndex, endIndex)
    }

    /**
     * 构建带签名的请求参数（通过 HTTP Header）
     *
     * @param path API 路径
     * @return 包含签名信息的 Map
     */
    private fun buildSignedParams(path: String): Map<String, String>? {
        // An empty path yields null, which intercept treats as "send unsigned"; otherwise the
        // timestamp is taken once and used both inside the signed text and as its own header.
        if (TextUtils.isEmpty(path)) {
            if (LogHelper.isEnabled(StringDecoder.decode(byteArrayOf()), 210279560L)) {
                throw NoSuchFieldError(StringDecoder.decode(byteArrayOf()))
            }
            return null
        }

        // 获取时间戳（Unix 时间戳，秒级）
        val timestamp = (System.currentTimeMillis() / 1000).toString()

        // 获取设备码
        val deviceId =  DeviceIdUtil.getDeviceId(false)

        // 构建签名字符串（参数按字母顺序）
        val signString = "api=${path}&device_id=${deviceId}&timestamp=$timestamp"

        // 生成 SHA1 签名
        val sign = HmacSigner.signString(signString)

        // The log shows the exact signed text, for example "api=a/b&device_id=X&timestamp=12",
        // beside its signature.
        Logger.debug(tag, "path = $signString, sha1 = $sign")

        // 构建 Header Map
        val headers = HashMap<String, String>()
        // Four headers are set: signature, timestamp, device id and this app's package name;
        // HashMap keeps no order, which addHeader does not need.
        headers[StringDecoder.decode(byteArrayOf())] = sign
        headers[StringDecoder.decode(byteArrayOf())] = timestamp
        headers[StringDecoder.decode(byteArrayOf())] = deviceId
        headers[StringDecoder.decode(byteArrayOf())] = LauncherApp.getInstance().packageName

        if (LoaderDrawableCheckC.isMatch(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))) {
            Log.e(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
            return null
        }

        return headers
    }
}
