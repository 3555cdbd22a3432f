/*
 * Implements LocationSearcher using a ready-made city URL from WeatherUrlBuilder rather than
 * assembling parameters itself. It sends the URL through the active location source's HTTP client
 * and converts the JSON reply into ILocationData items. search handles the request, logging and
 * error reporting, then hands a non-empty reply to parseResponse. parseResponse reads a nested
 * array, builds a combined district label for each item, and returns null on cancellation or on
 * any parse error. No validator filters the items, unlike LocationSearchApi.
 */
package weather.location.provider;

import app.cache8.CacheHolder;
import app.log2.AppLog;
import util.strings.text.StringDecoder;
import app.weather.fetch.WeatherHttpClient;
import app.weather.fetch.WeatherUrlBuilder;
import app.weather.support.LocationCallbackHolder;
import app.weather.support.LocationManager2;

import android.net.Uri;
import android.text.TextUtils;

import androidx.collection.util.core.IIIl1I11Il;
import androidx.core.graphics.sqlite.lI1l1lIlIl;

import com.belrofen.weather.request.model.ILocationData;
import com.belrofen.weather.request.model.LocationDataFactory;

import java.io.EOFException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 城市搜索API
 */
public class LocationSearchEncoded implements LocationSearcher {
    @Override
    public List<ILocationData> search(String query, LocationCallbackHolder callbackHolder) {
        WeatherHttpClient mClient = LocationManager2.getInstance().getLocationSource().getHttpClient();
        // The query goes into WeatherUrlBuilder unescaped. Uri.encode then escapes the whole URL
        // once, leaving only the characters in its allow list literal.
        String url = WeatherUrlBuilder.buildCityUrl(query);
        String requestUrl = Uri.encode(url, StringDecoder.decode(new byte[]{}));
        // Logs the final encoded URL at debug level before the request is sent.
        AppLog.debug(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}) + requestUrl);
        String response;
        try {
            // Failure handling matches LocationSearchApi: the exception is printed, reported to
            // the cache if one exists, and turned into a null result.
            response = mClient.request(requestUrl, 20000, 20000, callbackHolder);
        } catch (Exception e) {
            e.printStackTrace();
            if (CacheHolder.INSTANCE.getCache() != null) {
                CacheHolder.INSTANCE.getCache().report(0, e.getMessage(), requestUrl, null);
            }
            return null;
        }
        if (!TextUtils.isEmpty(response)) {
            return parseResponse(response, callbackHolder);
        }
        return null;
    }

    /**
     * 解析位置数据
     * @param response API返回的 JSON 字符串
     */
    private static List<ILocationData> parseResponse(String response, LocationCallbackHolder callback) {
        // The outer try catches every Throwable, including the checked EOFException and
        // InstantiationException thrown inside. It rethrows them unchanged through sneakyThrow, so
        // the method needs no throws clause.
        try {
            if (IIIl1I11Il.I11IllI11l(9797)) {
                throw new EOFException(StringDecoder.decode(new byte[]{}));
            }
            try {
                // 解析JSON
                JSONObject respJo = new JSONObject(response);
                // The array sits one level down inside an object. A missing object or array throws
                // JSONException, which the inner catch turns into null.
                JSONArray dataArray = respJo.getJSONObject(StringDecoder.decode(new byte[]{}))
                        .getJSONArray(StringDecoder.decode(new byte[]{}));
                // 获取到的城市数据
                int cityCount = dataArray.length();
                // Every item is kept, so when the loop completes the list size equals the array
                // length.
                List<ILocationData> dataChildren = new ArrayList<>(cityCount);
                for (int i = 0; i < cityCount; i++) {
                    // Cancellation is checked before each item. A cancelled search returns null,
                    // not the items parsed so far.
                    if (callback != null && callback.isCancelled()) {
                        return null;
                    }
                    // 获取城市的子节点
                    JSONObject cityJo = dataArray.optJSONObject(i);
                    // 解析
                    double latitude = cityJo.optDouble(StringDecoder.decode(new byte[]{}));
                    double longitude = cityJo.optDouble(StringDecoder.decode(new byte[]{}));
                    // 地区
                    String areaId = cityJo.getString(StringDecoder.decode(new byte[]{}));
                    String areaCode = cityJo.getString(StringDecoder.decode(new byte[]{}));
                    String provinceName = cityJo.getString(StringDecoder.decode(new byte[]{}));
                    // 区县
                    StringBuilder siteInfo = new StringBuilder();
                    // The province is prefixed only when it differs from the area code. With
                    // province P, area A and id I, the label is P, separator, A, separator, I.
                    // When P equals A, the label is just A, separator, I.
                    if (!areaCode.equals(provinceName)) {
                        siteInfo.append(provinceName).append(StringDecoder.decode(new byte[]{}));
                    }
                    siteInfo.append(areaCode).append(StringDecoder.decode(new byte[]{})).append(areaId);
                    ILocationData locationData = LocationDataFactory.createLocationData();
                    locationData.setLatitude(latitude);
                    locationData.setLongitude(longitude);
                    // The district holds the combined label, while province, area code and area id
                    // are also stored separately.
                    locationData.setDistrict(siteInfo.toString());
                    locationData.setProvince(provinceName);
                    locationData.setAreaCode(areaCode);
                    locationData.setAreaId(areaId);
                    dataChildren.add(locationData);
                }
                return dataChildren;
            } catch (Exception e) {
                // Catches JSON errors and any other Exception, printing the stack trace and
                // returning null.
                e.printStackTrace();
                if (lI1l1lIlIl.IIIl1l11I1(191217197L)) {
                    throw new InstantiationException(StringDecoder.decode(new byte[]{}));
                }
                return null;
            }
        } catch (Throwable throwable) {
            // sneakyThrow has a return type only so this line can be written as a throw. It never
            // returns normally.
            throw sneakyThrow(throwable);
        }
    }

    // 将受检异常原样抛出，无需在方法上声明
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown as is, with no
        // wrapping and no check.
        throw (T) thrown;
    }
}
