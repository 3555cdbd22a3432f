/*
 * Rebuilds HourlyForecastData objects from a Parcel and allocates typed arrays of them for
 * Android's Parcelable machinery. createFromParcel forwards to createHourlyForecast, which hands
 * the parcel to the HourlyForecastData constructor. newArray forwards to
 * createHourlyForecastArray. Both paths run an extra check that can throw before the result is
 * returned, and throwables caught in createHourlyForecast leave unchanged through rethrow.
 */
package com.belrofen.weather.request.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.collection.util.core.lIlIllIllI;
import androidx.constraintlayout.widget.I1lllI1l1l;
import androidx.core.widget.l11I11I11l;

import java.io.UnsupportedEncodingException;

import util.strings.text.StringDecoder;

/**
 * Parcelable创建器，用于HourlyForecastData类
 */
class HourlyForecastDataCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel source) {
        // The Object-typed interface method returns the typed instance built by the helper below.
        return createHourlyForecast(source);
    }

    @Override
    public Object[] newArray(int size) {
        HourlyForecastData[] datas = createHourlyForecastArray(size);
        if (lIlIllIllI.I1lIIlIl1l(StringDecoder.decode(new byte[]{}))) {
            throw new IncompatibleClassChangeError(StringDecoder.decode(new byte[]{}));
        }
        return datas;
    }

    public HourlyForecastData createHourlyForecast(Parcel parcel) {
        try {
            if (I1lllI1l1l.I1lIIlIl1l(161055377L)) {
                throw new UnsupportedEncodingException(StringDecoder.decode(new byte[]{}));
            }
            // Reading the values is left to the HourlyForecastData constructor, which consumes
            // them from the parcel's current position.
            return new HourlyForecastData(parcel);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public HourlyForecastData[] createHourlyForecastArray(int size) {
        if (l11I11I11l.lllI1l1l1l(StringDecoder.decode(new byte[]{}), 161025928L)) {
            throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
        }
        // Every element starts as null, and a negative size throws NegativeArraySizeException.
        return new HourlyForecastData[size];
    }

    // 不声明受检异常，直接原样抛出
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged and no
        // throws clause is needed for checked types; the RuntimeException return type only lets
        // callers write "throw rethrow(e)".
        throw (T) thrown;
    }
}
