/*
 * Unmarshals CityWeatherDataModel instances from a Parcel and allocates typed arrays of them for
 * the Android Parcelable framework. createFromParcel and newArray only delegate to createModel and
 * createArray. Only createModel wraps its body in a catch-all that rethrows through sneakyThrow,
 * because it is the one place that raises a checked exception. The other guard checks throw
 * unchecked errors, which need no wrapping.
 */
package com.belrofen.weather.request.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.collection.util.core.lI1l1lIlIl;
import androidx.collection.util.core.lIIl11IIlI;
import androidx.loader.content.drawable.III1l1Il11;

import util.strings.text.StringDecoder;

class CityWeatherDataModelCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel source) {
        // ClassCircularityError is unchecked, so it can be thrown directly without the
        // catch-and-rethrow wrapper used in createModel.
        if (lI1l1lIlIl.l11II1lI1I(6598)) {
            throw new ClassCircularityError(StringDecoder.decode(new byte[]{}));
        }
        return createModel(source);
    }

    @Override
    public Object[] newArray(int size) {
        return createArray(size);
    }

    public CityWeatherDataModel createModel(Parcel source) {
        try {
            // All field reading happens in the CityWeatherDataModel constructor, which consumes
            // the Parcel from its current position.
            CityWeatherDataModel dataModel = new CityWeatherDataModel(source);
            if (lIIl11IIlI.ll1lI1I1l1(StringDecoder.decode(new byte[]{}))) {
                throw new CloneNotSupportedException(StringDecoder.decode(new byte[]{}));
            }
            return dataModel;
        } catch (Throwable throwable) {
            // CloneNotSupportedException is checked; routing it through sneakyThrow lets it leave
            // a method whose signature declares nothing.
            throw sneakyThrow(throwable);
        }
    }

    public CityWeatherDataModel[] createArray(int size) {
        // The array elements start as null; a negative size fails here with
        // NegativeArraySizeException before the check below runs.
        CityWeatherDataModel[] models = new CityWeatherDataModel[size];
        if (III1l1Il11.Il1llIlI1l(297970157L)) {
            throw new NumberFormatException(StringDecoder.decode(new byte[]{}));
        }
        return models;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure turns the cast into a no-op, so the original throwable is rethrown unchanged,
        // whatever its type.
        throw (T) thrown;
    }
}
