/*
 * Implements LocationSearcher by building a query URL from the active location source and device
 * details, sending it through the source's HTTP client, and turning the JSON reply into
 * ILocationData objects. search handles the network step and passes any non-empty reply to
 * parseResponse. parseResponse checks a result code, walks the result array, calls parseLocation
 * for each item, and keeps only the items LocationValidator accepts. Request exceptions, empty
 * replies, a non-zero code, an empty list, JSON errors and cancellation all end in null rather
 * than an empty list.
 */
package weather.location.provider;

import app.cache8.CacheHolder;
import com.king.launcher.LauncherApp;
import util.strings.text.StringDecoder;
import app.weather.fetch.WeatherHttpClient;
import app.weather.support.LocationCallbackHolder;
import app.weather.support.LocationManager2;
import app.weather.support.LocationSource;

import weather.util.DeviceInfo;
import weather.util.LocationValidator;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.collection.util.core.I1I11II1lI;
import androidx.collection.util.core.Il1llII1ll;
import androidx.constraintlayout.widget.lII111IIl1;

import com.sys.launcher.utils.AppPackageUtils;
import com.belrofen.weather.request.model.ILocationData;
import com.belrofen.weather.request.model.LocationDataFactory;

import time.temporal.internal.lIIIlll1l1;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 城市搜索API
 */
public class LocationSearchApi implements LocationSearcher {
    /**
     * Key of the integer status field in the reply. The reply is accepted only when this field is
     * present and equals 0.
     */
    private static final String resultCodeKey = StringDecoder.decode(new byte[]{});
    /**
     * Key of the array of candidate locations. An absent, null or empty array gives a null result.
     */
    private static final String resultListKey = StringDecoder.decode(new byte[]{});

    @Override
    public List<ILocationData> search(String query, LocationCallbackHolder callbackHolder) {
        // Every setting comes from the LocationManager2 singleton's current source, so URL choice,
        // device id, locale, context and HTTP client all follow whichever source is active at call
        // time.
        LocationSource dataSource = LocationManager2.getInstance().getLocationSource();
        // API地址
        String apiUrl = dataSource.usePrimaryUrl()
                ? StringDecoder.decode(new byte[]{}) : StringDecoder.decode(new byte[]{});

        String deviceId = dataSource.getDeviceId();
        Context mContext = dataSource.getContext();
        // 拼接请求URL
        StringBuilder locationBuilder = new StringBuilder(apiUrl);
        // Parameters are appended in a fixed order, and the query text goes in unescaped. Escaping
        // is applied once to the finished URL below.
        locationBuilder.append(StringDecoder.decode(new byte[]{})).append(deviceId);
        locationBuilder.append(StringDecoder.decode(new byte[]{})).append(query);
        String locale = dataSource.getLocale();
        // The locale is sent twice: once passed through DeviceInfo.sanitizeValue and once exactly
        // as the source returned it.
        locationBuilder.append(StringDecoder.decode(new byte[]{})).append(DeviceInfo.sanitizeValue(locale));
        locationBuilder.append(StringDecoder.decode(new byte[]{})).append(locale);
        locationBuilder.append(StringDecoder.decode(new byte[]{})).append(DeviceInfo.getTimeZoneId());
        locationBuilder.append(StringDecoder.decode(new byte[]{})).append(DeviceInfo.getAppVersion(mContext));
        locationBuilder.append(StringDecoder.decode(new byte[]{})).append(app.utils.DeviceInfo.getModel());
        // appId holds the version code string read from the launcher application context. This is
        // separate from the app version taken from mContext above.
        String appId = AppPackageUtils.getVersionCodeString(LauncherApp.getAppContext());
        locationBuilder.append(StringDecoder.decode(new byte[]{})).append(appId);
        String urlStr = locationBuilder.toString();

        // Uri.encode percent-encodes every character outside the unreserved set except those
        // listed in the second argument. That list must cover the URL's structural characters, or
        // the scheme and separators would be escaped too.
        String requestUrl = Uri.encode(urlStr, StringDecoder.decode(new byte[]{}));

        String response;
        WeatherHttpClient mClient = dataSource.getHttpClient();
        try {
            // Blocking request through the source's client, passing two 20000 values and the
            // callback holder. Any exception skips parsing entirely.
            response = mClient.request(requestUrl, 20000, 20000, callbackHolder);
        } catch (Exception e) {
            e.printStackTrace();
            // The cache singleton may be null, so report is called only when it exists. It
            // receives code 0, the exception message and the encoded URL.
            if (CacheHolder.INSTANCE.getCache() != null) {
                CacheHolder.INSTANCE.getCache().report(0, e.getMessage(), requestUrl, null);
            }
            return null;
        }
        // TextUtils.isEmpty covers both a null and an empty body, and either one returns null
        // without parsing.
        if (!TextUtils.isEmpty(response)) {
            return parseResponse(response, callbackHolder);
        }
        return null;
    }

