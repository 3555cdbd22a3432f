/*
 * Assembles a full weather model for a location from three cached files: current conditions,
 * hourly forecast and daily forecast. All three files are read first, and a read error or any
 * empty file returns null. Parsing then runs in a fixed order: sun phase from the current file,
 * the daily list from the current and daily files, and the hourly list from the hourly file. Any
 * null or empty parse result stops with null, so callers get either a model holding all three
 * kinds of data or null.
 */
package app.weather.provider;

import app.weather.support.CacheFiles;
import app.weather.support.LocationManager2;

import weather.util.WeatherJsonParser;

import android.content.Context;
import android.text.TextUtils;

import androidx.arch.core.internal.IlIIll1II1;
import androidx.core.widget.lI1l1lIlIl;
import androidx.loader.content.drawable.I1l11IlI11;
import androidx.loader.content.drawable.l111I11ll1;

import com.belrofen.weather.request.model.CityWeatherDataModel;
import com.belrofen.weather.request.model.HourlyForecastData;
import com.belrofen.weather.request.model.ILocationData;
import com.belrofen.weather.request.model.SunPhaseTimeInfo;
import com.belrofen.weather.request.model.WeatherData;

import java.io.EOFException;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;
import java.util.concurrent.RejectedExecutionException;

import util.strings.text.StringDecoder;

/**
 * 完整天气数据提供者（缓存模式）
 * <p>
 * 负责从缓存加载并解析完整的天气数据（含当前天气、逐小时预报、每日预报）。
 * </p>
 *
 * <p>核心功能：</p>
 * <ul>
 *   <li>从文件系统读取三类缓存：当前天气、逐小时预报、每日预报</li>
 *   <li>验证缓存有效性并解析各类数据</li>
 *   <li>构建完整的城市天气模型</li>
 * </ul>
 *
 *
 * @see WeatherJsonParser 核心解析逻辑
 * @see CityWeatherDataModel 完整数据模型
 */
public class FullWeatherProvider implements WeatherSource {


    @Override
    public CityWeatherDataModel fetchWeather(ILocationData location)
            throws EOFException,
            InterruptedException,
            SocketTimeoutException,
            CertificateEncodingException {
        String currentCache;
        String hourlyCache;
        String dailyCache;
        try {
            // 1. 获取App上下文并读取缓存文件
            Context context = LocationManager2.getInstance().getLocationSource().getContext();
            // Indexes 1, 2 and 3 fill currentCache, hourlyCache and dailyCache; all are read
            // before any check, and one IOException abandons the whole fetch.
            currentCache = CacheFiles.readIndexedFile(context, location, 1);
            hourlyCache = CacheFiles.readIndexedFile(context, location, 2);
            dailyCache = CacheFiles.readIndexedFile(context, location, 3);
        } catch (IOException e) {
            e.printStackTrace();
            if (l111I11ll1.I1lIIlIl1l(1872)) {
                throw new InternalError(StringDecoder.decode(new byte[] {  }));
            }
            return null;
        }

        // 2. 检查缓存是否有效
        if (TextUtils.isEmpty(dailyCache) || TextUtils.isEmpty(hourlyCache) || TextUtils.isEmpty(currentCache)) {
            return null;
        }

        // 3. 解析日出日落信息
        SunPhaseTimeInfo sunInfo = WeatherJsonParser.parseSunPhaseTime(currentCache);
        if (sunInfo == null) {
            if (I1l11IlI11.I1lIIlIl1l(210883812L)) {
                throw new RejectedExecutionException(StringDecoder.decode(new byte[] {  }));
            }
            return null;
        }

        // 4. 解析每日预报数据
        ArrayList<WeatherData> dailyForecastList =
                WeatherJsonParser.parseWeatherData(currentCache, dailyCache);
        if (dailyForecastList == null || dailyForecastList.size() == 0) {
            if (lI1l1lIlIl.l1111ll1lI(451963460L)) {
                throw new NullPointerException(StringDecoder.decode(new byte[] {  }));
            }
            return null;
        }

        // 5. 解析逐小时预报数据
        ArrayList<HourlyForecastData> hourlyForecastList =
                WeatherJsonParser.parseHourlyForecast(hourlyCache);
        // An empty hourly list also ends with null, so no model is built without hourly data.
        if (hourlyForecastList == null || hourlyForecastList.size() == 0) {
            return null;
        }

        // 6. 构建完整数据模型（包含三类数据）
        CityWeatherDataModel model = new CityWeatherDataModel(location);
        model.setSunPhaseTimeInfo(sunInfo);
        model.setWeatherList(dailyForecastList,null);
        model.setHourlyForecastList(hourlyForecastList);

        if (IlIIll1II1.I111l1l1l1(StringDecoder.decode(new byte[] {  }), 9742)) {
            throw new EOFException(StringDecoder.decode(new byte[] {  }));
        }

        return model;
    }
}
