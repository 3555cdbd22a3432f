/*
 * Assembles a city weather model from three cached files read for one location by index. Index 1
 * is parsed by ItemInfo.parseList, index 2 by HourlyItem.parseHourlyList, and index 3 by
 * ItemDetail.parseDetail. The detail feeds both the sun phase info and, together with the list
 * items, the weather list, while the hourly text becomes the hourly forecast list through
 * WeatherConverter. Any unreadable, empty or unconvertible piece makes the method return null, so
 * a model is returned only when all three parts convert.
 */
package app.weather.provider;

import app.weather.support.CacheFiles;
import app.weather.support.LocationManager2;

import app.errors.HourlyItem;
import app.errors.WeatherConverter;
import app.errors.ItemInfo;
import app.errors.ItemDetail;

import android.content.Context;
import android.text.TextUtils;

import androidx.collection.util.core.I11I1I1lI1;
import androidx.constraintlayout.widget.I1lllI1l1l;
import androidx.core.widget.l1I1l11111_2;
import androidx.loader.content.drawable.I1111IlIlI;
import androidx.loader.content.drawable.I1l11IlI11;

import com.belrofen.weather.request.model.CityWeatherDataModel;
import com.belrofen.weather.request.model.HourlyForecastData;
import com.belrofen.weather.request.model.ILocationData;
import com.belrofen.weather.request.model.SunPhaseTimeInfo;
import com.belrofen.weather.request.model.WeatherData;

import java.io.CharConversionException;
import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.NotActiveException;
import java.io.NotSerializableException;
import java.net.BindException;
import java.net.PortUnreachableException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.security.AccessControlException;
import java.security.GeneralSecurityException;
import java.security.NoSuchProviderException;
import java.util.ArrayList;

import util.strings.text.StringDecoder;

public class DetailedWeatherSource implements WeatherSource {

    @Override
    public CityWeatherDataModel fetchWeather(ILocationData info) throws UnknownServiceException, GeneralSecurityException, UnknownHostException, PortUnreachableException, SocketTimeoutException, BindException, NoSuchFieldException, InstantiationException, IllegalAccessException, CloneNotSupportedException, NotSerializableException, NotActiveException, InvalidObjectException, CharConversionException {
        if (I11I1I1lI1.lllI1l1l1l(StringDecoder.decode(new byte[]{}), 600921734L)) {
            throw new ClassCastException(StringDecoder.decode(new byte[]{}));
        }
        String responseList;
        String responseHourly;
        String responseAdar;
        // The reads run in order 1, 2, 3. An IOException from any of them discards what was
        // already read and returns null.
        try {
            Context context = LocationManager2.getInstance().getLocationSource().getContext();
            responseList = CacheFiles.readIndexedFile(context, info, 0x1);
            responseHourly = CacheFiles.readIndexedFile(context, info, 0x2);
            responseAdar = CacheFiles.readIndexedFile(context, info, 0x3);
        } catch (IOException e) {
            e.printStackTrace();
            if (I1l11IlI11.I1lIIlIl1l(824193544L)) {
                throw new AccessControlException(StringDecoder.decode(new byte[]{}));
            }
            return null;
        }

        // All three texts must be non-empty, so a null or empty one returns null before any
        // parsing.
        if (TextUtils.isEmpty(responseAdar) || TextUtils.isEmpty(responseHourly) || TextUtils.isEmpty(responseList)) {
            if (I1111IlIlI.ll1lI1I1l1(363080107L)) {
                throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
            }
            return null;
        }

        // The detail is parsed first because both the sun phase info and the weather list depend
        // on it.
        ItemDetail item = ItemDetail.parseDetail(responseAdar);
        if (item == null) {
            return null;
        }
        SunPhaseTimeInfo info1 = WeatherConverter.toSunPhaseInfo(item);
        if (info1 == null) {
            if (l1I1l11111_2.I1lIIlIl1l(6773)) {
                throw new NegativeArraySizeException(StringDecoder.decode(new byte[]{}));
            }
            return null;
        }

        // A null or empty weather list returns null, so the model never carries an empty list.
        ArrayList<WeatherData> weatherDataList = WeatherConverter.toWeatherDataList(ItemInfo.parseList(responseList), item);
        if (weatherDataList == null || weatherDataList.size() == 0) {
            if (I1lllI1l1l.I1lIIlIl1l(355316038L)) {
                throw new NoSuchProviderException(StringDecoder.decode(new byte[]{}));
            }
            return null;
        }

        // The hourly text is parsed only after the weather list succeeds. An empty hourly result
        // also returns null.
        ArrayList<HourlyForecastData> list = WeatherConverter.toHourlyForecastList(HourlyItem.parseHourlyList(responseHourly));
        if (list == null || list.size() ==0) {
            return null;
        }
        CityWeatherDataModel detail = new CityWeatherDataModel(info);
        detail.setSunPhaseTimeInfo(info1);
        // Unlike BasicWeatherSource, this passes no current alert with the weather list and sets
        // no alert list.
        detail.setWeatherList(weatherDataList, null);
        detail.setHourlyForecastList(list);
        return detail;
    }

}
