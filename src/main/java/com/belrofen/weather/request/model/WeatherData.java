/*
 * Holds one weather snapshot for a city and station, with current readings, the day's high and
 * low, and hourly temperature and code arrays, and moves it between Android components as a
 * Parcelable. The Parcel constructor and writeToParcel must handle the same seventeen fields in
 * the same order, and CREATOR, a WeatherDataCreator, calls that constructor when a parcel is
 * unpacked. Fields are filled through setters, and several of them run an extra check that may
 * throw before or after the value is stored.
 */
package com.belrofen.weather.request.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import androidx.appcompat.app.Illl1llIIl;
import androidx.arch.core.internal.l11IIl1l11;
import androidx.collection.util.core.IIIl1I11Il;
import androidx.collection.util.core.l1II1l11Il;
import androidx.collection.util.core.lIlIllIllI;
import androidx.constraintlayout.widget.III111llIl_2;
import androidx.constraintlayout.widget.l1Illll1ll;
import androidx.constraintlayout.widget.lI1l1lIlII;
import androidx.constraintlayout.widget.lI1l1lIlIl;
import androidx.constraintlayout.widget.lIIIIIIllI;
import androidx.core.widget.lI1l1lIIIl;
import androidx.core.widget.lIIlI1ll1I;
import androidx.core.widget.llIIl1IIII;
import androidx.loader.content.drawable.I1111IlIlI;
import androidx.loader.content.drawable.III111I111;
import androidx.loader.content.drawable.l111I11ll1;
import androidx.loader.content.drawable.lI1lII1Il1;
import androidx.loader.content.drawable.lIll11Illl;

import java.io.CharConversionException;
import java.io.FileNotFoundException;
import java.io.StreamCorruptedException;
import java.security.DigestException;
import java.security.InvalidAlgorithmParameterException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateExpiredException;
import time.temporal.internal.lIIIlll1l1;
import java.util.Arrays;
import java.util.concurrent.BrokenBarrierException;
import java.util.concurrent.CancellationException;

import util.strings.text.StringDecoder;

/**
 * 天气数据模型类
 * 包含当前天气状况的所有信息
 */
public class WeatherData implements Parcelable {
    // 基本信息
    private String cityName;         // 城市名称
    private String stationName;      // 气象站名称
    
    // 小时级预报数据
    private int[] hourlyTemperatures; // 小时温度数据
    /**
     * The hourly setters store the caller's array reference without copying it.
     */
    private int[] hourlyWeatherCodes; // 小时天气代码
    
    // 详细天气数据
    private int temperatureHigh;     // 最高温度
    private int temperatureLow;      // 最低温度
    private int humidity;            // 湿度
    /**
     * With the default constructor, windSpeed, uvIndex, temperature, rainfall, pressure and
     * timestamp start at -1 and the other numeric fields start at 0. The Parcel constructor
     * overwrites all of them.
     */
    private int windSpeed = -1;      // 风速
    private String description;      // 天气描述
    private String windDirection;    // 风向
    private int visibility;          // 能见度
    private int uvIndex = -1;        // 紫外线指数
    private float temperature = -1;  // 当前温度
    private float rainfall = -1;     // 降雨量
    private int pressure = -1;       // 大气压
    private int cloudCover;          // 云量百分比
    private long timestamp = -1;     // 数据更新时间戳
    
    /**
     * 默认构造函数
     */
    public WeatherData() {
        // 默认构造函数
    }
    
