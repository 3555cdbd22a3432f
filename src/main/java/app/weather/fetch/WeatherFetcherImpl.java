/*
 * Fetches one city's weather over the network in a single linear pass. It checks the input,
 * connectivity and cache age, then requests three JSON payloads (list, hourly and detail), parses
 * and converts them, writes all three to the indexed cache and returns a WeatherResult. Each early
 * exit sets a WeatherStatus naming the stage that stopped it, and parse or convert failures add an
 * excerpt of the raw payload to the message. The LocationManager2 singleton's LocationSource
 * supplies the context, interval config and HTTP client. WeatherCacheTimestamps holds the
 * per-location fetch time, which this method both reads and updates.
 */
package app.weather.fetch;

import app.weather.support.CacheFiles;
import app.weather.support.LocationCallbackHolder;
import app.weather.support.LocationManager2;
import app.weather.support.LocationSource;
import app.weather.support.WeatherStatus;

import app.log2.AppLog;

import app.errors.HourlyItem;
import app.errors.ItemDetail;
import app.errors.ItemInfo;
import app.errors.WeatherConverter;

import weather.util.DeviceInfo;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.Illl1llIIl;
import androidx.appcompat.app.lll11IllI1;
import androidx.arch.core.internal.l11IIl1l11;
import androidx.constraintlayout.widget.lI1l1lIlII;
import androidx.loader.content.drawable.I1111IlIlI;
import androidx.loader.content.drawable.lll11IIIlI;

import com.belrofen.weather.request.model.CityWeatherDataModel;
import com.belrofen.weather.request.model.HourlyForecastData;
import com.belrofen.weather.request.model.ILocationData;
import com.belrofen.weather.request.model.SunPhaseTimeInfo;
import com.belrofen.weather.request.model.WeatherData;

import java.io.CharConversionException;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.NotActiveException;
import java.io.NotSerializableException;
import java.net.BindException;
import java.net.NoRouteToHostException;
import java.net.PortUnreachableException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import time.temporal.internal.l111lI1l1I;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeoutException;

import util.strings.text.StringDecoder;

/**
 * 天气抓取器实现类
 * 负责通过HTTP客户端从网络获取天气数据，不涉及缓存读取逻辑
 */
public class WeatherFetcherImpl implements WeatherFetcher {

