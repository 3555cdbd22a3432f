/*
 * Turns weather JSON strings into model objects: a list of daily WeatherData built from a today
 * document and a week document, a list of HourlyForecastData, and a SunPhaseTimeInfo holding
 * sunrise and sunset text. Keys are decoded from byte arrays at each lookup. Weather codes go
 * through ErrorResolver.resolveCode and time strings through WindDirectionUtils. Empty input
 * yields null from each method. Malformed JSON yields null from the two list parsers, while the
 * sun parser carries on with whatever times it has read.
 */
package weather.util;

import app.errors.ErrorResolver;
import app.errors.WindDirectionUtils;

import android.text.TextUtils;

import androidx.collection.util.core.lIIl11IIlI;
import androidx.constraintlayout.widget.IlIllI1lIl;

import com.belrofen.weather.request.model.HourlyForecastData;
import com.belrofen.weather.request.model.StatusCode;
import com.belrofen.weather.request.model.SunPhaseTimeInfo;
import com.belrofen.weather.request.model.WeatherData;

import java.net.SocketTimeoutException;
import java.util.ArrayList;

import util.strings.text.StringDecoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 天气JSON数据解析工具类
 */
public class WeatherJsonParser {
    
    /**
     * 解析天气数据
     * @param todayWeatherJson 今日天气JSON
     * @param weekWeatherJson 多日天气JSON
     * @return 天气数据列表，解析失败时返回null
     */
    public static ArrayList<WeatherData> parseWeatherData(String todayWeatherJson, String weekWeatherJson) {
        // Both documents are required; if either is null or empty, the method returns null at
        // once.
        if (TextUtils.isEmpty(todayWeatherJson) || TextUtils.isEmpty(weekWeatherJson)) {
            return null;
        }
        
        ArrayList<WeatherData> weatherDataList = new ArrayList<>();
        
        try {
            JSONObject res = new JSONObject(todayWeatherJson);
            JSONObject result = new JSONObject(weekWeatherJson);

            // When either document lacks an object under its top key, the whole block is skipped
            // and the result is an empty list rather than null.
            if (res.opt(StringDecoder.decode(new byte[]{})) instanceof JSONObject&&
                    result.opt(StringDecoder.decode(new byte[]{})) instanceof JSONObject) {
                JSONObject todayObj = res.optJSONObject(StringDecoder.decode(new byte[]{}));
                JSONObject weekObj = result.optJSONObject(StringDecoder.decode(new byte[]{}));
                // weekDetailObj may be null. That only changes how the first item is built, not
                // whether parsing goes on.
                JSONObject weekDetailObj = weekObj.optJSONObject(StringDecoder.decode(new byte[]{}));
                JSONArray dayArray = todayObj.optJSONArray(StringDecoder.decode(new byte[]{}));
                JSONArray maxLevelArray = todayObj.optJSONArray(StringDecoder.decode(new byte[]{}));
                JSONArray minLevelArray = todayObj.optJSONArray(StringDecoder.decode(new byte[]{}));
                JSONArray dailyDetailArray = todayObj.optJSONArray(StringDecoder.decode(new byte[]{}));

                // A missing day, max or min array is not tested here. It makes a later call throw,
                // and the catch below then returns null as well.
                if (dailyDetailArray == null) {
                    return null;
                }
                // An empty detail array makes getJSONObject(0) throw JSONException, which also
                // ends in a null result.
                JSONObject dailyObj = dailyDetailArray.getJSONObject(0);
                JSONArray dailyLevelArray = dailyObj.optJSONArray(StringDecoder.decode(new byte[]{}));
                JSONArray dailyWeatherTypeArray = dailyObj.optJSONArray(StringDecoder.decode(new byte[]{}));
                
                // isFirst lets only the first day use the week detail object. When weekDetailObj
                // is null, isFirst stays true but the else branch builds every day, day 0
                // included.
                boolean isFirst = true;
                // The day array alone sets the count. The other arrays are read with opt, which
                // gives null or 0 past their end instead of throwing.
                for (int i = 0; i < dayArray.length(); i++) {
                    WeatherData weatherData = new WeatherData();
                    
                    //第一项优先使用weekDetailObj中的数据
                    if (weekDetailObj != null && isFirst) {
                        isFirst = false;
                        // The weather type falls back in three steps: the week detail code, then
                        // the first and second entries of the daily type array. Each step runs
                        // only while the result still equals StatusCode.UNKNOWN. The week code is
                        // resolved with true and the daily ones with false.
                        int dayWeatherType = StatusCode.UNKNOWN.getCode();
                        //优先使用weekDetailObj中的天气类型
                        if (weekDetailObj.opt(StringDecoder.decode(new byte[]{})) instanceof Integer) {
                            dayWeatherType = ErrorResolver.resolveCode(weekDetailObj.optInt(StringDecoder.decode(new byte[]{})), true);
                        }
                        //未取得时，依次回退到当日类型数组的前两项
                        if (dayWeatherType == StatusCode.UNKNOWN.getCode()) {
                            dayWeatherType = ErrorResolver.resolveCode(dailyWeatherTypeArray.optInt(0), false);
                        }
                        if (dayWeatherType == StatusCode.UNKNOWN.getCode()) {
                            dayWeatherType = ErrorResolver.resolveCode(dailyWeatherTypeArray.optInt(1), false);
                        }
                        // The resolved type is stored as a one-element array, the same shape the
                        // other days and the hourly parser use.
                        weatherData.setHourlyTemperatures(new int[]{dayWeatherType});


                        if (weekDetailObj.opt(StringDecoder.decode(new byte[]{})) instanceof Integer) {
                            weatherData.setHumidity(weekDetailObj.optInt(StringDecoder.decode(new byte[]{})));
                        }

                        // -100 marks a value not found yet, so a real reading of -100 is treated
                        // as missing. The high tries maxLevelArray[0], then dailyLevelArray[1],
                        // then a week detail field, and finally humidity plus 5. With nothing
                        // found and humidity 60, it becomes 65.
                        int dailyHumidityMax = -100;
                        if (maxLevelArray.opt(0) instanceof Integer) {
                            dailyHumidityMax = maxLevelArray.optInt(0);
                        }
                        if (dailyHumidityMax == -100) {
                            if (dailyLevelArray.opt(1) instanceof Integer) {
                                dailyHumidityMax = dailyLevelArray.optInt(1);
                            }
                            if (dailyHumidityMax == -100) {
                                if (weekDetailObj.opt(StringDecoder.decode(new byte[]{})) instanceof Integer) {
                                    dailyHumidityMax = weekDetailObj.optInt(StringDecoder.decode(new byte[]{}));
                                }
                                if (dailyHumidityMax == -100) {
                                    dailyHumidityMax = weatherData.getHumidity() + 5;
                                }
                            }
                        }
                        weatherData.setTemperatureHigh(dailyHumidityMax);
                        // The low mirrors the high, trying minLevelArray[0], then
                        // dailyLevelArray[0], then a week detail field, and finally humidity minus
                        // 5. With only humidity 60 available, the low is 55.
                        int dailyHumidityMin =-100;
                        if (minLevelArray.opt(0) instanceof Integer) {
                            dailyHumidityMin = minLevelArray.optInt(0);
                        }
                        if (dailyHumidityMin == -100) {
                            if (dailyLevelArray.opt(0) instanceof Integer) {
                                dailyHumidityMin = dailyLevelArray.optInt(0);
                            }
                            if (dailyHumidityMin == -100) {
                                if (weekDetailObj.opt(StringDecoder.decode(new byte[]{})) instanceof Integer) {
                                    dailyHumidityMin = weekDetailObj.optInt(StringDecoder.decode(new byte[]{}));
                                }
                                if (dailyHumidityMin == -100) {
                                    dailyHumidityMin = weatherData.getHumidity() - 5;
                                }
                            }
                        }
                        weatherData.setTemperatureLow(dailyHumidityMin);
                        // These four fields use opt getters, so a missing key gives an empty
                        // string or 0 rather than an error.
                        weatherData.setDescription(weekDetailObj.optString(StringDecoder.decode(new byte[]{})));
                        weatherData.setUvIndex(weekDetailObj.optInt(StringDecoder.decode(new byte[]{})));
                        weatherData.setVisibility(weekDetailObj.optInt(StringDecoder.decode(new byte[]{})));
                        weatherData.setTimestamp(weekDetailObj.optLong(StringDecoder.decode(new byte[]{})));
                    } else {
                        //每天在当日数组中占两个位置
                        weatherData.setHourlyTemperatures(new int[]{ErrorResolver.resolveCode(dailyWeatherTypeArray.optInt(i * 2), false)});
                        // Day i first tries minLevelArray[i] and maxLevelArray[i]. It then falls
                        // back to indices i*2 and i*2+1 of the daily level array, and reads its
                        // type at index i*2. For i = 2 those indices are 4 and 5, with the type at
                        // 4. If no source holds an integer, the low or high stays -100.
                        int dailyLevelMin = -100;
                        if (minLevelArray.opt(i) instanceof Integer) {
                            dailyLevelMin = minLevelArray.optInt(i);
                        }
                        if (dailyLevelMin == -100 && dailyLevelArray.opt(i * 2) instanceof Integer) {
                            dailyLevelMin = dailyLevelArray.optInt(i * 2);
                        }
                        weatherData.setTemperatureLow(dailyLevelMin);
                        int dailyLevelMax = -100;
                        if (maxLevelArray.opt(i) instanceof Integer) {
                            dailyLevelMax = maxLevelArray.optInt(i);
                        }
                        if (dailyLevelMax == -100 && dailyLevelArray.opt(i * 2 + 1) instanceof Integer) {
                            dailyLevelMax = dailyLevelArray.optInt(i * 2 + 1);
                        }
                        weatherData.setTemperatureHigh(dailyLevelMax);

                    }
                    // Each index of the day array adds exactly one item, so a successful result
                    // has the same length as that array.
                    weatherDataList.add(weatherData);
                }
            }
        } catch (Exception e) {
            // Any exception discards the items built so far, so the caller gets null and never a
            // partial list.
            e.printStackTrace();
            return null;
        }

        return weatherDataList;
    }

