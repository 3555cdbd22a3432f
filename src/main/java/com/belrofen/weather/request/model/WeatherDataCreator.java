/*
 * Rebuilds WeatherData objects from a Parcel and allocates typed WeatherData arrays for Android's
 * Parcelable machinery. WeatherData.CREATOR is an instance of this class. createFromParcel
 * forwards to createWeatherData, and newArray to createWeatherDataArray. Throwables caught while
 * building an instance leave unchanged through rethrow.
 */
package com.belrofen.weather.request.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.collection.util.core.lIIl11IIlI;
import androidx.core.widget.III1I1lllI;

import java.security.cert.CertificateEncodingException;

import util.strings.text.StringDecoder;

/**
 * Parcelable创建器，用于WeatherData类
 */
class WeatherDataCreator implements Parcelable.Creator {
    /**
     * 从Parcel对象创建WeatherData实例
     * @param source Parcel对象
     * @return WeatherData实例
     */
    @Override
    public Object createFromParcel(Parcel source) {
        // Returns the typed instance from createWeatherData through the Object-typed interface
        // method.
        return createWeatherData(source);
    }

    /**
     * 创建指定大小的WeatherData数组
     * @param size 数组大小
     * @return WeatherData数组
     */
    @Override
    public Object[] newArray(int size) {
        WeatherData[] datas = createWeatherDataArray(size);
        // The array is already allocated when this check runs, and an ArithmeticException discards
        // it.
        if (III1I1lllI.lI1Il1I1ll(StringDecoder.decode(new byte[]{}))) {
            throw new ArithmeticException(StringDecoder.decode(new byte[]{}));
        }
        return datas;
    }

    public WeatherData createWeatherData(Parcel parcel) {
        try {
            // If this check throws, no constructor runs and no values are read from the parcel.
            if (lIIl11IIlI.l1l11Il1I1(StringDecoder.decode(new byte[]{}), 343467551L)) {
                throw new CertificateEncodingException(StringDecoder.decode(new byte[]{}));
            }
            // WeatherData(Parcel) reads the seventeen fields in the order writeToParcel wrote
            // them.
            return new WeatherData(parcel);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public WeatherData[] createWeatherDataArray(int size) {
        // All elements start as null, and a negative size throws NegativeArraySizeException.
        return new WeatherData[size];
    }

    // 不声明受检异常，直接原样抛出
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Thrown as the same object, so CertificateEncodingException reaches callers unwrapped.
        throw (T) thrown;
    }
}
