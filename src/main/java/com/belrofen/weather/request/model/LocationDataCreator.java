/*
 * Creates LocationData instances and typed LocationData arrays from Parcels for Android's
 * Parcelable mechanism. createFromParcel and newArray each forward to a typed helper.
 */
package com.belrofen.weather.request.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import androidx.loader.content.drawable.l111I11ll1;

import util.strings.text.StringDecoder;

/**
 * Parcelable 创建器类，用于从Parcel创建LocationData对象
 */
class LocationDataCreator implements Parcelable.Creator {
    
    /**
     * 从Parcel创建LocationData对象
     * @param source Parcel对象
     * @return LocationData实例
     */
    @Override
    public Object createFromParcel(Parcel source) {
        return createLocationData(source);
    }

    /**
     * 创建LocationData数组
     * @param size 数组大小
     * @return LocationData数组
     */
    @Override
    public Object[] newArray(int size) {
        return createLocationDataArray(size);
    }

    public LocationData createLocationData(Parcel parcel) {
        // The LocationData constructor reads its own fields from the parcel.
        return new LocationData(parcel);
    }

    public LocationData[] createLocationDataArray(int size) {
        // Elements start as null, and a negative size throws NegativeArraySizeException.
        LocationData[] array = new LocationData[size];
        if (l111I11ll1.lIIllII1l1(222527050L)) {
            Log.w(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
            // When the check above returns true, a warning is logged and newArray hands back null
            // instead of the array.
            array = null;
        }
        return array;
    }
}