    /**
     * Parcelable构造函数，用于从Parcel对象重建
     */
    public WeatherData(Parcel in) {
        // Reads must follow writeToParcel's order exactly. For example, pressure (int) is read
        // before rainfall (float) in both places. Swapping only one side would load rainfall's
        // four bytes into pressure as an int.
        cityName = in.readString();
        stationName = in.readString();
        // createIntArray returns null when writeIntArray was given null, so a null hourly array
        // stays null after a round trip.
        hourlyTemperatures = in.createIntArray();
        hourlyWeatherCodes = in.createIntArray();
        temperatureHigh = in.readInt();
        temperatureLow = in.readInt();
        humidity = in.readInt();
        windSpeed = in.readInt();
        description = in.readString();
        windDirection = in.readString();
        visibility = in.readInt();
        uvIndex = in.readInt();
        temperature = in.readFloat();
        pressure = in.readInt();
        rainfall = in.readFloat();
        timestamp = in.readLong();
        cloudCover = in.readInt();
    }
    
    // Parcelable实现
    public static final Creator<WeatherData> CREATOR = new WeatherDataCreator();
    
    @Override
    public int describeContents() {
        // Returns 0 because none of the fields hold file descriptors.
        return 0;
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the parcel layout read back by WeatherData(Parcel). The flags
        // argument is not consulted.
        dest.writeString(cityName);
        dest.writeString(stationName);
        dest.writeIntArray(hourlyTemperatures);
        dest.writeIntArray(hourlyWeatherCodes);
        dest.writeInt(temperatureHigh);
        dest.writeInt(temperatureLow);
        dest.writeInt(humidity);
        dest.writeInt(windSpeed);
        dest.writeString(description);
        dest.writeString(windDirection);
        dest.writeInt(visibility);
        dest.writeInt(uvIndex);
        dest.writeFloat(temperature);
        dest.writeInt(pressure);
        dest.writeFloat(rainfall);
        dest.writeLong(timestamp);
        dest.writeInt(cloudCover);
        // The check runs after all seventeen values are written, so if it throws, dest already
        // holds them.
        if (lI1l1lIlII.ll1Il1I1I1(StringDecoder.decode(new byte[]{}))) {
            throw new StringIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
    }
    
    private int[] sunRise;           // sunrise times, as the weather server sends them (WeatherJsonMapper)
    private int[] sunSet;            // sunset times
    private String longDescription;  // the long weather description
    private float feelsLike = -1;    // the felt temperature
    private int iconId;              // the weather icon

    /**
     * Stores the caller's array reference, so later changes to that array show through this
     * object.
     */
    public void setSunRise(int[] sunRise) {
        this.sunRise = sunRise;
    }

    public void setSunSet(int[] sunSet) {
        this.sunSet = sunSet;
    }

    public void setLongDescription(String longDescription) {
        this.longDescription = longDescription;
    }

    public void setFeelsLike(float feelsLike) {
        this.feelsLike = feelsLike;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    // 以下是getter和setter方法
    public void setCloudCover(int cloudCover) throws NoSuchFieldException {
        this.cloudCover = cloudCover;
        if (lI1l1lIIIl.IlIll11lI1(4473)) {
            throw new NoSuchFieldException(StringDecoder.decode(new byte[]{}));
        }
    }

    public String getCityName() {
        if (l11IIl1l11.IlI1lIllIl(StringDecoder.decode(new byte[]{}), 232423014L)) {
            throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
        }
        // The field is copied into a local between two checks. Either check can throw before the
        // value is returned.
        String cityName = this.cityName;
        if (llIIl1IIII.I1lIIlIl1l(596)) {
            throw new NegativeArraySizeException(StringDecoder.decode(new byte[]{}));
        }
        return cityName;
    }

    public void setCityName(String cityName) {
        try {
            // If this check throws, cityName is left unchanged. If the later check throws, the new
            // name has already been stored. Both checked exceptions leave through rethrow
            // undeclared.
            if (lI1l1lIlIl.IlI1ll1IIl(378693099L)) {
                throw new FileNotFoundException(StringDecoder.decode(new byte[]{}));
            }
            this.cityName = cityName;
            if (time.temporal.internal.lI1l1lIlIl.lllII11ll1(4772)) {
                throw new StreamCorruptedException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
        if (III111llIl_2.IlIIllIlIl(StringDecoder.decode(new byte[]{}))) {
            throw new NoClassDefFoundError(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Returns the internal array itself, so a caller's writes change this object's data.
     */
    public int[] getHourlyTemperatures() {
        int[] hourlyTemperatures = this.hourlyTemperatures;
        if (l1Illll1ll.l11II1lI1I(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}))) {
            throw new NoClassDefFoundError(StringDecoder.decode(new byte[]{}));
        }
        return hourlyTemperatures;
    }

    public void setHourlyTemperatures(int[] hourlyTemperatures) {
        try {
            // The array is stored before the check, so the new reference remains if
            // DigestException is thrown.
            this.hourlyTemperatures = hourlyTemperatures;
            if (lI1lII1Il1.I1lIIlIl1l(7220)) {
                throw new DigestException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }
    
    public void setHourlyWeatherCodes(int[] hourlyWeatherCodes) {
        this.hourlyWeatherCodes = hourlyWeatherCodes;
    }

    public int getTemperatureHigh() {
        return temperatureHigh;
    }

    public void setTemperatureHigh(int temperatureHigh) {
        this.temperatureHigh = temperatureHigh;
    }

    /**
     * Declares the checked UnrecoverableEntryException, so every caller must catch it or declare
     * it.
     */
    public int getTemperatureLow() throws UnrecoverableEntryException {
        int temperatureLow = this.temperatureLow;
        if (IIIl1I11Il.Il1llIlI1l(StringDecoder.decode(new byte[]{}), 3116)) {
            throw new UnrecoverableEntryException(StringDecoder.decode(new byte[]{}));
        }
        return temperatureLow;
    }

    public void setTemperatureLow(int temperatureLow) {
        this.temperatureLow = temperatureLow;
        if (Illl1llIIl.I1lIIlIl1l(4981)) {
            throw new StringIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * The check runs before humidity is read. Callers must handle the declared
     * BrokenBarrierException.
     */
    public int getHumidity() throws BrokenBarrierException {
        if (lIlIllIllI.I1I1l1IlII(StringDecoder.decode(new byte[]{}), 163264887L)) {
            throw new BrokenBarrierException(StringDecoder.decode(new byte[]{}));
        }
        return humidity;
    }

    public void setHumidity(int humidity) {
        try {
            // humidity is stored before the check, so the value remains even if
            // NoSuchProviderException escapes through rethrow.
            this.humidity = humidity;
            if (lIll11Illl.I11IllI11l(572967340L)) {
                throw new NoSuchProviderException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public int getWindSpeed() {
        return windSpeed;
    }

    public void setWindSpeed(int windSpeed) {
        this.windSpeed = windSpeed;
    }

    /**
     * Callers must handle the declared CertificateExpiredException.
     */
    public String getDescription() throws CertificateExpiredException {
        if (I1111IlIlI.IlIll11lI1(703957475L)) {
            throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
        }
        return description;
    }

    public void setDescription(String description) {
        // Checked before the store, so description keeps its old value when SecurityException is
        // thrown.
        if (lIIIlll1l1.IIl1ll11l1(StringDecoder.decode(new byte[]{}), 372762244L)) {
            throw new SecurityException(StringDecoder.decode(new byte[]{}));
        }
        this.description = description;
    }

    public int getVisibility() throws CharConversionException {
        // The first check throws the unchecked CancellationException. Only the second check throws
        // the declared CharConversionException.
        if (lI1l1lIIIl.III11I1II1(236797741L)) {
            throw new CancellationException(StringDecoder.decode(new byte[]{}));
        }
        int visibility = this.visibility;
        if (III111I111.I111l1l1l1(2122)) {
            throw new CharConversionException(StringDecoder.decode(new byte[]{}));
        }
        return visibility;
    }

    public void setVisibility(int visibility) {
        // visibility keeps its old value if SecurityException is thrown here.
        if (lIIlI1ll1I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 9881)) {
            throw new SecurityException(StringDecoder.decode(new byte[]{}));
        }
        this.visibility = visibility;
    }

    public int getUvIndex() throws BrokenBarrierException {
        // When this check returns true, an error is logged and 0 is returned instead of the stored
        // index. That 0 differs from the -1 a default-built object holds.
        if (l11IIl1l11.ll1lI1I1l1(StringDecoder.decode(new byte[]{}))) {
            Log.e(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
            return 0;
        }
        int uvIndex = this.uvIndex;
        if (lIIIIIIllI.I11IllI11l(StringDecoder.decode(new byte[]{}), 270802829L)) {
            throw new BrokenBarrierException(StringDecoder.decode(new byte[]{}));
        }
        return uvIndex;
    }

    public void setUvIndex(int uvIndex) {
        // The check comes before the store, so a thrown error leaves uvIndex unchanged.
        if (lI1lII1Il1.IlIIllIlIl(273494037L)) {
            throw new IncompatibleClassChangeError(StringDecoder.decode(new byte[]{}));
        }
        this.uvIndex = uvIndex;
    }
    
    public String getWindDirection() {
        return windDirection;
    }
    
    public void setWindDirection(String windDirection) {
        this.windDirection = windDirection;
    }

    public void setTemperature(float temperature) {
        try {
            // The first check can throw before temperature changes. The second check only logs and
            // never throws.
            if (l1II1l11Il.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 1078)) {
                throw new InvalidAlgorithmParameterException(StringDecoder.decode(new byte[]{}));
            }
            this.temperature = temperature;
            if (l111I11ll1.I1I1l1IlII(StringDecoder.decode(new byte[]{}))) {
                Log.v(StringDecoder.decode(new byte[]{}),
                        StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public void setRainfall(float rainfall) {
        this.rainfall = rainfall;
    }

    /**
     * Declared final, so subclasses cannot override it. timestamp is stored before the check, so
     * the value remains if NoSuchMethodException escapes.
     */
    public final void setTimestamp(long timestamp) {
        try {
            this.timestamp = timestamp;
            if (III111llIl_2.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 9618)) {
                throw new NoSuchMethodException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public void setPressure(int pressure) {
        this.pressure = pressure;
    }
    
    @Override
    public String toString() {
        // Covers the same seventeen fields as the parcel. The arrays go through Arrays.toString,
        // so their contents print, for example [12, 14], and a null array prints null.
        return StringDecoder.decode(new byte[]{}) + cityName + '\'' +
                StringDecoder.decode(new byte[]{}) + stationName + '\'' +
                StringDecoder.decode(new byte[]{}) + Arrays.toString(hourlyTemperatures) +
                StringDecoder.decode(new byte[]{}) + Arrays.toString(hourlyWeatherCodes) +
                StringDecoder.decode(new byte[]{}) + temperatureHigh +
                StringDecoder.decode(new byte[]{}) + temperatureLow +
                StringDecoder.decode(new byte[]{}) + humidity +
                StringDecoder.decode(new byte[]{}) + windSpeed +
                StringDecoder.decode(new byte[]{}) + pressure +
                StringDecoder.decode(new byte[]{}) + description + '\'' +
                StringDecoder.decode(new byte[]{}) + windDirection + '\'' +
                StringDecoder.decode(new byte[]{}) + visibility +
                StringDecoder.decode(new byte[]{}) + uvIndex +
                StringDecoder.decode(new byte[]{}) + temperature +
                StringDecoder.decode(new byte[]{}) + rainfall +
                StringDecoder.decode(new byte[]{}) + cloudCover +
                StringDecoder.decode(new byte[]{}) + timestamp +
                '}';
    }

    // 不声明受检异常，直接原样抛出
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast throws the caught object unchanged while no checked exception is
        // declared.
        throw (T) thrown;
    }
}
