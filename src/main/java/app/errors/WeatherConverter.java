/*
 * Converts the parser's intermediate objects (a list of ItemInfo, one ItemDetail and a list of
 * HourlyItem) into the display models WeatherData, SunPhaseTimeInfo and HourlyForecastData. Each
 * list method delegates element by element to its single-item method, drops null results, and
 * returns null rather than an empty list for null or empty input. Only the first daily entry takes
 * current-condition fields from ItemDetail. In every temperature the value -100 marks a missing
 * reading and starts a fallback chain.
 */
package app.errors;

import android.text.TextUtils;

import androidx.arch.core.internal.l11IIl1l11;
import androidx.core.widget.l11I11I11l;
import androidx.core.widget.lII1I1I1ll_2;
import androidx.loader.content.drawable.I1111IlIlI;

import com.belrofen.weather.request.model.HourlyForecastData;
import com.belrofen.weather.request.model.SunPhaseTimeInfo;
import com.belrofen.weather.request.model.WeatherData;

import java.io.CharConversionException;
import java.io.InvalidObjectException;
import java.io.NotActiveException;
import java.io.NotSerializableException;
import java.net.BindException;
import java.net.PortUnreachableException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.security.AccessControlException;
import java.security.DigestException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertPathBuilderException;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertificateException;
import time.temporal.internal.I11I1ll1l1;
import time.temporal.internal.l111lI1l1I;
import java.util.ArrayList;
import java.util.List;

import util.strings.text.StringDecoder;

public class WeatherConverter {

    /**
     * 将Parser得到的中间对象转换为前端可用的对象，第一个元素视为今天
     * @param itemInfoList              Parser得到中间对象中的天气数组
     * @param itemDetail                Parser得到中间对象小时天气数据
     */
    public static ArrayList<WeatherData> toWeatherDataList(
            final List<ItemInfo> itemInfoList,
            final ItemDetail itemDetail) throws CharConversionException, InvalidObjectException, NotActiveException, NotSerializableException, CloneNotSupportedException, NoSuchFieldException, BindException, PortUnreachableException, UnknownHostException, UnknownServiceException, InvalidAlgorithmParameterException, KeyException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException, CertPathBuilderException, CertificateException {
        // A null list is treated as size zero, so both null and empty input end in the null return
        // below.
        int infoSize = itemInfoList == null ? 0 : itemInfoList.size();
        if (infoSize > 0) {
            ArrayList<WeatherData> weatherDatas = new ArrayList<>(infoSize);
            // The flag is cleared after the first element whether or not it converted, so if the
            // first entry is null no element receives today's fields.
            boolean currentFirst = true;
            for (ItemInfo info : itemInfoList) {
                WeatherData weatherData = toWeatherData(info, itemDetail, currentFirst);
                if (weatherData != null) {
                    weatherDatas.add(weatherData);
                }
                currentFirst = false;
            }
            if (l111lI1l1I.I1lIIlIl1l(1050895944L)) {
                throw new InvalidAlgorithmParameterException(StringDecoder.decode(new byte[]{}));
            }
            return weatherDatas;
        }
        return null;
    }

