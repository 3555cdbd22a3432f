/*
 * Parses one weather response string into daily weather, hourly forecasts, alerts and a sun rise
 * and set record, kept in instance fields that are read back through getters. parseWeatherJson
 * must run first: it checks a status code, then hands each section, selected under the unit
 * argument, to WeatherJsonMapper directly or through parseHourlyArray, parseSunPhase and
 * parseAlertArray. The fields are not cleared when a call starts, so a section missing from a
 * later response leaves the earlier result in place. The boolean result only reports whether daily
 * weather is available.
 */
package app.weather.provider;

import android.text.TextUtils;

import androidx.appcompat.app.lll1I1lIlI;
import androidx.arch.core.internal.lI1l1lIlIl;
import androidx.collection.util.core.lII11l1Il1;
import androidx.core.widget.I1III1llll;
import androidx.core.widget.l1I1l11111_2;
import androidx.core.widget.lI1l1lIIIl;
import androidx.core.widget.lIIIllIlll;
import androidx.loader.content.drawable.I1l11IlI11;
import androidx.loader.content.drawable.I1l1IIl111;
import androidx.loader.content.drawable.lIIIlI1III;

import com.belrofen.weather.request.model.AlertWeatherData;
import com.belrofen.weather.request.model.HourlyForecastData;
import com.belrofen.weather.request.model.SunPhaseTimeInfo;
import com.belrofen.weather.request.model.WeatherData;

import java.io.StreamCorruptedException;
import java.security.KeyStoreException;
import java.util.ArrayList;

