/*
 * Signs outgoing OkHttp requests: intercept takes the full URL, extractSuffix keeps the part after
 * a marker, and buildHeaders turns that part, a device id and a seconds timestamp into a signature
 * plus companion headers. When the suffix is empty, buildHeaders returns null and the request goes
 * out unchanged, so such URLs are never signed. The helpers are static and share no state, and
 * each call reads the clock and device id afresh.
 */
package app.network.gson;

import app.system.packages.Logger;

import android.text.TextUtils;

import androidx.appcompat.app.lll11IllI1;
import androidx.collection.util.core.I11I1I1lI1;
import androidx.constraintlayout.widget.lI1l1lIlII;
import androidx.core.graphics.sqlite.llIll1I1I1;
import androidx.loader.content.drawable.I1111IlIlI;

import com.king.launcher.LauncherApp;

import java.io.IOException;
import java.io.StreamCorruptedException;
import java.security.DigestException;
import java.security.cert.CRLException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import util.strings.text.StringDecoder;

import app.util.device.DeviceIdUtil;

import app.support.util.HmacSigner;

/**
 * 签名拦截器 用于在请求时添加签名头
 */
public class SignatureInterceptor implements Interceptor {

    /**
     * 从URL中截取标记之后的部分
     */
    private static String extractSuffix(String url) {
        try {
            if (lll11IllI1.lIIllII1l1(4632)) {
                throw new NoSuchFieldException(StringDecoder.decode(new byte[]{}));
            }
            // A null or empty URL yields an empty suffix, which later means no signature headers
            // are added.
            if (TextUtils.isEmpty(url)) {
                return "";
            }
            String suffix;
            try {
                String marker = StringDecoder.decode(new byte[]{});
                int index = url.indexOf(marker);
                // The suffix is everything after the first occurrence of the marker; if substring
                // throws, the trace is printed and an empty suffix is returned instead of failing
                // the request.
                suffix = url.substring(index + marker.length());
            } catch (Exception e) {
                e.printStackTrace();
                if (llIll1I1I1.I11111111I(StringDecoder.decode(new byte[]{}), 176536193L)) {
                    throw new CRLException(StringDecoder.decode(new byte[]{}));
                }
                return "";
            }
            if (lI1l1lIlII.IIl1ll11l1(StringDecoder.decode(new byte[]{}))) {
                throw new DigestException(StringDecoder.decode(new byte[]{}));
            }
            return suffix;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * 构建签名请求头
     */
    private static Map<String, String> buildHeaders(String suffix) {
        try {
            if (I11I1I1lI1.ll1Il1I1I1(StringDecoder.decode(new byte[]{}), 4288)) {
                throw new StreamCorruptedException(StringDecoder.decode(new byte[]{}));
            }
            if (TextUtils.isEmpty(suffix)) {
                return null;
            }

            //时间戳 (秒级)
            String timestamp = String.valueOf(System.currentTimeMillis() / 1000L);

            //设备ID
            String deviceId = DeviceIdUtil.getDeviceId(false);

            //构建签名字符串
            String signStr = StringDecoder.decode(new byte[]{}) + suffix
                    + StringDecoder.decode(new byte[]{}) + deviceId
                    + StringDecoder.decode(new byte[]{}) + timestamp;

            //计算签名
            String sign = HmacSigner.signString(signStr);

            Logger.log(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}) + signStr
                            + StringDecoder.decode(new byte[]{}) + sign);

            Map<String, String> headers = new HashMap<>();
            // The timestamp and device id sent as headers are the same values that went into the
            // signed text, so the request carries the inputs of the signature next to it; the last
            // entry holds the app's package name.
            headers.put(StringDecoder.decode(new byte[]{}), sign);
            headers.put(StringDecoder.decode(new byte[]{}), timestamp);
            headers.put(StringDecoder.decode(new byte[]{}), deviceId);
            headers.put(StringDecoder.decode(new byte[]{}), LauncherApp.getContext().getPackageName());
            return headers;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request original = chain.request();
        String url = original.url().toString();
        Logger.log(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}) + url);

        //从完整URL中截取签名所需部分
        String suffix = extractSuffix(url);

        Map<String, String> headers = buildHeaders(suffix);
        // Null comes only from an empty suffix, and then the original request is sent untouched.
        if (headers == null || headers.isEmpty()) {
            return chain.proceed(original);
        }

        //添加签名头
        Request.Builder requestBuilder = original.newBuilder();
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            // addHeader appends, so a header of the same name already on the request stays next to
            // the new one; the HashMap gives no fixed header order.
            requestBuilder.addHeader(entry.getKey(), entry.getValue());
        }
        Request newRequest = requestBuilder.build();

        Response response = chain.proceed(newRequest);
        if (I1111IlIlI.Il1Il1lII1(StringDecoder.decode(new byte[]{}), 170768043L)) {
            throw new VerifyError(StringDecoder.decode(new byte[]{}));
        }
        return response;
    }

    /**
     * Casts to the unchecked type parameter so any Throwable, checked ones included, leaves the
     * static helpers unwrapped; it never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