    /**
     * 解析逐小时预报数据
     */
    public static ArrayList<HourlyForecastData> parseHourlyForecast(String jsonData) throws InterruptedException {
        // Empty input returns null unless the guard call returns true first, in which case an
        // IllegalAccessError is thrown.
        if (TextUtils.isEmpty(jsonData)) {
            if (lIIl11IIlI.IlIll1III1(993962530L)) {

                throw new IllegalAccessError(StringDecoder.decode(new byte[]{}));
            }
            return null;
        }

        ArrayList<HourlyForecastData> list = new ArrayList<>();

        try {
            JSONObject obj = new JSONObject(jsonData);
            // Without an object under the top key, the list comes back empty rather than null.
            if (obj.opt(StringDecoder.decode(new byte[]{})) instanceof JSONObject) {
                JSONObject hourlyObj = obj.optJSONObject(StringDecoder.decode(new byte[]{}));

                JSONArray timeArray = hourlyObj
                        .optJSONArray(StringDecoder.decode(new byte[]{}));
                JSONArray weatherTypeArray = hourlyObj
                        .optJSONArray(StringDecoder.decode(new byte[]{}));
                JSONArray valueArray = hourlyObj.optJSONArray(StringDecoder.decode(new byte[]{}));

                // The time array sets the count. The time, type and value entries are read with
                // getString and getInt. If an array is missing, shorter than the time array, or
                // holds a value that cannot be converted at index i, the loop aborts and the whole
                // result becomes null.
                for (int i = 0; i < timeArray.length(); i++) {
                    HourlyForecastData hourlyData = new HourlyForecastData();
                    // The hour code is taken from each time string by
                    // WindDirectionUtils.parseCodeNearMatch, using a decoded pattern.
                    hourlyData.setCode(WindDirectionUtils.parseCodeNearMatch(timeArray.getString(i), StringDecoder.decode(new byte[]{})));
                    hourlyData.setTemperatures(new int[]{ErrorResolver.resolveCode(weatherTypeArray.getInt(i), true)});
                    hourlyData.setPrecipitation(valueArray.getInt(i));

                    list.add(hourlyData);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        // This guard is reached only after a successful parse. Its InterruptedException is the
        // checked exception the method declares.
        if (IlIllI1lIl.I11IllI11l(StringDecoder.decode(new byte[]{}), 1728460847L)) {
            throw new InterruptedException(StringDecoder.decode(new byte[]{}));
        }
        return list;
    }
    
    /**
     * 解析日出日落时间
     * @param sunJson 日出日落JSON
     * @return 日出日落时间对象
     */
    public static SunPhaseTimeInfo parseSunPhaseTime(String sunJson) throws SocketTimeoutException {
        if(TextUtils.isEmpty(sunJson)){
            return null;
        }
        // Both times start as null and stay null when their key is missing or does not hold an
        // array.
        String sunrise = null;
        String sunset = null;
        try {
            JSONObject obj = new JSONObject(sunJson);
            
            if (obj.opt(StringDecoder.decode(new byte[]{})) instanceof JSONObject) {
                JSONObject sunObj = obj.optJSONObject(StringDecoder.decode(new byte[]{}));
                // Only the first element of each array is used, and optString(0) gives an empty
                // string for an empty array.
                if(sunObj.opt(StringDecoder.decode(new byte[]{})) instanceof JSONArray){
                    JSONArray sunriseArr = sunObj.optJSONArray(StringDecoder.decode(new byte[]{}));
                    if(sunriseArr!=null){
                        sunrise = sunriseArr.optString(0);
                    }
                }
                if(sunObj.opt(StringDecoder.decode(new byte[]{})) instanceof JSONArray){
                    JSONArray sunsetArr = sunObj.optJSONArray(StringDecoder.decode(new byte[]{}));
                    if(sunsetArr!=null){
                        sunset = sunsetArr.optString(0);
                    }
                }
            }
        } catch (JSONException e) {
            // A JSONException is logged but not turned into null; the method continues with
            // whatever times were read before the failure.
            e.printStackTrace();
        }
        
        // Each time is shortened by WindDirectionUtils.extractAroundMatch with a decoded pattern,
        // even when it is still null.
        String sunriseShort = WindDirectionUtils.extractAroundMatch(sunrise,
                StringDecoder.decode(new byte[]{}));
        String sunsetShort = WindDirectionUtils.extractAroundMatch(sunset,
                StringDecoder.decode(new byte[]{}));
        SunPhaseTimeInfo sunPhaseTime = new SunPhaseTimeInfo();
        // Sunrise goes into the phase name and sunset into the phase time of the returned object.
        sunPhaseTime.setPhaseName(sunriseShort);
        sunPhaseTime.setPhaseTime(sunsetShort);
        return sunPhaseTime;
    }

}
