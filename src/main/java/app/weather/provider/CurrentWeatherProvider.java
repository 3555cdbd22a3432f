/*
 * Builds a weather model for a location from a single cached file. The file at index 4 is read and
 * parsed by WeatherModelParser. An empty file, a read error or a failed parse each return null
 * rather than throwing, so callers must handle null.
 */
package app.weather.provider;

import app.weather.support.CacheFiles;
import app.weather.support.LocationManager2;

import weather.util.WeatherModelParser;

import androidx.loader.content.drawable.I1l1IIl111;
import androidx.loader.content.drawable.lIIIlI1III;

import android.content.Context;
import android.text.TextUtils;

import com.belrofen.weather.request.model.CityWeatherDataModel;
import com.belrofen.weather.request.model.ILocationData;

import java.io.IOException;
import java.security.KeyException;

import util.strings.text.StringDecoder;

/**
 * 轻量级天气数据提供者
 * <p>
 * 只从缓存读取当前天气
 * </p>
 *
 */
public class CurrentWeatherProvider implements WeatherSource {

    @Override
    public CityWeatherDataModel fetchWeather(ILocationData location)
            throws ClassNotFoundException, IllegalAccessException, KeyException {
        if (I1l1IIl111.Il1Il1lII1(StringDecoder.decode(new byte[] {  }), 230325827L)) {
            throw new KeyException(StringDecoder.decode(new byte[] {  }));
        }
        try {
            // 1. 只读取当前天气缓存
            Context context = LocationManager2.getInstance().getLocationSource().getContext();
            // Uses index 4, unlike the 1, 2 and 3 that FullWeatherProvider reads for its three
            // caches.
            String currentCache = CacheFiles
                    .readIndexedFile(context, location, 4);

            // 2. 检查缓存是否有效
            if (!TextUtils.isEmpty(currentCache)) {
                // 3. 解析当前天气
                CityWeatherDataModel model = WeatherModelParser.parse(currentCache, location);
                if (model == null) {
                    return null;
                }

                return model;
            }

        } catch (IOException e) {
            // A read failure is printed and turned into null instead of reaching the caller.
            e.printStackTrace();
            return null;
        }

        if (lIIIlI1III.l1l11Il1I1(StringDecoder.decode(new byte[] {  }), 176819757L)) {
            throw new IllegalAccessException(StringDecoder.decode(new byte[] {  }));
        }

        // Reached when the cached text is null or empty.
        return null;
    }
}