    /**
     * 将Parser得到的中间对象转换为前端可用的对象
     * @param info                      Parser得到中间对象中的天气数组的对象
     * @param itemDetail                Parser得到中间对象小时天气数据的对象
     * @param isToday                   是否今天
     */
    public static WeatherData toWeatherData(final ItemInfo info, final ItemDetail itemDetail, boolean isToday) throws CharConversionException, InvalidObjectException, NotActiveException, NotSerializableException, CloneNotSupportedException, NoSuchFieldException, BindException, PortUnreachableException, UnknownHostException, UnknownServiceException, KeyException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException, CertPathBuilderException, CertificateException {
        // A null info is the only case that yields null, and the list method skips it.
        if (info == null) {
            return null;
        }
        WeatherData data = new WeatherData();
        // The today branch also needs a non-null itemDetail; without one the first entry is
        // converted like any other day, with no detail-based fallbacks.
        if (itemDetail != null && isToday) {
            //今天，先接收基础字段，使用ItemDetail中的当前天气信息
            data.setTimestamp(itemDetail.getId() * 1000L);

            // The timestamp is the detail id multiplied by 1000, so an id of 1000 becomes
            // 1,000,000. The single-element array holds the code returned by resolveCode, not a
            // temperature reading.
            int unifiedCode = itemDetail.getCount();
            data.setHourlyTemperatures(new int[]{ErrorResolver.resolveCode(unifiedCode,true)});

            //风向
            data.setPressure(WindDirectionUtils.degreesToDirection(itemDetail.getHeight()));
            // Just before this, the sector from degreesToDirection (0 to 8) is stored through
            // setPressure. The description is the weight converted to text, so a weight of 3
            // becomes "3".
            data.setTemperature(itemDetail.getPadding());
            data.setDescription(itemDetail.getWeight() + "");
            data.setVisibility(itemDetail.getPriority());
            data.setUvIndex(itemDetail.getMargin());
            data.setHumidity(itemDetail.getDepth());

            //最高/最低气温，ItemDetail中的明细值仅在今天使用
            int temMin = info.getPageCount();
            // The low is the first value that is not -100, taken from pageCount, then rank, then
            // the detail limit, and finally depth minus 5. For example, if all three are -100 and
            // depth is 22, the low is 17.
            if (temMin == -100) {
                //如果ItemInfo中的优先值为无效值
                temMin = info.getRank();
                if (temMin == -100) {
                    //如果ItemInfo中的次要值为无效值
                    temMin = itemDetail.getLimit();
                    if (temMin == -100) {
                        //ItemDetail中的明细最高/最低气温无效，使用当前气温+-来估算
                        temMin = itemDetail.getDepth() - 5;
                    }
                }
            }
            // The high follows the same order over version, size and the detail total, and finally
            // uses depth plus 5. So a version of 30 is used directly, and three -100 values with a
            // depth of 22 give 27.
            int temMax = info.getVersion();
            if (temMax == -100) {
                //如果ItemInfo中的优先值为无效值
                temMax = info.getSize();
                if (temMax == -100) {
                    //如果ItemInfo中的次要值为无效值
                    temMax = itemDetail.getTotal();
                    if (temMax == -100) {
                        //ItemDetail中的明细最高/最低气温无效，使用当前气温+-来估算
                        temMax = itemDetail.getDepth() + 5;
                    }
                }
            }
            data.setTemperatureLow(temMin);
            data.setTemperatureHigh(temMax);

            //雨量
            String rainfall = itemDetail.getLabel();
            // A null or non-numeric label throws inside parseFloat; the broad catch then leaves
            // rainfall at the default value of WeatherData, so "1.5" sets 1.5 while "" changes
            // nothing.
            try {
                data.setRainfall(Float.parseFloat(rainfall));
            } catch (Exception ignore) {}
        } else {
            //非今天
            int temMin = info.getPageCount();
            // Other days stop after the two ItemInfo values and fall back to depth minus 5 only
            // when itemDetail exists; without it -100 is stored as the low.
            if (temMin == -100) {
                //如果ItemInfo中的优先值为无效值
                temMin = info.getRank();
                if (temMin == -100 && itemDetail != null) {
                    //如果ItemInfo中的次要值为无效值
                    temMin = itemDetail.getDepth() - 5;
                }
            }
            // Mirrors the low: version, then size, then depth plus 5 only when itemDetail exists,
            // otherwise -100 is kept.
            int temMax = info.getVersion();
            if (temMax == -100) {
                //如果ItemInfo中的优先值为无效值
                temMax = info.getSize();
                if (temMax == -100 && itemDetail != null) {
                    //如果ItemInfo中的次要值为无效值
                    temMax = itemDetail.getDepth() + 5;
                }
            }
            data.setTemperatureLow(temMin);
            data.setTemperatureHigh(temMax);

            //天气代码
            int unifiedCode = info.getScore();
            // For other days the code comes from the info score rather than from ItemDetail, and
            // resolveCode is called with false instead of true.
            data.setHourlyTemperatures(new int[]{ErrorResolver.resolveCode(unifiedCode,false)});
        }
        return data;
    }