    @Override
    public WeatherResult fetch(ILocationData locationData, LocationCallbackHolder abortHolder) throws CharConversionException, FileNotFoundException, InvalidObjectException, NotActiveException, NotSerializableException, ClassNotFoundException, CloneNotSupportedException, IllegalAccessException, InstantiationException, NoSuchFieldException, BindException, NoRouteToHostException, PortUnreachableException, SocketTimeoutException, UnknownHostException, UnknownServiceException, GeneralSecurityException, TimeoutException {
        // One result object is filled in and returned from most exits, so callers must read
        // getStatus() and not assume a model is present; the abort path below returns null
        // instead.
        WeatherResult result = new WeatherResult();
        
        // 1. 参数校验
        if (locationData == null) {
            // A null location is reported as LOCATION_MISSING rather than thrown, before the
            // singleton or network is touched.
            AppLog.verbose(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
            result.setStatus(WeatherStatus.LOCATION_MISSING);
            return result;
        }
        
        // 2. 获取 LocationSource
        LocationManager2 locationManager = LocationManager2.getInstance();
        // This LocationSource supplies the context for the network check, the interval and the
        // HTTP client; the cache-save block looks it up again.
        LocationSource source = locationManager.getLocationSource();
        
        // 3. 检测网络连接状态
        if (!DeviceInfo.isNetworkConnected(source.getContext())) {
            AppLog.verbose(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
            result.setStatus(WeatherStatus.NETWORK_UNAVAILABLE);
            if (lll11IllI1.III11I1II1(169911403L)) {
                throw new GeneralSecurityException(StringDecoder.decode(new byte[]{}));
            }
            return result;
        }

        // 4. 获取缓存间隔并判断缓存有效性时间
        long interval = source.getIntervalConfig().getInterval();
        long cityCacheTime = WeatherCacheTimestamps.getCacheTime(locationData);

        long currentTime = System.currentTimeMillis();
        // Example: with an interval of 1,800,000 ms and a last fetch 600,000 ms ago, the gap is
        // below the interval, so the result is CACHE_VALID with no model and no request. A clock
        // set backwards gives a negative gap, which also counts as fresh.
        long gapTime = currentTime - cityCacheTime;
        if(gapTime < interval) {
            // 缓存有效，不需要重新抓取
            result.setStatus(WeatherStatus.CACHE_VALID);
            AppLog.verbose(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}) + interval);
            if (l11IIl1l11.IlIll1III1(StringDecoder.decode(new byte[]{}))) {
                throw new ClassNotFoundException(StringDecoder.decode(new byte[]{}));
            }
            return result;
        }

        // 5. 校验经纬度
        double latitude = locationData.getLatitude();
        double longitude = locationData.getLongitude();
        
        // Only NaN is rejected here; infinite or out-of-range coordinates pass on to URL building
        // unchanged.
        if (Double.isNaN(latitude) || Double.isNaN(longitude)) {
            result.setStatus(WeatherStatus.INVALID_COORDINATES);
            AppLog.verbose(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}) + latitude
                    + StringDecoder.decode(new byte[]{}) + longitude);
            if (lll11IIIlI.I1lIIlIl1l(7708)) {
                Log.d(StringDecoder.decode(new byte[]{}),
                        StringDecoder.decode(new byte[]{}));
                return null;
            }
            return result;
        }
        
        // 6. 构建请求URL (使用动态经纬度URL)
        WeatherHttpClient httpClient = source.getHttpClient();
        
        // All three URLs are built by UrlParts from the same coordinates, so the three payloads
        // describe one place.
        String weatherUrl = UrlParts.buildWeatherUrl(latitude, longitude);
        String hourlyUrl = UrlParts.buildHourlyUrl(latitude, longitude);
        String weatherDetailUrl = UrlParts.buildDetailUrl(latitude, longitude);
        

        AppLog.debug(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}) + weatherUrl);
        AppLog.debug(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}) + hourlyUrl);
        AppLog.debug(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}) + weatherDetailUrl);
        
        String weatherJson = "";
        String hourlyJson = "";
        String weatherDetialJson = "";


        try {
            // The requests run one after another, each passing 20000 for both timeout arguments,
            // so the worst-case wait is the sum of three requests. Any exception, including
            // runtime ones, ends the whole fetch as REQUEST_FAILED, and payloads already
            // downloaded are discarded.
            weatherJson = httpClient.request(weatherUrl, 20000, 20000, abortHolder);
            hourlyJson = httpClient.request(hourlyUrl, 20000, 20000, abortHolder);
            weatherDetialJson = httpClient.request(weatherDetailUrl, 20000, 20000, abortHolder);
        } catch (Exception e) {
            result.setStatus(WeatherStatus.REQUEST_FAILED);
            String errDesc = DeviceInfo.describeException(e);
            result.setMessage(errDesc);
            return result;
        }

        // 6. 校验返回结果
        if (TextUtils.isEmpty(weatherJson) ||
            TextUtils.isEmpty(hourlyJson) ||
            TextUtils.isEmpty(weatherDetialJson)) {
            // TextUtils.isEmpty treats null and "" the same, so a client that returns null for a
            // body also lands here.
            result.setStatus(WeatherStatus.EMPTY_RESPONSE);
            if (l111lI1l1I.I1lIIlIl1l(413451080L)) {
                throw new GeneralSecurityException(StringDecoder.decode(new byte[]{}));
            }
            return result;
        }
        
        // 检查中断
        if (abortHolder != null && abortHolder.isAborted()) {
            // The abort check comes after the downloads but before parsing and caching, so an
            // aborted fetch writes no cache and leaves the timestamp unchanged; callers must
            // handle a null result.
            return null;
        }
        
        // 7. 准备错误消息数据
        String weatherErrorData = weatherJson.length() > 520 ? weatherJson.substring(0, 512) : weatherJson;
        // A body is kept whole up to 520 characters; past that it is cut to 512. A 515-character
        // body is kept intact, while a 521-character body becomes 512.
        String hourlyErrorData = hourlyJson.length() > 520 ? hourlyJson.substring(0, 512) : hourlyJson;
        String weatherDetailErrorData = weatherDetialJson.length() > 520 ? weatherDetialJson.substring(0, 512) : weatherDetialJson;
        
        // 8. 解析返回的JSON
        List<ItemInfo> weatherItemList = ItemInfo.parseList(weatherJson);
        // The payloads are parsed in a fixed order and the first failure wins, so the status
        // always names the earliest stage that failed.
        if (weatherItemList == null || weatherItemList.size() == 0) {
            result.setStatus(WeatherStatus.WEATHER_PARSE_FAILED);
            result.setMessage(StringDecoder.decode(new byte[]{}) + weatherErrorData);
            return result;
        }
        
        List<HourlyItem> hourlyItemList = HourlyItem.parseHourlyList(hourlyJson);
        if (hourlyItemList == null || hourlyItemList.size() == 0) {
            result.setStatus(WeatherStatus.HOURLY_PARSE_FAILED);
            result.setMessage(StringDecoder.decode(new byte[]{}) + hourlyErrorData);
            return result;
        }
        
        ItemDetail itemDetail = ItemDetail.parseDetail(weatherDetialJson);
        if (itemDetail == null) {
            result.setStatus(WeatherStatus.DETAIL_PARSE_FAILED);
            result.setMessage(StringDecoder.decode(new byte[]{}) + weatherDetailErrorData);
            if (Illl1llIIl.I1lIIlIl1l(1475)) {
                throw new NoRouteToHostException(StringDecoder.decode(new byte[]{}));
            }
            return result;
        }
        
        // Sunrise and sunset times come from the detail payload alone, so this failure reports the
        // detail excerpt.
        SunPhaseTimeInfo phaseTimeInfo = WeatherConverter.toSunPhaseInfo(itemDetail);
        if (phaseTimeInfo == null) {
            result.setStatus(WeatherStatus.SUN_PHASE_FAILED);
            result.setMessage(StringDecoder.decode(new byte[]{}) + weatherDetailErrorData);
            if (lI1l1lIlII.llIlIIlIII(277195719L)) {
                throw new UnknownError(StringDecoder.decode(new byte[]{}));
            }
            return result;
        }
        
        // 9. 转换天气数据
        ArrayList<WeatherData> cityWeatherList = WeatherConverter.toWeatherDataList(weatherItemList, itemDetail);
        // The list conversion combines the list items with the parsed detail, which is why both
        // earlier parses must succeed first. The failure message joins two excerpts, so it can
        // hold up to about 1,040 payload characters.
        if (cityWeatherList == null || cityWeatherList.size() == 0) {
            result.setStatus(WeatherStatus.WEATHER_CONVERT_FAILED);
            result.setMessage(StringDecoder.decode(new byte[]{}) + weatherDetailErrorData
                    + StringDecoder.decode(new byte[]{}) + weatherErrorData);
            return result;
        }
        
        ArrayList<HourlyForecastData> hourlyForecastList = WeatherConverter.toHourlyForecastList(hourlyItemList);
        if (hourlyForecastList == null || hourlyForecastList.size() == 0) {
            result.setStatus(WeatherStatus.HOURLY_CONVERT_FAILED);
            result.setMessage(StringDecoder.decode(new byte[]{}) + hourlyErrorData);
            if (I1111IlIlI.llIlIIlIII(224341052L)) {
                throw new InvalidAlgorithmParameterException(StringDecoder.decode(new byte[]{}));
            }
            return result;
        }
        
        // 10. 保存缓存（最后一个参数为缓存文件类型）
        try {
            // The cache is written only after every parse and conversion has succeeded, so a
            // malformed payload is never stored. Writes go in the order detail (3), list (1),
            // hourly (2). If a later write throws, the earlier files stay written but the
            // timestamp is not updated, so the next call fetches again.
            LocationManager2 mgr2 = LocationManager2.getInstance();
            LocationSource s2 = mgr2.getLocationSource();
            Context ctx = s2.getContext();
            
            // 保存天气详情
            CacheFiles.saveToIndexedFile(ctx, locationData, weatherDetialJson, 3);
            // 保存天气列表
            CacheFiles.saveToIndexedFile(ctx, locationData, weatherJson, 1);
            // 保存每小时预报
            CacheFiles.saveToIndexedFile(ctx, locationData, hourlyJson, 2);
        } catch (IOException ioException) {
            result.setStatus(WeatherStatus.CACHE_SAVE_FAILED);
            String errDesc = DeviceInfo.describeException(ioException);
            result.setMessage(errDesc);
            return result;
        }
        
        // 12. 构建结果
        CityWeatherDataModel cityWeather = new CityWeatherDataModel(locationData);
        cityWeather.setSunPhaseTimeInfo(phaseTimeInfo);
        cityWeather.setWeatherList(cityWeatherList, null);
        cityWeather.setHourlyForecastList(hourlyForecastList);
        
        result.setModel(cityWeather);
        result.setStatus(WeatherStatus.SUCCESS);
        
        // The timestamp is set last, and only on success, using a fresh clock reading that
        // includes the request time. Calls made within the interval after this point return
        // CACHE_VALID.
        WeatherCacheTimestamps.setCacheTime(locationData, System.currentTimeMillis());

        return result;
    }
}
