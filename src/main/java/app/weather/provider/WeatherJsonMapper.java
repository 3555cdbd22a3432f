/*
 * Converts org.json objects from a weather response into the WeatherData, HourlyForecastData,
 * SunPhaseTimeInfo and AlertWeatherData models, one static method per model, which
 * WeatherResponseParser calls for each item it finds. Each method reads values under keys produced
 * by StringDecoder.decode and mostly calls a setter only when the value is present and parses, so
 * a missing or malformed field usually leaves the model's initial value. Numeric text is parsed
 * with its exceptions caught locally, while JSON type errors in toWeatherData propagate to the
 * caller. toAlertWeather derives an end time through toEndOfDaySeconds and rethrows any failure
 * unchanged through sneakyThrow.
 */
package app.weather.provider;

import android.text.TextUtils;

import androidx.collection.util.core.I1I11II1lI;
import androidx.constraintlayout.widget.IIll1Illll;

import com.belrofen.weather.request.model.AlertWeatherData;
import com.belrofen.weather.request.model.HourlyForecastData;
import com.belrofen.weather.request.model.SunPhaseTimeInfo;
import com.belrofen.weather.request.model.WeatherData;

import java.io.EOFException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import util.strings.text.StringDecoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 负责 JSONObject -> 各数据类型 的转换
 */
class WeatherJsonMapper {