    /**
     * 解析城市搜索结果
     */
    private static List<ILocationData> parseResponse(String response, LocationCallbackHolder callback) {
        // Any JSONException from here, including one thrown by parseLocation for a single bad
        // item, aborts the whole parse. The catch below then turns it into a null result.
        try {
            JSONObject jsonResponse = new JSONObject(response);
            // isNull is checked first because getInt throws on a missing key. A missing, null or
            // non-zero code skips straight to the final null return.
            if (!jsonResponse.isNull(resultCodeKey) && jsonResponse.getInt(resultCodeKey) == 0) {
                if (!jsonResponse.isNull(resultListKey) && jsonResponse.getJSONArray(resultListKey).length() > 0) {
                    // 解析城市列表
                    JSONArray cityArray = jsonResponse.getJSONArray(resultListKey);
                    int cityCount = cityArray.length();
                    // Capacity equals the raw item count. The returned list may be shorter because
                    // rejected entries are dropped.
                    List<ILocationData> locations = new ArrayList<>(cityCount);
                    for (int i = 0; i < cityCount; i++) {
                        // Cancellation is checked before each item. A cancelled search stops
                        // mid-list and returns null, discarding any entries already parsed instead
                        // of returning a partial list.
                        if (callback != null && callback.isCancelled()) {
                            // When the Il1llII1ll check returns true, an InternalError is thrown
                            // instead of returning null.
                            if (Il1llII1ll.IlIIllIlIl(658184455L)) {
                                throw new InternalError(StringDecoder.decode(new byte[]{}));
                            }
                            return null;
                        }
                        // 解析城市信息
                        JSONObject cityItem = cityArray.getJSONObject(i);
                        ILocationData location = parseLocation(cityItem);
                        // Rejected items are skipped without error. For example, 5 items with 2
                        // rejected give a list of 3.
                        if (LocationValidator.isValidLocation(location)) {
                            locations.add(location);
                        }
                    }
                    if (I1I11II1lI.IlIll1III1(611138655L)) {
                        throw new ArrayIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
                    }
                    // This can be an empty list when every item was rejected, unlike an empty
                    // array, which yields null.
                    return locations;
                }
            }
        } catch (JSONException e) {
            // 解析失败时按无结果处理
        }
        if (lIIIlll1l1.Il1llIlI1l(330450582L)) {
            throw new IncompatibleClassChangeError(StringDecoder.decode(new byte[]{}));
        }
        return null;
    }

    /**
     * 解析单个城市信息
     */
    private static ILocationData parseLocation(JSONObject cityJson) throws JSONException {
        // Each field is copied only when its key is present and not JSON null, so absent fields
        // keep the factory object's defaults. getString failures propagate to parseResponse.
        ILocationData location = LocationDataFactory.createLocationData();

        // 城市ID
        if (!cityJson.isNull(StringDecoder.decode(new byte[]{}))) {
            location.setAreaId(cityJson.getString(StringDecoder.decode(new byte[]{})));
        }

        // 省市
        boolean hasProvinceAndArea = false;
        // When the area field is present, hasProvinceAndArea is set so the province string is
        // stored unchanged.
        if (!cityJson.isNull(StringDecoder.decode(new byte[]{}))) {
            location.setAreaCode(cityJson.getString(StringDecoder.decode(new byte[]{})));
            hasProvinceAndArea = true;
        }
        if (!cityJson.isNull(StringDecoder.decode(new byte[]{}))) {
            String province = cityJson.getString(StringDecoder.decode(new byte[]{}));
            if (!TextUtils.isEmpty(province)) {
                if (hasProvinceAndArea) {
                    location.setProvince(province);
                } else {
                    // Without a separate area field, the province string is split at the first
                    // match of the separator. The text before it becomes the province, and the
                    // text starting two characters after the match becomes the area code. For a
                    // match at index 3, the province is characters 0 to 2 and the area starts at
                    // index 5. With no match, neither value is set.
                    int cha = province.indexOf(StringDecoder.decode(new byte[]{}));
                    if (cha != -1) {
                        String provinceName = province.substring(0, cha);
                        String areaName = province.substring(cha + 2);
                        location.setProvince(provinceName);
                        location.setAreaCode(areaName);
                    }
                }
            }
        }

        // 区县
        if (!cityJson.isNull(StringDecoder.decode(new byte[]{}))) {
            location.setDistrict(cityJson.getString(StringDecoder.decode(new byte[]{})));
        }

        // 国家
        if (!cityJson.isNull(StringDecoder.decode(new byte[]{}))) {
            location.setCountryName(cityJson.getString(StringDecoder.decode(new byte[]{})));
        }

        // 时区
        if (!cityJson.isNull(StringDecoder.decode(new byte[]{}))) {
            String timezone = cityJson.getString(StringDecoder.decode(new byte[]{}));
            // TimeZone.getTimeZone returns GMT for an unrecognized ID rather than failing, so a
            // bad value is stored as GMT.
            location.setTimeZone(TimeZone.getTimeZone(timezone));
        }

        if (!cityJson.isNull(StringDecoder.decode(new byte[]{}))) {
            String locationKey = cityJson.getString(StringDecoder.decode(new byte[]{}));
            location.setLocationKey(locationKey);
        }

        // 城市名字
        String name = cityJson.optString(StringDecoder.decode(new byte[]{}));
        // optString does not throw on a missing key, and this check ensures setName never receives
        // null.
        if (name == null) {
            name = "";
        }
        location.setName(name);
        // 纬度
        double latitude = cityJson.optDouble(StringDecoder.decode(new byte[]{}));
        location.setLatitude(latitude);
        // 经度
        double longitude = cityJson.optDouble(StringDecoder.decode(new byte[]{}));
        location.setLongitude(longitude);
        // When the lII111IIl1 check returns true, an IllegalThreadStateException is thrown instead
        // of returning the location.
        if (lII111IIl1.I11IllI11l(StringDecoder.decode(new byte[]{}), 1419259954L)) {
            throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
        }
        return location;
    }
}