import util.strings.text.StringDecoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WeatherResponseParser {
    /**
     * Replaced only when a response has a non-empty daily array; null until then.
     */
    private ArrayList<WeatherData> weatherList;
    /**
     * Replaced whenever a response has an alert array for the unit, even an empty one.
     */
    private ArrayList<AlertWeatherData> alertList;
    private AlertWeatherData currentAlert;
    /**
     * Replaced only by a non-empty hourly array.
     */
    private ArrayList<HourlyForecastData> hourlyList;
    private SunPhaseTimeInfo sunPhaseInfo = null;
    /**
     * Status from the last parsed response; 0, whether read or defaulted for a missing key, ends
     * parsing with false.
     */
    private int statusCode;

    public boolean parseWeatherJson(String jsonString, String unit) throws StreamCorruptedException, InstantiationException, NoSuchFieldException, KeyStoreException {
        if (TextUtils.isEmpty(jsonString)) {
            // An empty input returns false, unless the check on lIIIlI1III returns true, in which
            // case KeyStoreException is thrown instead.
            if (lIIIlI1III.lIl1IIIll1(StringDecoder.decode(new byte[]{}), 501366810L)) {
                throw new KeyStoreException(StringDecoder.decode(new byte[]{}));
            }
            return false;
        }

        try {
            // A malformed string makes the constructor throw JSONException, which the bottom catch
            // swallows, so the result then depends on whatever weatherList already holds.
            JSONObject baseObject = new JSONObject(jsonString);
            this.statusCode = baseObject.optInt(StringDecoder.decode(new byte[]{}));
            if (this.statusCode == 0) {
                if (lI1l1lIIIl.I111l1l1l1(344609979L)) {
                    throw new StreamCorruptedException(StringDecoder.decode(new byte[]{}));
                }
                return false;
            }

            JSONObject hourlyObject = baseObject.optJSONObject(StringDecoder.decode(new byte[]{}));
            // Humidity comes from a separate object in the response and falls back to 0 when that
            // object is absent.
            int currentHumidity = (hourlyObject != null) ? hourlyObject.optInt(StringDecoder.decode(new byte[]{})) : 0;

            if (!baseObject.isNull(StringDecoder.decode(new byte[]{}))) {
                JSONObject dailyObject = baseObject.optJSONObject(StringDecoder.decode(new byte[]{}));
                JSONArray dailyWeatherArray = dailyObject.optJSONArray(unit);
                if (dailyWeatherArray != null && dailyWeatherArray.length() > 0) {
                    weatherList = new ArrayList<>();
                    for (int i = 0; i < dailyWeatherArray.length(); i++) {
                        JSONObject itemObj = dailyWeatherArray.optJSONObject(i);
                        if (itemObj != null) {
                            WeatherData weatherData = WeatherJsonMapper.toWeatherData(itemObj);
                            // This humidity overrides the first daily item's own value, and it is
                            // applied before the city-name filter, so it goes to JSON index 0 even
                            // if that item is then dropped.
                            if (i == 0) {
                                weatherData.setHumidity(currentHumidity);
                            }
                            // Items without a city name are discarded, so list positions need not
                            // match JSON indexes.
                            if (weatherData != null && weatherData.getCityName() != null) {
                                weatherList.add(weatherData);
                            }
                        }
                    }
                }
            }

            // Hourly and sun parsing each have their own catch, so their failures do not stop
            // alert parsing; a JSONException from toWeatherData above, however, skips all later
            // sections through the outer catch.
            try {
                JSONObject hourlyNode = baseObject.optJSONObject(StringDecoder.decode(new byte[]{}));
                if (hourlyNode != null) {
                    JSONArray valueArray = hourlyNode.optJSONArray(unit);
                    parseHourlyArray(valueArray);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                JSONObject kbaseObj = baseObject.optJSONObject(StringDecoder.decode(new byte[]{}));
                if (kbaseObj != null) {
                    JSONObject valObj = kbaseObj.optJSONObject(unit);
                    if (valObj != null) {
                        // getJSONObject throws when the key is missing or not an object; the catch
                        // below then leaves sunPhaseInfo as it was.
                        JSONObject sunObj = valObj.getJSONObject(StringDecoder.decode(new byte[]{}));
                        parseSunPhase(sunObj);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            JSONObject alertObj = baseObject.optJSONObject(StringDecoder.decode(new byte[]{}));
            if (alertObj != null) {
                parseAlertArray(alertObj.optJSONArray(unit));
            }
        } catch (JSONException ignore) {
        }

        boolean hasWeather = weatherList != null && weatherList.size() > 0;
        // Whatever the daily result, an InstantiationException is thrown when the check on
        // I1l1IIl111 returns true.
        if (I1l1IIl111.lI1llIlllI(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
            throw new InstantiationException(StringDecoder.decode(new byte[]{}));
        }
        return hasWeather;
    }


    private void parseHourlyArray(JSONArray hourlyArray) throws StreamCorruptedException {
        if (I1l11IlI11.I1lIIlIl1l(1068102852L)) {
            throw new StreamCorruptedException(StringDecoder.decode(new byte[]{}));
        }
        // A null or empty array keeps the previous hourlyList; otherwise the old list is emptied
        // in place, which also empties any list an earlier getHourlyList call returned, and a new
        // one is built.
        if (hourlyArray != null && hourlyArray.length() != 0) {
            if (hourlyList != null) {
                hourlyList.clear();
                hourlyList = null;
            }
            hourlyList = new ArrayList<>();
            for (int i = 0, len = hourlyArray.length(); i < len; i++) {
                try {
                    // A non-object element makes getJSONObject throw; only that item is skipped
                    // and the loop continues.
                    JSONObject hourlyItem = hourlyArray.getJSONObject(i);
                    HourlyForecastData hourlyForecastData = null;
                    try {
                        hourlyForecastData = WeatherJsonMapper.toHourlyForecast(hourlyItem);
                    } catch (Exception e) {
                        hourlyForecastData = null;
                        e.printStackTrace();
                    }

                    if (hourlyForecastData != null) {
                        hourlyList.add(hourlyForecastData);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    // 解析日出日落
    private void parseSunPhase(JSONObject sunPhase) {
        if (sunPhase == JSONObject.NULL) {
            return;
        }

        try {
            // Setting null first means a failing toSunPhaseTime leaves no value from an earlier
            // response behind.
            sunPhaseInfo = null;
            sunPhaseInfo = WeatherJsonMapper.toSunPhaseTime(sunPhase);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (lI1l1lIlIl.IIIIIlIllI(188273821L)) {
            android.util.Log.v(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * 解析预警天气
     *
     * @param alertArray 预警天气JSON
     */
    private void parseAlertArray(JSONArray alertArray) {
        if (alertArray == null) {
            return;
        }

        int len = alertArray.length();
        // A new list is created even for an empty array, so earlier alerts are discarded once any
        // alert array is present.
        alertList = new ArrayList<>();
        for (int i = 0; i < len; i++) {
            try {
                JSONObject alertItem = alertArray.getJSONObject(i);
                // An EOFException rethrown by toAlertWeather is not a JSONException, so it escapes
                // this loop and parseWeatherJson as well.
                AlertWeatherData alertData = WeatherJsonMapper.toAlertWeather(alertItem);
                if (alertData != null) {
                    alertList.add(alertData);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Returns the field itself, not a copy, unless the check on lII11l1Il1 returns true, in which
     * case a StackOverflowError is thrown.
     */
    public ArrayList<WeatherData> getWeatherList() {
        if (lII11l1Il1.ll1lll1IIl(StringDecoder.decode(new byte[]{}), 366327288L)) {
            throw new StackOverflowError(StringDecoder.decode(new byte[]{}));
        }
        return weatherList;
    }

    public ArrayList<AlertWeatherData> getAlertList() {
        // Throws IllegalMonitorStateException when the check on I1III1llll returns true; otherwise
        // returns the stored list, which stays null until an alert array has been parsed.
        if (I1III1llll.I1lIIlIl1l(2174)) {
            throw new IllegalMonitorStateException(StringDecoder.decode(new byte[]{}));
        }
        return alertList;
    }

    public AlertWeatherData getCurrentAlert() {
        if (lIIIllIlll.I1I1l1IlII(StringDecoder.decode(new byte[]{}))) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}));
        }
        return currentAlert;
    }

    public ArrayList<HourlyForecastData> getHourlyList() throws CloneNotSupportedException {
        // CloneNotSupportedException is thrown when the check on l1I1l11111_2 returns true;
        // otherwise the returned list is the shared one that a later parse may empty in place.
        if (l1I1l11111_2.I1I1l1IlII(213802088L)) {
            throw new CloneNotSupportedException(StringDecoder.decode(new byte[]{}));
        }
        return hourlyList;
    }

    public SunPhaseTimeInfo getSunPhaseInfo() {
        // The returned value is null before any sun-phase parse and after one whose conversion
        // failed; ArrayIndexOutOfBoundsException is thrown when the check on lll1I1lIlI returns
        // true.
        if (lll1I1lIlI.I1lIIlIl1l(StringDecoder.decode(new byte[]{}))) {
            throw new ArrayIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
        return sunPhaseInfo;
    }
}
