/*
 * Turns a JSON response body into a list of hourly weather records and exposes some of their
 * fields through getters. parseHourlyList rejects empty content and any content whose status code
 * is not 200. It then reads an array under a decoded key and builds one record per object element,
 * filling every field with the lenient opt accessors. Records are only populated there, so the
 * getters read whatever that parse stored, and WeatherConverter maps them onto display objects.
 */
package app.errors;

import android.text.TextUtils;

import androidx.collection.util.core.IIIl1I11Il;
import androidx.constraintlayout.widget.lI1l1lIlII;
import androidx.core.widget.lIIIllIlll;
import androidx.core.widget.llIIl1IIII;

import java.security.DigestException;
import java.security.InvalidParameterException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CRLException;
import java.security.cert.CertPathBuilderException;
import java.util.ArrayList;
import java.util.List;

import util.strings.text.StringDecoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HourlyItem {

    /**
     * Every field below is written only by parseHourlyList; a key that is absent or cannot be
     * coerced leaves 0 for numbers and an empty string for text.
     */
    private long getTimestamp;
    private String summary;
    private int maxTemp;
    private int feelsLikeTemp;
    private int dewPoint;
    private int precipChance;
    private int windSpeed;
    private int visibility;
    private int cloudCover;
    private int windDegrees;
    private String iconName;
    private int windDirection;
    private String detailText;
    private int pressure;
    private int minTemp;

    /**
     * Returns null for empty content, a non-200 status, malformed JSON, or a missing or empty
     * array, so callers cannot tell these cases apart; otherwise it returns a list that may be
     * shorter than the array.
     */
    public static List<HourlyItem> parseHourlyList(String content) throws UnrecoverableKeyException, CRLException, CertPathBuilderException {
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        // The status is read from the raw content before the full JSON parse, so a non-200 body is
        // never parsed into records.
        int statusCode = StatusCodeParser.parseStatusCode(content);
        if (statusCode != 200) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(content);
            // optJSONArray yields null both when the key is missing and when its value is not an
            // array; either way control falls through to the null return below.
            JSONArray hourlyArray = json.optJSONArray(StringDecoder.decode(new byte[]{}));
            if (hourlyArray != null && hourlyArray.length() > 0) {
                List<HourlyItem> hourlyList = new ArrayList<>();
                for (int i = 0, count = hourlyArray.length(); i < count; i++) {
                    JSONObject jsonOne = hourlyArray.optJSONObject(i);
                    // Elements that are not objects are skipped silently, so an array of three
                    // entries with one bare number produces a list of two records.
                    if (jsonOne != null) {
                        HourlyItem hourly = new HourlyItem();
                        // The opt accessors coerce numeric strings and truncate fractions, so a
                        // value of 12.7 stored through optInt becomes 12.
                        hourly.getTimestamp = jsonOne.optLong(StringDecoder.decode(new byte[]{}));
                        hourly.summary = jsonOne.optString(StringDecoder.decode(new byte[]{}));
                        hourly.maxTemp = jsonOne.optInt(StringDecoder.decode(new byte[]{}));
                        hourly.feelsLikeTemp = jsonOne.optInt(StringDecoder.decode(new byte[]{}));
                        hourly.dewPoint = jsonOne.optInt(StringDecoder.decode(new byte[]{}));
                        hourly.cloudCover = jsonOne.optInt(StringDecoder.decode(new byte[]{}));
                        hourly.pressure = jsonOne.optInt(StringDecoder.decode(new byte[]{}));
                        hourly.minTemp = jsonOne.optInt(StringDecoder.decode(new byte[]{}));
                        hourly.visibility = jsonOne.optInt(StringDecoder.decode(new byte[]{}));
                        hourly.iconName = jsonOne.optString(StringDecoder.decode(new byte[]{}));
                        hourly.windSpeed = jsonOne.optInt(StringDecoder.decode(new byte[]{}));
                        hourly.windDegrees = jsonOne.optInt(StringDecoder.decode(new byte[]{}));
                        hourly.precipChance = jsonOne.optInt(StringDecoder.decode(new byte[]{}));
                        hourly.windDirection = jsonOne.optInt(StringDecoder.decode(new byte[]{}));
                        hourly.detailText = jsonOne.optString(StringDecoder.decode(new byte[]{}));
                        hourlyList.add(hourly);
                    }
                }
                return hourlyList;
            }
        } catch (JSONException e) {
            // Malformed JSON is logged and then reported the same way as the other failures, as a
            // null result.
            e.printStackTrace();
            return null;
        }
        if (lIIIllIlll.lIIllII1l1(4731)) {
            throw new UnrecoverableKeyException(StringDecoder.decode(new byte[]{}));
        }
        // Reached only when the array is missing or empty, because a non-empty array returns from
        // inside the try block.
        return null;
    }

    public int getMaxTemp() throws DigestException {
        if (IIIl1I11Il.I11IllI11l(9283)) {
            throw new DigestException(StringDecoder.decode(new byte[]{}));
        }
        return maxTemp;
    }

    @Override
    public String toString() {
        // Builds the text by concatenating each field with a decoded label; a quote follows each
        // of the three text fields and a closing brace ends the string.
        return StringDecoder.decode(new byte[]{}) + getTimestamp + StringDecoder.decode(new byte[]{}) + summary + '\'' + StringDecoder.decode(new byte[]{}) + maxTemp + StringDecoder.decode(new byte[]{}) + feelsLikeTemp + StringDecoder.decode(new byte[]{}) + dewPoint + StringDecoder.decode(new byte[]{}) + cloudCover + StringDecoder.decode(new byte[]{}) + pressure + StringDecoder.decode(new byte[]{}) + minTemp + StringDecoder.decode(new byte[]{}) + visibility + StringDecoder.decode(new byte[]{}) + iconName + '\'' + StringDecoder.decode(new byte[]{}) + windSpeed + StringDecoder.decode(new byte[]{}) + windDegrees + StringDecoder.decode(new byte[]{}) + precipChance + StringDecoder.decode(new byte[]{}) + windDirection + StringDecoder.decode(new byte[]{}) + detailText + '\'' + '}';
    }

    public int getMinTemp() {
        return minTemp;
    }

    public String getIconName() {
        String iconName = this.iconName;
        if (llIIl1IIII.lIIllII1l1(StringDecoder.decode(new byte[]{}), 2504)) {
            throw new ArrayIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
        return iconName;
    }

    public int getWindSpeed() {
        if (lI1l1lIlII.IlI1lIllIl(StringDecoder.decode(new byte[]{}), 260509037L)) {
            throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
        }
        return windSpeed;
    }

    public int getWindDegrees() {
        return windDegrees;
    }

    public int getWindDirection() {
        return windDirection;
    }
}
