package weather.util;

import com.belrofen.weather.request.model.CityWeatherDataModel;
import com.belrofen.weather.request.model.ILocationData;

import app.weather.provider.WeatherResponseParser;

/**
 * Turns the weather server's JSON for a place (as fetched, or as kept in the cache files)
 * into the place's CityWeatherDataModel, the way VerifiedWeatherFetcher does; null when the
 * JSON does not parse.
 */
public class WeatherModelParser {
    public static CityWeatherDataModel parse(String json, ILocationData location) {
        try {
            WeatherResponseParser parser = new WeatherResponseParser();
            if (!parser.parseWeatherJson(json, location.getLocationKey())) {
                return null;
            }
            CityWeatherDataModel model = new CityWeatherDataModel(location);
            model.setHourlyForecastList(parser.getHourlyList());
            model.setWeatherList(parser.getWeatherList(), parser.getCurrentAlert());
            model.setSunPhaseTimeInfo(parser.getSunPhaseInfo());
            model.setAlertWeatherList(parser.getAlertList());
            return model;
        } catch (Exception e) {
            return null;
        }
    }
}
