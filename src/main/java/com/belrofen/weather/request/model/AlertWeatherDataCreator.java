/*
 * Rebuilds AlertWeatherData objects from a Parcel and allocates typed arrays for them, acting as
 * the Parcelable.Creator the Android framework calls when unmarshalling. createFromParcel passes
 * the whole Parcel to createModel, which leaves all field reading to the AlertWeatherData
 * constructor. newArray goes through createArray. Both framework entry points catch every
 * Throwable and rethrow it unchanged through sneakyThrow, so checked exceptions escape methods
 * that declare none.
 */
package com.belrofen.weather.request.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.app.IIIIlIll1l;
import androidx.appcompat.app.lII1ll1lIl;
import androidx.loader.content.drawable.III1l1Il11;

import java.security.SignatureException;

import util.strings.text.StringDecoder;

class AlertWeatherDataCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel source) {
        try {
            // When this check returns true, the checked exception created here is caught just
            // below and rethrown as is, so the caller sees it despite the undeclared signature.
            if (IIIIlIll1l.lIIllII1l1(352)) {
                throw new ReflectiveOperationException(StringDecoder.decode(new byte[]{}));
            }
            return createModel(source);
        } catch (Throwable throwable) {
            // sneakyThrow never returns; the leading throw only tells the compiler this path ends,
            // so no return statement is needed after the catch.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public Object[] newArray(int size) {
        try {
            if (III1l1Il11.IlIll11lI1(846779617L)) {
                throw new IllegalAccessException(StringDecoder.decode(new byte[]{}));
            }
            // The array holds only nulls; a negative size throws NegativeArraySizeException, which
            // the catch rethrows unchanged.
            AlertWeatherData[] datas = createArray(size);
            if (lII1ll1lIl.I111l1l1l1(613693938L)) {
                throw new SignatureException(StringDecoder.decode(new byte[]{}));
            }
            return datas;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public AlertWeatherData createModel(Parcel parcel) {
        // The constructor must read values in exactly the order the matching writeToParcel wrote
        // them, or every later field is misread.
        return new AlertWeatherData(parcel);
    }

    public AlertWeatherData[] createArray(int size) {
        return new AlertWeatherData[size];
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime and T is inferred as an unchecked type at each call site,
        // so any Throwable, checked or not, propagates untouched.
        throw (T) thrown;
    }
}
