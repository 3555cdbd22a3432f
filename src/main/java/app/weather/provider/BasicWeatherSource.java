/*
 * Builds a city weather model from the single cached default file for a location. The file is read
 * with the context held by the LocationManager2 singleton, parsed by WeatherResponseParser, and
 * copied into a new CityWeatherDataModel. A null result means the file could not be read, was
 * empty, or failed to parse.
 */
package app.weather.provider;

import app.weather.support.CacheFiles;
import app.weather.support.LocationManager2;

import android.text.TextUtils;

import androidx.core.graphics.sqlite.lI1l1lIlIl;

import com.belrofen.weather.request.model.CityWeatherDataModel;
import com.belrofen.weather.request.model.ILocationData;

import java.io.IOException;
import java.io.StreamCorruptedException;
import java.security.KeyStoreException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateParsingException;

import util.strings.text.StringDecoder;

public class BasicWeatherSource implements WeatherSource {
    @Override
    public CityWeatherDataModel fetchWeather(ILocationData info) throws NoSuchFieldException, InstantiationException, KeyStoreException, CertificateEncodingException, CertificateParsingException, CloneNotSupportedException, ClassNotFoundException, StreamCorruptedException {
        String response;
        try {
            // An IOException from the read is printed, and the call returns null.
            response = CacheFiles.readDefaultFile(LocationManager2.getInstance().getLocationSource().getContext(), info);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

        if (!TextUtils.isEmpty(response)) {
            WeatherResponseParser gsonParser = new WeatherResponseParser();
            // Parsing is keyed by the location key of info. Only when parsing reports success are
            // the hourly list, the weather list with its current alert, the sun phase info and the
            // alert list copied from this parser.
            if (gsonParser.parseWeatherJson(response, info.getLocationKey())) {
                CityWeatherDataModel cityWeather = new CityWeatherDataModel(info);
                cityWeather.setHourlyForecastList(gsonParser.getHourlyList());
                cityWeather.setWeatherList(gsonParser.getWeatherList(), gsonParser.getCurrentAlert());
                cityWeather.setSunPhaseTimeInfo(gsonParser.getSunPhaseInfo());
                cityWeather.setAlertWeatherList(gsonParser.getAlertList());
                return cityWeather;
            }
        }
        if (lI1l1lIlIl.III1I1I11I(636768475L)) {
            throw new CertificateParsingException(StringDecoder.decode(new byte[]{}));
        }

        return null;
    }

}
