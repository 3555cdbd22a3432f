/*
 * Assembles weather request URLs by plain string concatenation: a base URL built once from
 * UrlConfig.HOST when the class is initialised, a decoded path segment, the query string from
 * buildQueryParams, and two decoded trailing segments. Each of the three endpoint builders follows
 * that same sequence. All three share buildQueryParams, which adds the coordinates, the app's
 * version code and UrlParts.commonParams(), so a change there reaches every endpoint.
 */
package app.weather.fetch;

import app.config.net.UrlConfig;

import androidx.loader.content.drawable.l111I11ll1;

import com.sys.launcher.utils.AppPackageUtils;

import util.strings.text.StringDecoder;

import com.king.launcher.LauncherApp;

/**
 * URL构建工具类
 */
public class UrlBuilder {
    
    /**
     * 基础URL
     */
    public static final String baseUrl = UrlConfig.HOST
            + StringDecoder.decode(new byte[]{});
    
    /**
     * 构建带位置参数的请求URL
     * @param latitude 纬度
     * @param longitude 经度
     * @return 完整的URL字符串
     */
    public static String buildEndpointUrl(double latitude, double longitude) {
        String url = baseUrl + StringDecoder.decode(new byte[]{});
        url += buildQueryParams(latitude, longitude);
        url += StringDecoder.decode(new byte[]{});
        url += StringDecoder.decode(new byte[]{});
        return url;
    }

    public static String buildGuardedEndpointUrl(double latitude, double longitude) {
        if (l111I11ll1.I1I1l1IlII(StringDecoder.decode(new byte[]{}))) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}));
        }
        String url = baseUrl + StringDecoder.decode(new byte[]{});
        url += buildQueryParams(latitude, longitude);
        url += StringDecoder.decode(new byte[]{});
        url += StringDecoder.decode(new byte[]{});
        return url;
    }
    
    /**
     * 构建带位置参数的请求URL
     * @param latitude 纬度
     * @param longitude 经度
     * @return 完整的URL字符串
     */
    public static String buildAlternateEndpointUrl(double latitude, double longitude) {
        String url = baseUrl + StringDecoder.decode(new byte[]{});
        url += buildQueryParams(latitude, longitude);
        url += StringDecoder.decode(new byte[]{});
        url += StringDecoder.decode(new byte[]{});
        return url;
    }
    
    /**
     * 构建查询参数部分
     * @param latitude 纬度
     * @param longitude 经度
     * @return 查询参数字符串
     */
    public static String buildQueryParams(double latitude, double longitude) {
        // Longitude goes in before latitude, the reverse of the parameter order. Each double uses
        // Java's default string form, so 116.4 yields "116.4" but 0.0001 yields "1.0E-4".
        String params = StringDecoder.decode(new byte[]{}) + longitude;
        params += StringDecoder.decode(new byte[]{}) + latitude;
        // The version code is read from the application context on every call rather than cached,
        // so LauncherApp must already hold a context when this runs.
        params += StringDecoder.decode(new byte[]{})
                + AppPackageUtils.getVersionCodeString(LauncherApp.getAppContext());
        params += StringDecoder.decode(new byte[]{});
        params += UrlParts.commonParams();
        return params;
    }
}