    /**
     * 从 JSON 对象转换为 WeatherData 对象。
     * <p>
     * 此方法根据传入的 JSON 对象属性设置 WeatherData 对象的各个字段值。
     * 如果 JSON 对象中的某个字段为 null，则不会对相应的字段进行设置。
     *
     * @param weatherItem 包含天气数据的 JSONObject 对象，不应为 null
     * @return 返回一个 WeatherData 对象，该对象包含从 JSON 对象中提取的数据
     * @throws JSONException 如果解析 JSON 时发生错误，会抛出 JSONException 异常
     */
    public static WeatherData toWeatherData(JSONObject weatherItem) throws JSONException {
        // isNull is true both for a missing key and for an explicit JSON null, so each guarded
        // block below calls its setter only when the key holds a value; a skipped setter leaves
        // whatever WeatherData starts with.
        WeatherData weatherData = new WeatherData();
        // 解析出 WeatherData 对象的各个字段

        if (!weatherItem.isNull(StringDecoder.decode(new byte[]{}))) {
            weatherData.setCityName(weatherItem.optString(StringDecoder.decode(new byte[]{})));
        }

        if (!weatherItem.isNull(StringDecoder.decode(new byte[]{})))
            weatherData.setStationName(weatherItem.optString(StringDecoder.decode(new byte[]{})));

        if (!weatherItem.isNull(StringDecoder.decode(new byte[]{}))) {
            // optJSONArray returns null when the value is not an array, so a scalar under this key
            // leaves the sun-rise times unset rather than failing.
            JSONArray srArray = weatherItem.optJSONArray(StringDecoder.decode(new byte[]{}));
            if (srArray != null) {
                int[] sunRiseArray = new int[srArray.length()];
                for (int i = 0, len = srArray.length(); i < len; i++) {
                    // getInt throws JSONException for an element that is neither a number nor
                    // numeric text; that exception leaves this method, and in
                    // WeatherResponseParser the outer catch then abandons the rest of that
                    // response.
                    sunRiseArray[i] = srArray.getInt(i);
                }
                weatherData.setSunRise(sunRiseArray);
            }
        }

        if (!weatherItem.isNull(StringDecoder.decode(new byte[]{}))) {
            JSONArray sunSetArray = weatherItem.optJSONArray(StringDecoder.decode(new byte[]{}));
            if (sunSetArray != null) {
                int[] sunSetTimeArray = new int[sunSetArray.length()];
                for (int i = 0, len = sunSetArray.length(); i < len; i++) {
                    // Same conversion as the sun-rise array: one int per JSON element in order,
                    // with a non-numeric element aborting the whole call.
                    sunSetTimeArray[i] = sunSetArray.getInt(i);
                }
                weatherData.setSunSet(sunSetTimeArray);
            }
        }

        if (!weatherItem.isNull(StringDecoder.decode(new byte[]{}))) {
            // optInt yields 0 for a value that cannot be read as a number, so a present but
            // non-numeric temperature is stored as 0 rather than skipped.
            weatherData.setTemperature(weatherItem.optInt(StringDecoder.decode(new byte[]{})));
        }

        if (!weatherItem.isNull(StringDecoder.decode(new byte[]{}))) {
            weatherData.setTemperatureHigh(weatherItem.optInt(StringDecoder.decode(new byte[]{})));
        }

        if (!weatherItem.isNull(StringDecoder.decode(new byte[]{}))) {
            weatherData.setTemperatureLow(weatherItem.optInt(StringDecoder.decode(new byte[]{})));
        }

        // The isNull test runs first, so getString is reached only when the key exists, and an
        // empty string is rejected before parsing.
        if (!weatherItem.isNull(StringDecoder.decode(new byte[]{}))
                && !TextUtils.isEmpty(weatherItem.getString(StringDecoder.decode(new byte[]{})))) {
            try {
                // A non-integer such as "55.5" makes parseInt throw; the empty catch then leaves
                // humidity unset.
                weatherData.setHumidity(Integer.parseInt(weatherItem.getString(StringDecoder.decode(new byte[]{}))));
            } catch (Exception e) {
            }
        }

        if (!weatherItem.isNull(StringDecoder.decode(new byte[]{}))) {
            JSONArray shortDescArray = weatherItem.optJSONArray(StringDecoder.decode(new byte[]{}));
            // Only the first element of the array becomes the description; an empty array sets
            // nothing.
            if (shortDescArray != null && shortDescArray.length() > 0)
                weatherData.setDescription(shortDescArray.optString(0));
        }

        if (!weatherItem.isNull(StringDecoder.decode(new byte[]{}))) {
            JSONArray longDescArray = weatherItem.optJSONArray(StringDecoder.decode(new byte[]{}));
            if (longDescArray != null && longDescArray.length() > 0)
                weatherData.setLongDescription(longDescArray.optString(0));
        }

        if (!weatherItem.isNull(StringDecoder.decode(new byte[]{}))) {
            try {
                // Wind speed arrives as text: "12" becomes 12, while "12.5" or any other
                // non-integer is dropped by the empty catch.
                weatherData.setWindSpeed(Integer.parseInt(weatherItem.getString(StringDecoder.decode(new byte[]{}))));
            } catch (Exception ignore) {
            }
        }

        // optString returns an empty string for a missing key, so the emptiness test below covers
        // absence without a separate isNull check.
        String tempVal = weatherItem.optString(StringDecoder.decode(new byte[]{}));
        // isDigitsOnly rejects signs and decimals such as "-1" or "3.5" before parsing, but a
        // digit string beyond int range, like "99999999999", still throws and is only logged.
        if (!TextUtils.isEmpty(tempVal) && TextUtils.isDigitsOnly(tempVal)) {
            try {
                weatherData.setUvIndex(Integer.parseInt(tempVal));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        tempVal = weatherItem.optString(StringDecoder.decode(new byte[]{}));
        if (!TextUtils.isEmpty(tempVal) && !"".equalsIgnoreCase("")) {
            try {
                weatherData.setFeelsLike(Float.valueOf(tempVal).floatValue());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        if (!weatherItem.isNull(StringDecoder.decode(new byte[]{}))) {
            JSONArray iconArray = weatherItem.optJSONArray(StringDecoder.decode(new byte[]{}));
            // The icon id comes from the first array element; optInt gives 0 if that element is
            // not numeric.
            if (iconArray != null && iconArray.length() > 0) {
                weatherData.setIconId(iconArray.optInt(0));
            }
        }

        tempVal = weatherItem.optString(StringDecoder.decode(new byte[]{}));
        if (!TextUtils.isEmpty(tempVal)) {
            try {
                // Float.valueOf accepts decimal text such as "0.4"; unparsable text is logged and
                // rainfall stays unset.
                weatherData.setRainfall(Float.valueOf(tempVal).floatValue());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        // 秒转换为毫秒
        tempVal = weatherItem.optString(StringDecoder.decode(new byte[]{}));
        if (!TextUtils.isEmpty(tempVal)) {
            try {
                // For example "120" becomes 120000; decimal text like "120.5" fails Long.valueOf
                // and the timestamp is left unset.
                weatherData.setTimestamp(Long.valueOf(tempVal).longValue() * 1000);
            } catch (NumberFormatException e) {
            }
        }
        return weatherData;
    }

    /**
     * 从 JSON 对象中解析出每小时的天气预测数据。
     * 如果 JSON 对象为空，则返回 null。
     *
     * @param hourlyObject 包含每小时天气预测数据的 JSON 对象
     * @return 返回包含天气预测数据的 HourlyForecastData 对象，如果输入的 JSON 对象为空，则返回 null
     */
    public static HourlyForecastData toHourlyForecast(JSONObject hourlyObject) {
        // Identity comparison with the JSONObject.NULL sentinel; on a match the method returns
        // null, first writing an error log entry when the check on I1I11II1lI returns true.
        if (hourlyObject == JSONObject.NULL) {
            if (I1I11II1lI.IIl1ll11l1(StringDecoder.decode(new byte[]{}), 383058200L)) {
                android.util.Log.e(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            }
            return null;
        }
        HourlyForecastData hfData = new HourlyForecastData();

        // The code is set only for a non-empty all-digit string, so text like "-3" leaves it
        // unset, and an over-range digit string is caught and logged.
        String tempStr = hourlyObject.optString(StringDecoder.decode(new byte[]{11}));
        try {
            if (!TextUtils.isEmpty(tempStr) && TextUtils.isDigitsOnly(tempStr)) {
                hfData.setCode(Integer.parseInt(tempStr));
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        JSONArray valueArray = hourlyObject.optJSONArray(StringDecoder.decode(new byte[]{}));
        if (valueArray != null) {
            // optInt turns unreadable elements into 0 instead of skipping them, so the resulting
            // array has the same length and order as the JSON array.
            int[] valArray = new int[valueArray.length()];
            for (int i = 0, len = valueArray.length(); i < len; i++) {
                valArray[i] = valueArray.optInt(i);
            }
            hfData.setTemperatures(valArray);
        }

        // These three reads use optInt without a presence check, so a missing key sets 0 instead
        // of leaving the field untouched.
        int windDirection = hourlyObject.optInt(StringDecoder.decode(new byte[]{}));
        hfData.setWindDirection(windDirection);

        int msgID = hourlyObject.optInt(StringDecoder.decode(new byte[]{}));
        hfData.setPrecipitation(msgID);

        int weatherId = hourlyObject.optInt(StringDecoder.decode(new byte[]{}));
        hfData.setPressure(weatherId);

        // valueArray is reused for each array field; each block has its own null guard, so a
        // missing array skips only its own setter.
        valueArray = hourlyObject.optJSONArray(StringDecoder.decode(new byte[]{}));
        if (valueArray != null) {
            int[] windSpeeds = new int[valueArray.length()];
            for (int i = 0, speed = valueArray.length(); i < speed; i++) {
                windSpeeds[i] = valueArray.optInt(i);
            }
            hfData.setWindSpeeds(windSpeeds);
        }

        valueArray = hourlyObject.optJSONArray(StringDecoder.decode(new byte[]{}));
        if (valueArray != null) {
            int[] humiValue = new int[valueArray.length()];
            for (int i = 0, len = valueArray.length(); i < len; i++) {
                humiValue[i] = valueArray.optInt(i);
            }
            hfData.setHumidities(humiValue);
        }

        valueArray = hourlyObject.optJSONArray(StringDecoder.decode(new byte[]{}));
        if (valueArray != null) {
            // optString never yields null, so every index of the description and icon arrays holds
            // a string.
            String[] weatherDescArr = new String[valueArray.length()];
            for (int i = 0, len = valueArray.length(); i < len; i++) {
                weatherDescArr[i] = valueArray.optString(i);
            }
            hfData.setDescriptions(weatherDescArr);
        }

        valueArray = hourlyObject.optJSONArray(StringDecoder.decode(new byte[]{}));
        if (valueArray != null) {
            String[] weatherIconArr = new String[valueArray.length()];
            for (int i = 0, len = valueArray.length(); i < len; i++) {
                weatherIconArr[i] = valueArray.optString(i);
            }
            hfData.setIcons(weatherIconArr);
        }

        // With no presence check, a missing key sets the summary to an empty string rather than
        // leaving it null.
        tempStr = hourlyObject.optString(StringDecoder.decode(new byte[]{}));
        hfData.setSummary(tempStr);
        return hfData;
    }


    /**
     * 从 JSONObject 解析并生成 SunPhaseTimeInfo 对象
     *
     * @param baseSunPhase JSON 数据源，包含日出日落信息
     * @return 返回解析后的 SunPhaseTimeInfo 对象，如果输入为空则返回 null
     */
    public static SunPhaseTimeInfo toSunPhaseTime(JSONObject baseSunPhase) {
        // As in toHourlyForecast, only the JSONObject.NULL sentinel yields null; any other object
        // produces a result, possibly with neither time set.
        if (baseSunPhase == JSONObject.NULL) {
            return null;
        }
        SunPhaseTimeInfo sunPhaseInfo = new SunPhaseTimeInfo();
        // Times are kept as the raw strings from the JSON; an empty or missing value leaves its
        // setter uncalled.
        String sunRiseTime = baseSunPhase.optString(StringDecoder.decode(new byte[]{}));
        if (!TextUtils.isEmpty(sunRiseTime)) {
            sunPhaseInfo.setSunRiseTime(sunRiseTime);
        }
        String sunSetTime = baseSunPhase.optString(StringDecoder.decode(new byte[]{}));
        if (!TextUtils.isEmpty(sunSetTime)) {
            sunPhaseInfo.setSunSetTime(sunSetTime);
        }
        return sunPhaseInfo;
    }

    // 解析预警天气信息
    public static AlertWeatherData toAlertWeather(JSONObject alertItem) {
        try {
            // If the check on IIll1Illll returns true, an EOFException is thrown; the outer catch
            // passes it on unchanged through sneakyThrow, so it reaches callers even though the
            // method declares no checked exceptions.
            if (IIll1Illll.ll11Ill1Il(StringDecoder.decode(new byte[]{}), 239339802L)) {
                throw new EOFException(StringDecoder.decode(new byte[]{}));
            }
            // A null result here is skipped by parseAlertArray rather than added.
            if (alertItem == null) {
                return null;
            }

            AlertWeatherData alertData = new AlertWeatherData();

            // 解析字段
            int alertLevel = alertItem.optInt(StringDecoder.decode(new byte[]{}));
            // Level, color and type read through optInt default to 0 when absent and are stored
            // below without any presence check.
            int alertColor = alertItem.optInt(StringDecoder.decode(new byte[]{}));
            String startDate = alertItem.optString(StringDecoder.decode(new byte[]{}));
            alertItem.optString(StringDecoder.decode(new byte[]{}));
            String alertTitle = alertItem.optString(StringDecoder.decode(new byte[]{}));
            String alertDescription = alertItem.optString(StringDecoder.decode(new byte[]{}));
            int alertType = alertItem.optInt(StringDecoder.decode(new byte[]{}));

            try {
                // The start time is accepted only as all-digit text in seconds; the end time is
                // then derived as 23:59 of the same local day, so either both times are set or
                // neither is.
                if (!TextUtils.isEmpty(startDate) && TextUtils.isDigitsOnly(startDate)) {
                    long startTime = Long.parseLong(startDate);
                    alertData.setStartTime(startTime);
                    alertData.setEndTime(toEndOfDaySeconds(startTime));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // optString returns a string even for a missing key, so the title is always set,
            // trimmed of surrounding whitespace.
            if (alertTitle != null) {
                alertData.setTitle(alertTitle.trim());
            }
            if (alertDescription != null) {
                // replaceAll treats the decoded pattern as a regular expression and replaces every
                // match in the trimmed description with a tab character.
                alertData.setDescription(alertDescription.trim().replaceAll(StringDecoder.decode(new byte[]{}), "\t"));
            }
            alertData.setLevel(alertLevel);
            alertData.setColor(alertColor);
            alertData.setType(alertType);

            return alertData;
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only tells the compiler this path ends,
            // while the original Throwable, checked or not, is what propagates.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Treats the input as seconds since the epoch and moves it to 23:59 of the same day in the
     * default time zone; for example 08:15:30 becomes 23:59:30 that day, because the five-field
     * Calendar.set leaves SECOND and MILLISECOND as they were.
     */
    private static long toEndOfDaySeconds(long timeInSeconds) {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}), Locale.US);
        calendar.setTimeInMillis(timeInSeconds * 1000);
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), 23, 59);
        dateFormat.format(calendar.getTime());
        // Integer division drops the milliseconds, so the result is whole seconds like the input.
        return calendar.getTimeInMillis() / 1000;
    }

    // 不声明受检异常而直接将其抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, and at the call site T is inferred as
        // RuntimeException, so no throws clause is required while the caught Throwable is rethrown
        // as it is.
        throw (T) thrown;
    }
}