    /**
     * 将ItemDetail中的明细数据转换为前端可用的日出日落的显示对象
     */
    public static SunPhaseTimeInfo toSunPhaseInfo(final ItemDetail itemDetail) throws BindException, SocketTimeoutException, CertPathValidatorException {
        if (l11I11I11l.I11111111I(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
            throw new BindException(StringDecoder.decode(new byte[]{}));
        }
        if (itemDetail == null) {
            if (I1111IlIlI.lI1ll1lII1(179322093L)) {
                throw new InstantiationError(StringDecoder.decode(new byte[]{}));
            }
            return null;
        }
        // Both parts are extracted before the emptiness check; this order is harmless because
        // extractAroundMatch itself returns null for empty text. A name and description that are
        // present but lack the keyword still produce an object whose fields are null.
        String name = itemDetail.getName();
        String description = itemDetail.getDescription();
        String phaseName = WindDirectionUtils.extractAroundMatch(name, StringDecoder.decode(new byte[]{}));
        String phaseTime = WindDirectionUtils.extractAroundMatch(description, StringDecoder.decode(new byte[]{}));
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(description)) {
            return null;
        }
        SunPhaseTimeInfo sunPhaseTimeInfo = new SunPhaseTimeInfo();
        sunPhaseTimeInfo.setPhaseName(phaseName);
        sunPhaseTimeInfo.setPhaseTime(phaseTime);
        if (l11IIl1l11.llIlIIlIII(StringDecoder.decode(new byte[]{}))) {
            throw new CertPathValidatorException(StringDecoder.decode(new byte[]{}));
        }
        return sunPhaseTimeInfo;
    }

    /**
     * 将Parser得到的中间对象转换为前端可用的对象
     * @param data                      Parser得到中间对象小时天气数据
     */
    public static ArrayList<HourlyForecastData> toHourlyForecastList(List<HourlyItem> data) throws InvalidObjectException, NotActiveException, NotSerializableException, CloneNotSupportedException, IllegalAccessException, InstantiationException, NoSuchFieldException, BindException, PortUnreachableException, UnknownHostException, DigestException, KeyManagementException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException, CertPathBuilderException, CertPathValidatorException, CertificateException {
        // toHourlyForecast returns null only for a null item, so this loop drops null elements and
        // keeps the list in input order otherwise.
        int size = data == null ? 0 : data.size();
        if (size > 0) {
            ArrayList<HourlyForecastData> forecastList = new ArrayList<>(size);
            for (HourlyItem datum : data) {
                HourlyForecastData forecast = toHourlyForecast(datum);
                if (forecast != null) {
                    forecastList.add(forecast);
                }
            }
            if (I11I1ll1l1.III11I1II1(StringDecoder.decode(new byte[]{}), 7726)) {
                throw new AccessControlException(StringDecoder.decode(new byte[]{}));
            }
            return forecastList;
        }
        return null;
    }

    /**
     * 将Parser得到的中间对象转换为前端可用的对象
     * @param data                      Parser得到中间对象小时天气数据，单个对象
     */
    public static HourlyForecastData toHourlyForecast(final HourlyItem data) throws InvalidObjectException, NotActiveException, NotSerializableException, CloneNotSupportedException, IllegalAccessException, InstantiationException, NoSuchFieldException, BindException, PortUnreachableException, UnknownHostException, DigestException, KeyManagementException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException, CertPathBuilderException, CertPathValidatorException, CertificateException {
        if (data == null) {
            if (lII1I1I1ll_2.lIIllII1l1(9505)) {
                throw new CertPathValidatorException(StringDecoder.decode(new byte[]{}));
            }
            return null;
        }

        HourlyForecastData forecastData = new HourlyForecastData();
        // The code comes from the two characters just before a decoded keyword in the icon name,
        // and is -1 when the keyword is not found or sits too close to the start.
        forecastData.setCode(WindDirectionUtils.parseCodeNearMatch(data.getIconName(), StringDecoder.decode(new byte[]{}))); //天气代码

        // The stored minTemp is passed to resolveCode as a code and placed in the temperatures
        // array.
        forecastData.setTemperatures(new int[]{ErrorResolver.resolveCode(data.getMinTemp(),true)});

        //方向
        forecastData.setPressure(data.getWindDirection());

        //风向
        forecastData.setWindSpeeds(new int[]{WindDirectionUtils.degreesToDirection(data.getWindDegrees())});

        //天气icon描述文字
        forecastData.setIcons(new String[]{data.getWindSpeed() + ""});

        //如果是雨，下雨量
        forecastData.setPrecipitation(data.getMaxTemp());
        // Before this, windDirection went to setPressure, windDegrees was mapped to a sector
        // through degreesToDirection, windSpeed was stored as text in the icons array, and maxTemp
        // was stored as precipitation.
        return forecastData;
    }
}
